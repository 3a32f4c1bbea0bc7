package com.lanretor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanretor.Interface.ResultCallback;
import com.lanretor.Retrofit.RetrofitInstance;
import com.lanretor.Utils.Constant;
import com.lanretor.Utils.LanreTorUtils;
import com.lanretor.standin.RestStandIn;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Callable;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Starts one REST stand-in for the test run, points the app's base URL at it and helps tests wait
 * for the app's answers on the paused main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static RestStandIn server;
    protected static final Properties SETTINGS = new Properties();
    private static String standInToken;

    @BeforeClass
    public static void startStandIn() throws IOException {
        if (server == null) {
            try (FileInputStream in = new FileInputStream("stubs/standin.properties")) {
                SETTINGS.load(in);
            }
            server = RestStandIn.start(0);
            System.setProperty("lanretor.base_url", server.baseUrl());
        }
    }

    /**
     * FileProvider keeps the roots it resolved in a static cache, while each test gets a new
     * external storage directory: every test starts without the last one's roots. ButterKnife
     * re-arms its clicks by a runnable on the main looper, which is reset between tests.
     */
    @Before
    public void resetStaticState() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        Field armed = DebouncingOnClickListener.class.getDeclaredField("enabled");
        armed.setAccessible(true);
        armed.setBoolean(null, true);
    }

    /**
     * Lets the app's calls still in flight answer within the test that made them: a late answer
     * is otherwise handed to the main looper of the next test, whose setup runs it.
     */
    @After
    public void finishCallsInFlight() throws Exception {
        okhttp3.Dispatcher dispatcher = ((OkHttpClient) RetrofitInstance.getRetrofitInstance().callFactory()).dispatcher();
        waitUntil(() -> dispatcher.runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Logs in on the stand-in with its account and returns the token. */
    protected static String serverToken() throws IOException {
        return login(SETTINGS.getProperty("account.email"), SETTINGS.getProperty("account.password"))
                .get("token").getAsString();
    }

    protected static JsonObject login(String email, String password) throws IOException {
        Request request = new Request.Builder().url(server.baseUrl() + "api/login/login")
                .post(new FormBody.Builder().add("email", email).add("password", password).build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        }
    }

    /** Saves a valid token as a logged-in app would have it. */
    protected static void saveToken() throws IOException {
        LanreTorUtils.getInstance().saveToSharedPreference(context(), Constant.TOKEN, serverToken());
    }

    /** Runs the main looper until the condition holds (the stand-in answers on other threads). */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            Thread.sleep(20);
        }
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the screen with no network, so that its first load is skipped, then brings the network back. */
    protected static <T extends Activity> T startOffline(Class<T> type) {
        ConnectivityManager connectivity = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        T screen = start(type);
        shadowOf(connectivity).setActiveNetworkInfo(online);
        return screen;
    }

    // ---- the stand-in, as a second client ----

    /** Calls the stand-in with the key/value pairs: GET and DELETE send them as query values, others as a form. */
    protected static JsonObject call(String method, String path, String... keyValues) throws IOException {
        HttpUrl.Builder url = HttpUrl.parse(server.baseUrl() + path).newBuilder();
        FormBody.Builder form = new FormBody.Builder();
        boolean query = method.equals("GET") || method.equals("DELETE");
        for (int i = 0; i < keyValues.length; i += 2) {
            if (query) {
                url.addQueryParameter(keyValues[i], keyValues[i + 1]);
            } else {
                form.add(keyValues[i], keyValues[i + 1]);
            }
        }
        return send(new Request.Builder().url(url.build()).method(method, query ? null : form.build()));
    }

    /** Sends the request with the account's token as header "Auth" and returns the JSON answer. */
    protected static JsonObject send(Request.Builder request) throws IOException {
        if (standInToken == null) {
            standInToken = serverToken();
        }
        try (Response response = new OkHttpClient().newCall(request.header("Auth", standInToken).build()).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        }
    }

    /** The records the stand-in lists at the path, in its order (none when it has none). */
    protected static List<JsonObject> records(String listPath) throws IOException {
        List<JsonObject> rows = new ArrayList<>();
        JsonElement data = call("GET", listPath).get("data");
        if (data != null && data.isJsonArray()) {
            for (JsonElement row : data.getAsJsonArray()) {
                rows.add(row.getAsJsonObject());
            }
        }
        return rows;
    }

    /** The first record listed at the path whose field holds the value, or null. */
    protected static JsonObject record(String listPath, String field, String value) throws IOException {
        for (JsonObject row : records(listPath)) {
            if (value.equals(row.get(field).getAsString())) {
                return row;
            }
        }
        return null;
    }

    /** Stores an engineer and returns its id. */
    protected static String storeEngineer(String name) throws IOException {
        return call("POST", "api/engineer/engineer", "name", name, "email", "e@x.com", "mobile", "1", "address", "a")
                .getAsJsonObject("data").get("id").getAsString();
    }

    protected static void deleteAllEngineers() throws IOException {
        for (JsonObject row : records("api/engineer/engineers")) {
            call("DELETE", "api/engineer/engineer", "id", row.get("id").getAsString());
        }
    }

    /** Stores a customer (in Pisa, Via Roma 1, c@example.com) and returns the stored record. */
    protected static JsonObject storeCustomer(String company, String contact, String phone) throws IOException {
        return call("POST", "api/customer/customer", "nome", company, "cognome", contact, "indirizzo", "Via Roma 1",
                "citta", "Pisa", "telefono", phone, "email", "c@example.com", "commenti", "note", "vat", "IT1", "cf", "CF1")
                .getAsJsonObject("data");
    }

    /** A callback that keeps every answer it gets, results and failures alike. */
    protected static ResultCallback collect(List<Object> answers) {
        return new ResultCallback() {
            @Override
            public void onResultCallBack(Object object) {
                answers.add(object);
            }

            @Override
            public void onResultCallBack(Object object, int requestCode) {
                answers.add(object);
            }

            @Override
            public void onErrorResultCallBack(Object object) {
                answers.add(object);
            }
        };
    }

    // ---- the screens ----

    /** Runs the main looper with its clock 100 ms on, so that frame callbacks (such as row bindings) run. */
    protected static void idle100ms() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the button (a clickable parent) that shows the given label. */
    protected static void clickLabel(View root, String label) {
        View found = labelled(root, label);
        assertNotNull("no view labelled " + label, found);
        while (!found.isClickable()) {
            found = (View) found.getParent();
        }
        click(found);
    }

    private static View labelled(View view, String label) {
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = labelled(((ViewGroup) view).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Every text below the view, each followed by '|'. */
    protected static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** The text of the view with the id below the root. */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Lays the list out tall enough for every row, runs the rows' bindings and returns the rows on screen. */
    protected static List<View> rows(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1 << 24, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1 << 24);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewDataBinding binding = DataBindingUtil.getBinding(list.getChildAt(i));
            if (binding != null) {
                binding.executePendingBindings();
            }
            rows.add(list.getChildAt(i));
        }
        idle100ms();
        return rows;
    }

    /** The row whose view with the id shows exactly the text, or null. */
    protected static View row(RecyclerView list, int textId, String text) {
        for (View row : rows(list)) {
            if (text.equals(text(row, textId))) {
                return row;
            }
        }
        return null;
    }

    /** The first row whose texts contain the value, or null. */
    protected static View rowWith(RecyclerView list, String value) {
        for (View row : rows(list)) {
            if (texts(row).contains(value)) {
                return row;
            }
        }
        return null;
    }

    protected static void search(Activity screen, String query) {
        ((SearchView) screen.findViewById(R.id.searchView)).setQuery(query, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the adapter's filtering as its worker thread does and checks that the rows shown do not
     * change before the results are handed to the main thread.
     */
    protected static void assertFilteringKeepsShownRows(RecyclerView.Adapter<?> adapter, String query) throws Exception {
        int shown = adapter.getItemCount();
        Method performFiltering = Filter.class.getDeclaredMethod("performFiltering", CharSequence.class);
        performFiltering.setAccessible(true);
        performFiltering.invoke(((Filterable) adapter).getFilter(), query);
        assertEquals(shown, adapter.getItemCount());
    }

    /** Answers the screen's open permission request as the user would, granting or refusing it. */
    protected static void answerPermissions(Activity screen, boolean grant) {
        Intent request = nextStarted(screen);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.getAction());
        String[] names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] results = new int[names.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (grant) {
            shadowOf(screen.getApplication()).grantPermissions(names);
        }
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps download without the storage permission: nothing is written while it is asked or when it
     * is refused; once granted, the file is written.
     */
    protected static void exportAfterThePermission(Activity screen, Runnable download, File file) {
        download.run();
        assertFalse(file.exists());
        answerPermissions(screen, false);
        assertFalse(file.exists());
        download.run();
        answerPermissions(screen, true);
        assertTrue(file.exists());
    }

    /** The spinner's items as text (none while it has no adapter). */
    protected static List<String> items(Spinner spinner) {
        List<String> items = new ArrayList<>();
        for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
            items.add(String.valueOf(spinner.getAdapter().getItem(i)));
        }
        return items;
    }

    protected static void select(Spinner spinner, String item) {
        int position = items(spinner).indexOf(item);
        assertTrue(item + " is not offered", position >= 0);
        spinner.setSelection(position, false);
        idle100ms();
        assertEquals(item, spinner.getSelectedItem());
    }

    /** Taps the form's date field and picks the day in the date picker it opens. */
    protected static void pickDate(Dialog form, int year, int month, int day) {
        click(form.findViewById(R.id.dateTV));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Starts the list screen and waits until it shows its rows or its no-data view. */
    protected static <T extends Activity> T loadedList(Class<T> type) throws Exception {
        T list = start(type);
        waitUntil(() -> list.findViewById(R.id.mainRL).getVisibility() == View.VISIBLE
                || list.findViewById(R.id.noDataTV).getVisibility() == View.VISIBLE);
        return list;
    }

    /** Taps the row, opens the detail screen it asks for and waits until the view with the id shows the text. */
    protected static <T extends Activity> T openDetail(Activity list, View row, Class<T> detailType, int textId, String text)
            throws Exception {
        click(row);
        Intent intent = nextStarted(list);
        assertEquals(detailType.getName(), intent.getComponent().getClassName());
        T detail = start(detailType, intent);
        waitUntil(() -> text.equals(text(detail.getWindow().getDecorView(), textId)));
        return detail;
    }

    /**
     * Taps the row of a record the stand-in no longer has, then taps it again with a token that the
     * stand-in doesn't know, so that the detail screen's fetch fails each way and shows why. The
     * first detail screen's back result goes to the list.
     */
    protected static void openDetailWhoseFetchFails(Activity list, Callable<View> row, Class<? extends Activity> detailType)
            throws Exception {
        click(row.call());
        Activity detail = start(detailType, nextStarted(list));
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith(" not found"));
        detail.onBackPressed();
        returnResult(list, detail);
        LanreTorUtils.getInstance().saveToSharedPreference(context(), Constant.TOKEN, "expired");
        click(row.call());
        start(detailType, nextStarted(list));
        waitUntil(() -> "Something went wrong".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Hands the finished detail screen's result to the list screen. */
    protected static void returnResult(Activity list, Activity detail) {
        assertTrue(detail.isFinishing());
        shadowOf(list).receiveResult(new Intent(list, detail.getClass()), shadowOf(detail).getResultCode(),
                shadowOf(detail).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
