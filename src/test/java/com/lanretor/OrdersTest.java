package com.lanretor;

import static com.lanretor.CustomersTest.call;
import static com.lanretor.CustomersTest.clickLabel;
import static com.lanretor.CustomersTest.rows;
import static com.lanretor.CustomersTest.storeCustomer;
import static com.lanretor.CustomersTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanretor.Activities.Customers.CustomersActivity;
import com.lanretor.Activities.InsertOrder.InsertOrderActivity;
import com.lanretor.Activities.InsertOrder.InsertOrderNewActivity;
import com.lanretor.Activities.OrederAndReapration.OrderAndReparationsActivity;
import com.lanretor.Activities.OrederAndReprationDetail.OrderReparationDetailActivity;
import com.lanretor.Utils.Constant;
import com.lanretor.Utils.LanreTorUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import jxl.Sheet;
import jxl.Workbook;
import okhttp3.FormBody;
import okhttp3.Request;

public class OrdersTest extends AppTestBase {

    private String token;

    @Before
    public void logIn() throws Exception {
        saveToken();
        token = LanreTorUtils.getInstance().getFromSharedPreference(context(), Constant.TOKEN);
    }

    // ---- stand-in access ----

    private List<JsonObject> storedOrders() throws IOException {
        JsonObject body = call(new Request.Builder().url(server.baseUrl() + "api/order/orders?Auth=" + token));
        List<JsonObject> rows = new ArrayList<>();
        if (body.has("data")) {
            for (JsonElement e : body.getAsJsonArray("data")) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    private JsonObject storedOrder(String field, String value) throws IOException {
        for (JsonObject row : storedOrders()) {
            if (value.equals(row.get(field).getAsString())) {
                return row;
            }
        }
        return null;
    }

    private String storeEngineer(String name) throws IOException {
        FormBody form = new FormBody.Builder().add("name", name).add("email", "e@example.com").add("mobile", "0777")
                .add("address", "Via Verdi 3").build();
        return call(new Request.Builder().url(server.baseUrl() + "api/engineer/engineer").header("Auth", token).post(form))
                .getAsJsonObject("data").get("id").getAsString();
    }

    private JsonObject storeOrder(String customerId, String model, String status) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        String[][] fields = {{"nominativo", customerId}, {"idnominativo", customerId}, {"type", "0"}, {"order_by", "1"},
                {"tipo", "2"}, {"categoria", "Printer"}, {"modello", model}, {"guasto", "jams"}, {"customer_contact", "0555"},
                {"customer_email", "o@example.com"}, {"customer_address", "Via Roma 1"}, {"engineer_name", ""},
                {"pezzo", "1"}, {"anticipo", "10"}, {"prezzo", "90"}, {"sms", "0"}, {"commenti", "fix it"},
                {"status", status}, {"custom", "c"}, {"send_email", "0"}, {"codice", "4711"}};
        for (String[] field : fields) {
            form.add(field[0], field[1]);
        }
        return call(new Request.Builder().url(server.baseUrl() + "api/order/order").header("Auth", token).post(form.build()))
                .getAsJsonObject("data");
    }

    private void deleteAllOrders() throws IOException {
        for (JsonObject row : storedOrders()) {
            call(new Request.Builder().url(server.baseUrl() + "api/order/order?Auth=" + token + "&id="
                    + row.get("ID").getAsString()).delete());
        }
    }

    // ---- screen helpers ----

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void pick(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (item.equals(spinner.getAdapter().getItem(i))) {
                spinner.setSelection(i);
                settle();
                return;
            }
        }
        throw new AssertionError(item + " is not offered");
    }

    private static List<String> items(Spinner spinner) {
        List<String> items = new ArrayList<>();
        for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
            items.add((String) spinner.getAdapter().getItem(i));
        }
        return items;
    }

    private InsertOrderNewActivity openForm(String customerKey, String engineer) throws Exception {
        InsertOrderNewActivity form = start(InsertOrderNewActivity.class);
        Spinner customers = form.findViewById(R.id.customerSpinner);
        Spinner engineers = form.findViewById(R.id.engineerSpinner);
        waitUntil(() -> items(customers).contains(customerKey) && items(engineers).contains(engineer));
        settle();
        return form;
    }

    private void save(View screen, String expectedToast) throws Exception {
        clickLabel(screen, "Save");
        try {
            waitUntil(() -> expectedToast.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError("expected " + expectedToast + " but saw " + ShadowToast.getTextOfLatestToast());
        }
    }

    // ---- insert order ----

    @Test
    public void insertOrderFillsPickersAndContactFromTheStandInAndSavesTheOrder() throws Exception {
        String company = "Ord" + UUID.randomUUID();
        storeCustomer(token, company, "Conti", "0555123");
        String engineer = "Eng" + UUID.randomUUID();
        storeEngineer(engineer);
        InsertOrderNewActivity form = openForm(company + "Conti", engineer);
        assertEquals("- Select Company/Contact Name -", items(form.findViewById(R.id.customerSpinner)).get(0));
        assertEquals(java.util.Arrays.asList("- Select Category -", "Computer", "Printer"), items(form.findViewById(R.id.categorySpinner)));

        pick(form.findViewById(R.id.customerSpinner), company + "Conti");
        TextView contact = form.findViewById(R.id.contactET);
        waitUntil(() -> "0555123".contentEquals(contact.getText()));
        assertEquals("c@example.com", ((TextView) form.findViewById(R.id.emailET)).getText().toString());
        assertEquals("Via Roma 1", ((EditText) form.findViewById(R.id.addressET)).getText().toString());

        pick(form.findViewById(R.id.categorySpinner), "Printer");
        pick(form.findViewById(R.id.engineerSpinner), engineer);
        pick(form.findViewById(R.id.orderStatusSpinner), "To be approved");
        pick(form.findViewById(R.id.orderTypeSpinner), "Outdoor");
        pick(form.findViewById(R.id.typeservice_spinner), "Service");
        pick(form.findViewById(R.id.order_et), "Warranty");
        String model = "Model" + UUID.randomUUID();
        ((EditText) form.findViewById(R.id.modelET)).setText(model);
        ((EditText) form.findViewById(R.id.defectiveET)).setText("no power");
        ((EditText) form.findViewById(R.id.repairPriceET)).setText("120");
        ((EditText) form.findViewById(R.id.commentET)).setText("urgent");
        save(form.getWindow().getDecorView(), "Order added successfully");

        JsonObject order = storedOrder("Modello", model);
        assertNotNull(order);
        assertEquals(company + " Conti", order.get("Nominativo").getAsString());
        assertEquals(engineer, order.get("Engineer_name").getAsString());
        assertEquals("Printer", order.get("Categoria").getAsString());
        assertEquals("2", order.get("status").getAsString());
        assertEquals("2", order.get("Tipo").getAsString());
        assertEquals("0", order.get("type").getAsString());
        assertEquals("0", order.get("order_by").getAsString());
        assertEquals("0555123", order.get("Telefono").getAsString());
        assertEquals("no power", order.get("Guasto").getAsString());
        assertEquals("120", order.get("Prezzo").getAsString());
        assertEquals("urgent", order.get("Commenti").getAsString());
        assertEquals(((TextView) form.findViewById(R.id.codeTV)).getText().toString(), order.get("codice").getAsString());
    }

    @Test
    public void insertOrderChecksEachFieldAndSendsNothing() throws Exception {
        String company = "Chk" + UUID.randomUUID();
        storeCustomer(token, company, "Sala", "0666");
        String engineer = "Eng" + UUID.randomUUID();
        storeEngineer(engineer);
        int before = storedOrders().size();
        InsertOrderNewActivity form = openForm(company + "Sala", engineer);
        View screen = form.getWindow().getDecorView();

        save(screen, "Please select Company/Contact Name");
        pick(form.findViewById(R.id.customerSpinner), company + "Sala");
        TextView contact = form.findViewById(R.id.contactET);
        waitUntil(() -> "0666".contentEquals(contact.getText()));
        save(screen, "Please select category");
        pick(form.findViewById(R.id.categorySpinner), "Computer");
        int[] fields = {R.id.contactET, R.id.emailET, R.id.addressET};
        String[] messages = {"Please enter enginner contact", "Please enter engineer email", "Please enter engineer address"};
        for (int i = 0; i < fields.length; i++) {
            TextView field = form.findViewById(fields[i]);
            String kept = field.getText().toString();
            field.setText("");
            save(screen, messages[i]);
            field.setText(kept);
        }
        save(screen, "Please enter engineer name");
        pick(form.findViewById(R.id.engineerSpinner), engineer);
        save(screen, "Please select status");
        pick(form.findViewById(R.id.orderStatusSpinner), "In Pogress");
        save(screen, "Please select order type");
        pick(form.findViewById(R.id.orderTypeSpinner), "Indoor");
        save(screen, "Please give some comment");
        Thread.sleep(200);
        settle();
        assertEquals(before, storedOrders().size());
    }

    @Test
    public void olderInsertOrderFormSavesThroughItsViewModel() throws Exception {
        InsertOrderActivity form = start(InsertOrderActivity.class);
        String model = "Old" + UUID.randomUUID();
        int[] ids = {R.id.nameET, R.id.categoryET, R.id.modelET, R.id.defectiveET, R.id.contactET, R.id.emailET, R.id.addressET,
                R.id.engineerNameET, R.id.repairPriceET, R.id.statusET, R.id.commentET};
        String[] values = {"Walk-in", "Computer", model, "noisy fan", "0888", "w@example.com", "Via Dante 4", "Luca", "50", "1", "clean it"};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) form.findViewById(ids[i])).setText(values[i]);
        }
        save(form.getWindow().getDecorView(), "Order added successfully");
        JsonObject order = storedOrder("Modello", model);
        assertNotNull(order);
        assertEquals("Walk-in", order.get("Nominativo").getAsString());
        assertEquals("Computer", order.get("Categoria").getAsString());
        assertEquals("0888", order.get("Telefono").getAsString());
        assertEquals("w@example.com", order.get("email").getAsString());
        assertEquals("1", order.get("status").getAsString());
        assertEquals("clean it", order.get("Commenti").getAsString());
    }

    // ---- list ----

    private OrderAndReparationsActivity openList(ActivityController<OrderAndReparationsActivity> controller) throws Exception {
        OrderAndReparationsActivity screen = controller.setup().get();
        RecyclerView list = screen.findViewById(R.id.bottomRecycler);
        waitUntil(() -> list.getAdapter() != null || screen.findViewById(R.id.noDataTV).getVisibility() == View.VISIBLE);
        return screen;
    }

    private OrderAndReparationsActivity openList() throws Exception {
        return openList(Robolectric.buildActivity(OrderAndReparationsActivity.class));
    }

    /** The rows on screen are the stand-in's orders, in its order. */
    private void assertListMatchesStandIn(OrderAndReparationsActivity screen) throws IOException {
        List<JsonObject> stored = storedOrders();
        List<View> shown = rows(screen.findViewById(R.id.bottomRecycler));
        assertEquals(stored.size(), shown.size());
        for (int i = 0; i < stored.size(); i++) {
            assertTrue(text(shown.get(i)).contains(stored.get(i).get("Nominativo").getAsString() + "|"));
            assertTrue(text(shown.get(i)).contains(stored.get(i).get("Telefono").getAsString() + "|"));
        }
    }

    @Test
    public void listShowsTheStandInsOrdersAndNoDataWhenThereAreNone() throws Exception {
        deleteAllOrders();
        OrderAndReparationsActivity empty = openList();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.noDataTV).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.mainRL).getVisibility());

        String company = "Listed" + UUID.randomUUID();
        storeOrder(storeCustomer(token, company, "Lo", "0101").get("id").getAsString(), "M1", "3");
        OrderAndReparationsActivity screen = openList();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.mainRL).getVisibility());
        View row = rows(screen.findViewById(R.id.bottomRecycler)).get(0);
        assertTrue(text(row).contains(company + " Lo|"));
        assertEquals("To be deliver", ((TextView) row.findViewById(R.id.condition)).getText().toString());
        assertListMatchesStandIn(screen);
    }

    private View topIcon(OrderAndReparationsActivity screen, String name) {
        for (View icon : rows(screen.findViewById(R.id.topRecycler))) {
            if (text(icon).contains(name + "|")) {
                return icon;
            }
        }
        throw new AssertionError("no top icon " + name);
    }

    @Test
    public void topIconsOpenCustomersAndInsertOrder() throws Exception {
        OrderAndReparationsActivity screen = openList();
        topIcon(screen, "Customer").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CustomersActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        topIcon(screen, "Insert Order").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(InsertOrderNewActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
    }

    @Test
    public void exportWritesTheSpreadsheetAndAsksToOpenIt() throws Exception {
        storeOrder(storeCustomer(token, "Exp" + UUID.randomUUID(), "X", "0202").get("id").getAsString(), "M2", "1");
        OrderAndReparationsActivity screen = openList();
        topIcon(screen, "Export").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Workbook workbook = Workbook.getWorkbook(new File(Environment.getExternalStorageDirectory(), "RepairDesk/OrderAndReparation.xls"));
        Sheet sheet = workbook.getSheet(0);
        int[] header = {R.string.id, R.string.customer, R.string.condition, R.string.defective, R.string.model, R.string.phone,
                R.string.type, R.string.status_code};
        for (int c = 0; c < header.length; c++) {
            assertEquals(screen.getString(header[c]), sheet.getCell(c, 0).getContents());
        }
        List<JsonObject> stored = storedOrders();
        assertEquals(stored.size() + 1, sheet.getRows());
        String[] keys = {"ID", "Nominativo", "status", "Guasto", "Modello", "Telefono", "Tipo", "codice"};
        for (int r = 1; r < sheet.getRows(); r++) {
            for (int c = 0; c < keys.length; c++) {
                assertEquals(stored.get(r - 1).get(keys[c]).getAsString(), sheet.getCell(c, r).getContents());
            }
        }
        workbook.close();
        Intent open = nextStarted(screen);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/vnd.ms-excel", open.getType());
    }

    // ---- detail ----

    private OrderReparationDetailActivity openDetail(OrderAndReparationsActivity screen, String company) {
        View row = null;
        for (View candidate : rows(screen.findViewById(R.id.bottomRecycler))) {
            if (text(candidate).contains(company)) {
                row = candidate;
            }
        }
        row.performClick();
        Intent intent = nextStarted(screen);
        assertEquals(OrderReparationDetailActivity.class.getName(), intent.getComponent().getClassName());
        return start(OrderReparationDetailActivity.class, intent);
    }

    @Test
    public void detailViewDialogShowsTheOrderAndDeliverAndUpdateSaySoAndGoBack() throws Exception {
        String company = "View" + UUID.randomUUID();
        JsonObject order = storeOrder(storeCustomer(token, company, "Vi", "0303").get("id").getAsString(), "M3", "2");
        OrderReparationDetailActivity detail = openDetail(openList(), company);
        assertEquals("To be approved", ((TextView) detail.findViewById(R.id.conditionTV)).getText().toString());
        assertEquals(company + " Vi", ((TextView) detail.findViewById(R.id.nameTV)).getText().toString());

        detail.findViewById(R.id.doneLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog view = ShadowDialog.getLatestDialog();
        assertEquals(company + " Vi", ((TextView) view.findViewById(R.id.customerTV)).getText().toString());
        assertEquals(order.get("ID").getAsString(), ((TextView) view.findViewById(R.id.idTV)).getText().toString());
        assertEquals("To be approved", ((TextView) view.findViewById(R.id.conditionTV)).getText().toString());
        assertEquals("M3", ((TextView) view.findViewById(R.id.modelTV)).getText().toString());
        assertEquals("Printer", ((TextView) view.findViewById(R.id.categoryTV)).getText().toString());
        assertEquals("90", ((TextView) view.findViewById(R.id.priceTV)).getText().toString());
        assertEquals("Outdoor", ((TextView) view.findViewById(R.id.customTV)).getText().toString());
        assertEquals("fix it", ((EditText) view.findViewById(R.id.commentET)).getText().toString());
        view.findViewById(R.id.deliverRL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(view.isShowing());
        assertEquals("Delivered Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());

        OrderReparationDetailActivity again = openDetail(openList(), company);
        again.findViewById(R.id.editLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.updateRL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Updated Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(again.isFinishing());
        assertNotNull(storedOrder("ID", order.get("ID").getAsString()));
    }

    @Test
    public void deleteAsksThenTheOrderLeavesTheStandInAndTheList() throws Exception {
        String company = "Del" + UUID.randomUUID();
        String id = storeOrder(storeCustomer(token, company, "De", "0404").get("id").getAsString(), "M4", "1").get("ID").getAsString();
        ActivityController<OrderAndReparationsActivity> controller = Robolectric.buildActivity(OrderAndReparationsActivity.class);
        OrderAndReparationsActivity screen = openList(controller);
        OrderReparationDetailActivity detail = openDetail(screen, company);
        controller.pause().stop();

        detail.findViewById(R.id.deleteLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.okBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(detail.isFinishing());
        shadowOf(screen).receiveResult(new Intent(screen, OrderReparationDetailActivity.class), shadowOf(detail).getResultCode(),
                shadowOf(detail).getResultIntent());
        // The delete is let finish before the list comes back and reloads, so the two answers
        // can't arrive out of order.
        waitUntil(() -> "Order deleted successfully".equals(ShadowToast.getTextOfLatestToast()));
        controller.restart().resume();
        assertNull(storedOrder("ID", id));
        waitUntil(() -> rows(screen.findViewById(R.id.bottomRecycler)).size() == storedOrders().size());
        assertListMatchesStandIn(screen);
    }
}
