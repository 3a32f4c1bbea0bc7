package com.lanretor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * What the material inward and outward tests share: records made on the stand-in over HTTP, two
 * engineers and two customers stored for the pickers, and the list screen's parts.
 */
public abstract class MaterialTestBase extends AppTestBase {
    protected static final String RUN = Long.toString(System.nanoTime() % 1000000, 36);
    protected static String token;
    protected static final List<String[]> engineers = new ArrayList<>();
    protected static final List<String[]> customers = new ArrayList<>();

    /** The list path and the add/read/change/delete path of the record kind under test. */
    protected abstract String listPath();

    protected abstract String recordPath();

    protected abstract int recyclerId();

    @Before
    public void storeEngineersAndCustomers() throws Exception {
        saveToken();
        // Other test classes may empty the stores, so each test stores its own, under new names.
        token = serverToken();
        String tag = RUN + "n" + System.nanoTime() % 100000;
        engineers.clear();
        customers.clear();
        for (String name : new String[]{"Zed Eng " + tag, "Ann Eng " + tag}) {
            JsonObject e = call("POST", "api/engineer/engineer", "name", name, "email", "e@x.com", "mobile", "1", "address", "a");
            engineers.add(new String[]{e.getAsJsonObject("data").get("id").getAsString(), name});
        }
        for (String last : new String[]{"Rossi" + tag, "Bianchi" + tag}) {
            JsonObject c = call("POST", "api/customer/customer", "nome", "Co", "cognome", last);
            customers.add(new String[]{c.getAsJsonObject("data").get("id").getAsString(), "Co " + last});
        }
    }

    /** Calls the stand-in as the given method with form (or, for GET/DELETE, query) values. */
    protected static JsonObject call(String method, String path, String... keyValues) throws IOException {
        StringBuilder url = new StringBuilder(server.baseUrl() + path);
        FormBody.Builder form = new FormBody.Builder();
        boolean query = method.equals("GET") || method.equals("DELETE");
        for (int i = 0; i < keyValues.length; i += 2) {
            if (query) {
                url.append(i == 0 ? "?" : "&").append(keyValues[i]).append("=").append(keyValues[i + 1]);
            } else {
                form.add(keyValues[i], keyValues[i + 1]);
            }
        }
        Request request = new Request.Builder().url(url.toString()).header("Auth", token)
                .method(method, query ? null : form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        }
    }

    /** The stand-in's records of this kind (empty when it has none). */
    protected JsonArray stored() throws IOException {
        JsonElement data = call("GET", listPath()).get("data");
        return data == null ? new JsonArray() : data.getAsJsonArray();
    }

    protected JsonObject storedById(String id) throws IOException {
        return call("GET", recordPath(), "id", id);
    }

    protected JsonObject add(String engineer, String taken) throws IOException {
        return add(engineer, taken, "2024-1-2");
    }

    protected JsonObject add(String engineer, String taken, String date) throws IOException {
        return call("POST", recordPath(), "date", date, "engineer_id", engineer, "material_taken", taken,
                "material_use", "use", "material_return", "ret", "id_nominativo", customers.get(0)[0], "added_by", "0")
                .getAsJsonObject("data");
    }

    protected void deleteAll() throws IOException {
        for (JsonElement row : stored()) {
            call("DELETE", recordPath(), "id", row.getAsJsonObject().get("ID").getAsString());
        }
    }

    protected static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** The ACTION_VIEW intent among those the screen started (a storage permission request may come first). */
    protected static Intent viewStarted(Activity activity) {
        for (Intent intent = nextStarted(activity); intent != null; intent = nextStarted(activity)) {
            if (Intent.ACTION_VIEW.equals(intent.getAction())) {
                return intent;
            }
        }
        throw new AssertionError("nothing was asked to open");
    }

    /** Waits until the list screen has the records and both picker lists from the stand-in. */
    protected void waitLoaded(Activity list) throws Exception {
        waitUntil(() -> field(list, "engineerNameIdData") != null && !((List<?>) field(list, "customerData")).isEmpty()
                && (list.findViewById(R.id.noDataTV).getVisibility() == View.VISIBLE || rows(list) != null));
    }

    protected RecyclerView.Adapter<?> rows(Activity list) {
        return ((RecyclerView) list.findViewById(recyclerId())).getAdapter();
    }

    /** The list's row at the position, laid out. */
    protected View row(Activity list, int position) {
        RecyclerView recycler = list.findViewById(recyclerId());
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1000, 100000);
        shadowOf(Looper.getMainLooper()).idle();
        return recycler.getLayoutManager().findViewByPosition(position);
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    protected static int id(String name) {
        return context().getResources().getIdentifier(name, "id", context().getPackageName());
    }

    /** Searches the list for the record and opens it; the detail screen loads the stand-in's copy. */
    protected <T extends Activity> T openFound(Activity list, String query, String taken, Class<T> detailType, Intent[] started) throws Exception {
        ((SearchView) list.findViewById(R.id.searchView)).setQuery(query, false);
        waitUntil(() -> rows(list).getItemCount() == 1);
        row(list, 0).performClick();
        started[0] = nextStarted(list);
        assertEquals(detailType.getName(), started[0].getComponent().getClassName());
        T detail = start(detailType, started[0]);
        waitUntil(() -> text(detail.getWindow().getDecorView(), R.id.materialTakenTV).equals(taken));
        return detail;
    }

    /** Hands the finished detail screen's result to the list screen. */
    protected static void backTo(Activity list, Activity detail, Intent started) {
        assertTrue(detail.isFinishing());
        shadowOf(list).receiveResult(started, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the fab of the screen's menu that carries the label. */
    protected static void clickFab(Activity list, String label) {
        ViewGroup menu = list.findViewById(R.id.menu_yellow);
        for (int i = 0; i < menu.getChildCount(); i++) {
            View child = menu.getChildAt(i);
            if (child instanceof FloatingActionButton && label.equals(((FloatingActionButton) child).getLabelText())) {
                child.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no fab " + label);
    }

    protected static List<String> items(Spinner spinner) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            items.add(String.valueOf(spinner.getAdapter().getItem(i)));
        }
        return items;
    }

    protected static void select(Spinner spinner, String item) {
        spinner.setSelection(items(spinner).indexOf(item));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(item, spinner.getSelectedItem());
    }

    /** Taps the form's date field and picks the day in the date picker it opens. */
    protected static void pickDate(Dialog form, int year, int month, int day) {
        form.findViewById(R.id.dateTV).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
