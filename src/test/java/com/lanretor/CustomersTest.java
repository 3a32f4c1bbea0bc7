package com.lanretor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanretor.Activities.CustomerDetail.CustomerDetailActivity;
import com.lanretor.Activities.Customers.CustomersActivity;
import com.lanretor.Activities.InsertOrder.InsertOrderNewActivity;
import com.lanretor.Activities.OrederAndReapration.OrderAndReparationsActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import jxl.Sheet;
import jxl.Workbook;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class CustomersTest extends AppTestBase {

    private String token;

    @Before
    public void logIn() throws Exception {
        saveToken();
        token = com.lanretor.Utils.LanreTorUtils.getInstance().getFromSharedPreference(context(), com.lanretor.Utils.Constant.TOKEN);
    }

    // ---- stand-in access ----

    static JsonObject call(Request.Builder request) throws IOException {
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        }
    }

    static List<JsonObject> storedCustomers(String token) throws IOException {
        JsonObject body = call(new Request.Builder().url(server.baseUrl() + "api/customer/customers?Auth=" + token));
        List<JsonObject> rows = new ArrayList<>();
        if (body.has("data")) {
            for (JsonElement e : body.getAsJsonArray("data")) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    static JsonObject stored(String token, String field, String value) throws IOException {
        for (JsonObject row : storedCustomers(token)) {
            if (value.equals(row.get(field).getAsString())) {
                return row;
            }
        }
        return null;
    }

    static JsonObject storeCustomer(String token, String company, String contact, String phone) throws IOException {
        FormBody form = new FormBody.Builder().add("nome", company).add("cognome", contact).add("indirizzo", "Via Roma 1")
                .add("citta", "Pisa").add("telefono", phone).add("email", "c@example.com").add("commenti", "note")
                .add("vat", "IT1").add("cf", "CF1").build();
        return call(new Request.Builder().url(server.baseUrl() + "api/customer/customer").header("Auth", token).post(form))
                .getAsJsonObject("data");
    }

    private void deleteAllCustomers() throws IOException {
        for (JsonObject row : storedCustomers(token)) {
            call(new Request.Builder().url(server.baseUrl() + "api/customer/customer?Auth=" + token + "&id="
                    + row.get("id").getAsString()).delete());
        }
    }

    // ---- screen helpers ----

    static List<View> rows(RecyclerView list) {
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
        return rows;
    }

    static String text(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    static View rowWith(RecyclerView list, String value) {
        for (View row : rows(list)) {
            if (text(row).contains(value)) {
                return row;
            }
        }
        return null;
    }

    /** Clicks the button (a clickable parent) that shows the given label. */
    static void clickLabel(View root, String label) {
        View found = find(root, label);
        assertNotNull("no view labelled " + label, found);
        View target = found;
        while (!target.isClickable()) {
            target = (View) target.getParent();
        }
        target.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String label) {
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The rows on screen are the stand-in's customers, in its order. */
    private void assertListMatchesStandIn(CustomersActivity screen) throws IOException {
        List<String> expected = new ArrayList<>();
        for (JsonObject row : storedCustomers(token)) {
            expected.add(row.get("nome").getAsString() + "|" + row.get("cognome").getAsString() + "|" + row.get("citta").getAsString()
                    + "|" + row.get("email").getAsString() + "|" + row.get("telefono").getAsString() + "|");
        }
        List<String> shown = new ArrayList<>();
        for (View row : rows(screen.findViewById(R.id.customerRecycleView))) {
            shown.add(text(row));
        }
        assertEquals(expected, shown);
    }

    private void search(CustomersActivity screen, String query) {
        ((SearchView) screen.findViewById(R.id.searchView)).setQuery(query, false);
    }

    private CustomersActivity openList() throws Exception {
        CustomersActivity screen = start(CustomersActivity.class);
        RecyclerView list = screen.findViewById(R.id.customerRecycleView);
        waitUntil(() -> list.getAdapter() != null || screen.findViewById(R.id.noDataTV).getVisibility() == View.VISIBLE);
        return screen;
    }

    private Dialog openAddDialog(CustomersActivity screen) {
        screen.findViewById(R.id.addCustomerFab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void fill(Dialog dialog, String... idAndValue) {
        for (int i = 0; i < idAndValue.length; i += 2) {
            int id = dialog.getContext().getResources().getIdentifier(idAndValue[i], "id", "com.lanretor");
            ((EditText) dialog.findViewById(id)).setText(idAndValue[i + 1]);
        }
    }

    // ---- jobs ----

    @Test
    public void listShowsTheStandInsCustomersAndNoDataWhenThereAreNone() throws Exception {
        deleteAllCustomers();
        CustomersActivity empty = openList();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.noDataTV).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.mainRL).getVisibility());

        String name = "Listed" + UUID.randomUUID();
        storeCustomer(token, name, "Rossi", "0555");
        CustomersActivity screen = openList();
        assertEquals(View.GONE, screen.findViewById(R.id.noDataTV).getVisibility());
        RecyclerView list = screen.findViewById(R.id.customerRecycleView);
        assertEquals(storedCustomers(token).size(), list.getAdapter().getItemCount());
        assertTrue(text(rowWith(list, name)).contains("Rossi"));
        assertListMatchesStandIn(screen);
    }

    @Test
    public void searchKeepsCustomersWhoseNameOrPhoneMatches() throws Exception {
        String tag = UUID.randomUUID().toString().substring(0, 8);
        storeCustomer(token, "Alpha" + tag, "A", "111" + tag.hashCode());
        storeCustomer(token, "Beta" + tag, "B", "777999");
        CustomersActivity screen = openList();
        RecyclerView list = screen.findViewById(R.id.customerRecycleView);
        SearchView search = screen.findViewById(R.id.searchView);

        search.setQuery("alpha" + tag, false);
        shadowOf(Looper.getMainLooper()).idle();
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(text(rows(list).get(0)).contains("Alpha" + tag));

        search.setQuery("777999", false);
        waitUntil(() -> rowWith(list, "Beta" + tag) != null && rowWith(list, "Alpha" + tag) == null);

        search.setQuery("", false);
        waitUntil(() -> list.getAdapter().getItemCount() == storedCustomers(token).size());
    }

    @Test
    public void addDialogChecksEachFieldAndSendsNothing() throws Exception {
        CustomersActivity screen = openList();
        int before = storedCustomers(token).size();
        Dialog dialog = openAddDialog(screen);
        String[][] steps = {
                {"contact_et", "Mario", "Please enter Contact Name"},
                {"addressET", "Via Po 2", "Please enter address"},
                {"cityET", "Torino", "Please enter city"},
                {"phoneET", "0123", "Please enter contact"},
                {"emailET", "not-an-email", "Please enter email"},
                {"gstET", "GST9", "Please enter gst"},
                {"commentET", "call first", "Please give some commments"}};
        for (String[] step : steps) {
            dialog.findViewById(R.id.saveRL).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(step[2], ShadowToast.getTextOfLatestToast());
            assertTrue(dialog.isShowing());
            fill(dialog, step[0], step[1]);
        }
        dialog.findViewById(R.id.saveRL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please enter valid email", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, storedCustomers(token).size());
    }

    @Test
    public void addCreatesTheCustomerOnTheStandInAndTheListShowsIt() throws Exception {
        CustomersActivity screen = openList();
        String company = "Added" + UUID.randomUUID();
        Dialog dialog = openAddDialog(screen);
        fill(dialog, "companyname_et", company, "contact_et", "Bianchi", "addressET", "Via Po 2", "cityET", "Torino",
                "phoneET", "0123456", "emailET", "bianchi@example.com", "gstET", "GST9", "commentET", "call first");
        dialog.findViewById(R.id.saveRL).performClick();
        assertFalse(dialog.isShowing());
        RecyclerView list = screen.findViewById(R.id.customerRecycleView);
        waitUntil(() -> rowWith(list, company) != null);
        assertEquals("Customer added successfully", ShadowToast.getTextOfLatestToast());
        JsonObject row = stored(token, "nome", company);
        assertEquals("Bianchi", row.get("cognome").getAsString());
        assertEquals("0123456", row.get("telefono").getAsString());
        assertEquals("bianchi@example.com", row.get("email").getAsString());
        assertEquals("GST9", row.get("vat").getAsString());
        assertListMatchesStandIn(screen);
    }

    @Test
    public void exportWritesTheSpreadsheetAndAsksToOpenIt() throws Exception {
        shadowOf((android.app.Application) context()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        String company = "Exported" + UUID.randomUUID();
        storeCustomer(token, company, "Verdi", "0999");
        CustomersActivity screen = openList();
        screen.findViewById(R.id.dowunloadFab).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        File file = new File(Environment.getExternalStorageDirectory(), "LanretorAdmin/InsertOrderCustomer.xls");
        Workbook workbook = Workbook.getWorkbook(file);
        Sheet sheet = workbook.getSheet(0);
        int[] header = {R.string.id, R.string.name, R.string.surname, R.string.new_email, R.string.phone, R.string.address};
        for (int c = 0; c < header.length; c++) {
            assertEquals(screen.getString(header[c]), sheet.getCell(c, 0).getContents());
        }
        List<JsonObject> stored = storedCustomers(token);
        assertEquals(stored.size() + 1, sheet.getRows());
        for (int r = 1; r < sheet.getRows(); r++) {
            JsonObject row = stored.get(r - 1);
            assertEquals(row.get("id").getAsString(), sheet.getCell(0, r).getContents());
            assertEquals(row.get("nome").getAsString(), sheet.getCell(1, r).getContents());
            assertEquals(row.get("telefono").getAsString(), sheet.getCell(4, r).getContents());
        }
        workbook.close();

        Intent open = nextStarted(screen);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/vnd.ms-excel", open.getType());
    }

    private CustomerDetailActivity openDetail(CustomersActivity screen, String company) throws Exception {
        RecyclerView list = screen.findViewById(R.id.customerRecycleView);
        rowWith(list, company).performClick();
        Intent intent = nextStarted(screen);
        assertEquals(CustomerDetailActivity.class.getName(), intent.getComponent().getClassName());
        CustomerDetailActivity detail = start(CustomerDetailActivity.class, intent);
        TextView name = detail.findViewById(R.id.nameTV);
        waitUntil(() -> company.contentEquals(name.getText()));
        return detail;
    }

    @Test
    public void detailShowsTheRecordAndEditSavesTheChangeOnTheStandIn() throws Exception {
        storeCustomer(token, "Other" + UUID.randomUUID(), "Rosa", "0999");
        String company = "Detail" + UUID.randomUUID();
        String id = storeCustomer(token, company, "Neri", "0111").get("id").getAsString();
        CustomersActivity screen = openList();
        search(screen, company);
        RecyclerView list = screen.findViewById(R.id.customerRecycleView);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        CustomerDetailActivity detail = openDetail(screen, company);
        assertEquals("0111", ((TextView) detail.findViewById(R.id.phoneTV)).getText().toString());
        assertEquals("Pisa", ((TextView) detail.findViewById(R.id.cityTV)).getText().toString());

        clickLabel(detail.getWindow().getDecorView(), "Edit");
        Dialog edit = ShadowDialog.getLatestDialog();
        assertEquals(company, ((EditText) edit.findViewById(R.id.firstNameET)).getText().toString());
        ((EditText) edit.findViewById(R.id.contactET)).setText("0222");
        edit.findViewById(R.id.updateRL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView phone = detail.findViewById(R.id.phoneTV);
        waitUntil(() -> "0222".contentEquals(phone.getText()));
        assertEquals("Customer updated successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("0222", stored(token, "id", id).get("telefono").getAsString());

        detail.onBackPressed();
        shadowOf(screen).receiveResult(nextStartedFor(screen), shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        assertTrue(text(rowWith(list, company)).contains("0222"));
        search(screen, "");
        waitUntil(() -> list.getAdapter().getItemCount() == storedCustomers(token).size());
        assertListMatchesStandIn(screen);
    }

    private static Intent nextStartedFor(Activity screen) {
        return new Intent(screen, CustomerDetailActivity.class);
    }

    @Test
    public void deleteAsksThenTheCustomerLeavesTheStandInAndTheList() throws Exception {
        String company = "Deleted" + UUID.randomUUID();
        String id = storeCustomer(token, company, "Gialli", "0333").get("id").getAsString();
        CustomersActivity screen = openList();
        search(screen, company);
        RecyclerView list = screen.findViewById(R.id.customerRecycleView);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        CustomerDetailActivity detail = openDetail(screen, company);

        clickLabel(detail.getWindow().getDecorView(), "Delete");
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.okBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(detail.isFinishing());
        shadowOf(screen).receiveResult(nextStartedFor(screen), shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());

        waitUntil(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("Customer deleted successfully", ShadowToast.getTextOfLatestToast());
        assertNull(stored(token, "id", id));
        search(screen, "");
        waitUntil(() -> list.getAdapter().getItemCount() == storedCustomers(token).size());
        assertListMatchesStandIn(screen);
    }

    @Test
    public void successDialogShowsTheCustomerAndItsCardsOpenOrdersAndInsertOrder() throws Exception {
        String company = "Success" + UUID.randomUUID();
        storeCustomer(token, company, "Blu", "0444");
        CustomerDetailActivity detail = openDetail(openList(), company);

        clickLabel(detail.getWindow().getDecorView(), "Orders");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(company + " Blu", ((TextView) dialog.findViewById(R.id.customerName)).getText().toString());
        assertEquals("0444", ((TextView) dialog.findViewById(R.id.phoneTV)).getText().toString());

        dialog.findViewById(R.id.allOrderCard).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(OrderAndReparationsActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
        dialog.findViewById(R.id.insertOrderCard).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(InsertOrderNewActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
    }
}
