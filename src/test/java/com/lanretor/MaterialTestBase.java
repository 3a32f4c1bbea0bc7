package com.lanretor;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.github.clans.fab.FloatingActionButton;
import com.google.gson.JsonObject;

import org.junit.Before;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * What the material inward and outward tests share: records made on the stand-in over HTTP, two
 * engineers and two customers stored for the pickers, and the list screen's parts.
 */
public abstract class MaterialTestBase extends AppTestBase {
    protected static final String RUN = Long.toString(System.nanoTime() % 1000000, 36);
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
        String tag = RUN + "n" + System.nanoTime() % 100000;
        engineers.clear();
        customers.clear();
        for (String name : new String[]{"Zed Eng " + tag, "Ann Eng " + tag}) {
            engineers.add(new String[]{storeEngineer(name), name});
        }
        for (String last : new String[]{"Rossi" + tag, "Bianchi" + tag}) {
            customers.add(new String[]{storeCustomer("Co", last, "1").get("id").getAsString(), "Co " + last});
        }
    }

    /** The stand-in's records of this kind (empty when it has none). */
    protected List<JsonObject> stored() throws IOException {
        return records(listPath());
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
        for (JsonObject row : stored()) {
            call("DELETE", recordPath(), "id", row.get("ID").getAsString());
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
                && (list.findViewById(R.id.noDataTV).getVisibility() == View.VISIBLE || adapter(list) != null));
    }

    protected RecyclerView.Adapter<?> adapter(Activity list) {
        return ((RecyclerView) list.findViewById(recyclerId())).getAdapter();
    }

    /** The list's row at the position, laid out. */
    protected View row(Activity list, int position) {
        RecyclerView recycler = list.findViewById(recyclerId());
        rows(recycler);
        return recycler.getLayoutManager().findViewByPosition(position);
    }

    protected static int id(String name) {
        return context().getResources().getIdentifier(name, "id", context().getPackageName());
    }

    /** Searches the list for the record and opens it; the detail screen loads the stand-in's copy. */
    protected <T extends Activity> T openFound(Activity list, String query, String taken, Class<T> detailType) throws Exception {
        search(list, query);
        waitUntil(() -> adapter(list).getItemCount() == 1);
        return openDetail(list, row(list, 0), detailType, R.id.materialTakenTV, taken);
    }

    /** Clicks the fab of the screen's menu that carries the label. */
    protected static void clickFab(Activity list, String label) {
        ViewGroup menu = list.findViewById(R.id.menu_yellow);
        for (int i = 0; i < menu.getChildCount(); i++) {
            View child = menu.getChildAt(i);
            if (child instanceof FloatingActionButton && label.equals(((FloatingActionButton) child).getLabelText())) {
                click(child);
                return;
            }
        }
        throw new AssertionError("no fab " + label);
    }
}
