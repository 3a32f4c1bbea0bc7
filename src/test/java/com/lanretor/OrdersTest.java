/*
 * Robolectric tests for the order screens: the new and the older insert forms, the orders list
 * with its top icons and spreadsheet export, the detail screen with its dialogs, the update call
 * and the bottom list view model. Each test first saves a login token, then creates its own
 * customers, engineers and orders over HTTP under UUID-suffixed names, so that records left by
 * other tests cannot be mistaken for its own. It drives the screens and then reads the server's
 * orders back to check what was stored. Saves are judged by waiting for the latest toast, because
 * the form's answers arrive asynchronously.
 */
package com.lanretor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lanretor.Activities.Customers.CustomersActivity;
import com.lanretor.Activities.InsertOrder.InsertOrderActivity;
import com.lanretor.Activities.InsertOrder.InsertOrderNewActivity;
import com.lanretor.Activities.OrederAndReapration.OrderAndReparationsActivity;
import com.lanretor.Activities.OrederAndReapration.ViewModel.OrderReparationBottomViewModel;
import com.lanretor.Activities.OrederAndReprationDetail.OrderReparationDetailActivity;
import com.lanretor.Model.OrderReparation.OrderReparation;
import com.lanretor.Retrofit.APIRepository;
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
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import jxl.Sheet;
import jxl.Workbook;

public class OrdersTest extends AppTestBase {

    /**
     * Endpoint that lists every stored order; record and records read orders back through it by
     * field value.
     */
    private static final String ORDERS = "api/order/orders";

    @Before
    public void logIn() throws Exception {
        // Runs before each test so the app's requests carry a token; the refused-list test
        // overwrites it afterwards with a value the server rejects.
        saveToken();
    }

    /**
     * Posts an order straight to the server, bypassing any form, with the customer id used for
     * both name fields and the given model and status code; the returned data object carries the
     * new order's ID. The status code decides the label shown, e.g. "2" shows "To be approved" and
     * "3" shows "To be deliver".
     */
    private JsonObject storeOrder(String customerId, String model, String status) throws IOException {
        return call("POST", "api/order/order", "nominativo", customerId, "idnominativo", customerId, "type", "0", "order_by", "1",
                "tipo", "2", "categoria", "Printer", "modello", model, "guasto", "jams", "customer_contact", "0555",
                "customer_email", "o@example.com", "customer_address", "Via Roma 1", "engineer_name", "", "pezzo", "1",
                "anticipo", "10", "prezzo", "90", "sms", "0", "commenti", "fix it", "status", status, "custom", "c",
                "send_email", "0", "codice", "4711").getAsJsonObject("data");
    }

    /**
     * The customer and engineer lists load asynchronously, so the form is returned only once both
     * spinners hold the wanted items; the customer key is company and contact joined without a
     * space.
     */
    private InsertOrderNewActivity openForm(String customerKey, String engineer) throws Exception {
        InsertOrderNewActivity form = start(InsertOrderNewActivity.class);
        Spinner customers = form.findViewById(R.id.customerSpinner);
        Spinner engineers = form.findViewById(R.id.engineerSpinner);
        waitUntil(() -> items(customers).contains(customerKey) && items(engineers).contains(engineer));
        idle100ms();
        return form;
    }

    /**
     * On a timeout the AssertionError is rethrown with the toast actually seen, so a failing
     * validation names the message it hit instead of a bare timeout.
     */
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
        // The random suffix keeps this customer unique on a server shared by all tests.
        String company = "Ord" + UUID.randomUUID();
        storeCustomer(company, "Conti", "0555123");
        String engineer = "Eng" + UUID.randomUUID();
        storeEngineer(engineer);
        InsertOrderNewActivity form = openForm(company + "Conti", engineer);
        // Index 0 is the placeholder, so a real customer must be picked before saving.
        assertEquals("- Select Company/Contact Name -", items(form.findViewById(R.id.customerSpinner)).get(0));
        assertEquals(java.util.Arrays.asList("- Select Category -", "Computer", "Printer"), items(form.findViewById(R.id.categorySpinner)));

        // Picking a customer fills contact, email and address from its stored record; only the
        // contact is waited for, and email and address are then expected to be filled already.
        select(form.findViewById(R.id.customerSpinner), company + "Conti");
        TextView contact = form.findViewById(R.id.contactET);
        waitUntil(() -> "0555123".contentEquals(contact.getText()));
        assertEquals("c@example.com", ((TextView) form.findViewById(R.id.emailET)).getText().toString());
        assertEquals("Via Roma 1", ((EditText) form.findViewById(R.id.addressET)).getText().toString());

        select(form.findViewById(R.id.categorySpinner), "Printer");
        select(form.findViewById(R.id.engineerSpinner), engineer);
        select(form.findViewById(R.id.orderStatusSpinner), "To be approved");
        select(form.findViewById(R.id.orderTypeSpinner), "Outdoor");
        select(form.findViewById(R.id.typeservice_spinner), "Service");
        select(form.findViewById(R.id.order_et), "Warranty");
        String model = "Model" + UUID.randomUUID();
        ((EditText) form.findViewById(R.id.modelET)).setText(model);
        ((EditText) form.findViewById(R.id.defectiveET)).setText("no power");
        ((EditText) form.findViewById(R.id.repairPriceET)).setText("120");
        ((EditText) form.findViewById(R.id.commentET)).setText("urgent");
        // The decor view is passed so the Save label is searched across the whole window.
        save(form.getWindow().getDecorView(), "Order added successfully");

        // The random model identifies this test's order among all stored orders.
        JsonObject order = record(ORDERS, "Modello", model);
        assertNotNull(order);
        // The stored name has a space between company and contact, unlike the spinner item.
        assertEquals(company + " Conti", order.get("Nominativo").getAsString());
        assertEquals(engineer, order.get("Engineer_name").getAsString());
        assertEquals("Printer", order.get("Categoria").getAsString());
        // The chosen labels are stored as codes: "To be approved" becomes status "2", and the
        // other picks give the codes checked below.
        assertEquals("2", order.get("status").getAsString());
        assertEquals("2", order.get("Tipo").getAsString());
        assertEquals("0", order.get("type").getAsString());
        assertEquals("0", order.get("order_by").getAsString());
        assertEquals("0555123", order.get("Telefono").getAsString());
        assertEquals("no power", order.get("Guasto").getAsString());
        assertEquals("120", order.get("Prezzo").getAsString());
        assertEquals("urgent", order.get("Commenti").getAsString());
        // The code shown on the form must be the one saved with the order.
        assertEquals(((TextView) form.findViewById(R.id.codeTV)).getText().toString(), order.get("codice").getAsString());
    }

    @Test
    public void insertOrderChecksEachFieldAndSendsNothing() throws Exception {
        String company = "Chk" + UUID.randomUUID();
        storeCustomer(company, "Sala", "0666");
        String engineer = "Eng" + UUID.randomUUID();
        storeEngineer(engineer);
        // Counted first, so the end can prove that none of the refused saves posted an order.
        int before = records(ORDERS).size();
        InsertOrderNewActivity form = openForm(company + "Sala", engineer);
        View screen = form.getWindow().getDecorView();

        // Each tap shows only the first failing check, so the expected order is customer,
        // category, contact, email, address, engineer, status, order type and then comment.
        save(screen, "Please select Company/Contact Name");
        select(form.findViewById(R.id.customerSpinner), company + "Sala");
        TextView contact = form.findViewById(R.id.contactET);
        waitUntil(() -> "0666".contentEquals(contact.getText()));
        save(screen, "Please select category");
        select(form.findViewById(R.id.categorySpinner), "Computer");
        // contactET, emailET and addressET are blanked one at a time and then restored, so the
        // next tap gets past that field to the following check.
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
        select(form.findViewById(R.id.engineerSpinner), engineer);
        save(screen, "Please select status");
        // Spinner label used exactly as the form lists it.
        select(form.findViewById(R.id.orderStatusSpinner), "In Pogress");
        save(screen, "Please select order type");
        select(form.findViewById(R.id.orderTypeSpinner), "Indoor");
        // The comment was never filled, so this is the last check to fail.
        save(screen, "Please give some comment");
        // Gives any request that might still have been sent time to reach the server before the
        // count is compared.
        Thread.sleep(200);
        idle100ms();
        assertEquals(before, records(ORDERS).size());
    }

    @Test
    public void insertOrderWhoseListsAreRefusedClosesItsProgressAndSaveAsksForACustomer() throws Exception {
        // A token the server refuses makes the list loads fail; the form must still close its
        // progress dialog and stay usable.
        LanreTorUtils.getInstance().saveToSharedPreference(context(), Constant.TOKEN, "expired");
        InsertOrderNewActivity form = start(InsertOrderNewActivity.class);
        // Read right after start, the latest dialog is the progress dialog the form opened while
        // loading.
        Dialog progress = ShadowDialog.getLatestDialog();
        waitUntil(() -> !progress.isShowing());
        // With the lists refused the customer spinner has nothing to pick, so the first check
        // fails.
        save(form.getWindow().getDecorView(), "Please select Company/Contact Name");
    }

    @Test
    public void insertOrderOffersNamesakeCustomersAndEngineersEachAsItsOwnChoice() throws Exception {
        String company = "Twin" + UUID.randomUUID();
        storeCustomer(company, "Pari", "0711");
        storeCustomer(company, "Pari", "0722");
        String engineer = "Eng" + UUID.randomUUID();
        storeEngineer(engineer);
        storeEngineer(engineer);
        InsertOrderNewActivity form = openForm(company + "Pari", engineer);
        Spinner customers = form.findViewById(R.id.customerSpinner);
        List<String> twins = items(customers).stream().filter(item -> item.startsWith(company)).collect(Collectors.toList());
        assertEquals(2, twins.size());
        assertEquals(2, items(form.findViewById(R.id.engineerSpinner)).stream().filter(item -> item.startsWith(engineer)).count());
        TextView contact = form.findViewById(R.id.contactET);
        // Picking each twin fills its own phone, 0711 then 0722, so the choice follows the item
        // picked and not its text.
        select(customers, twins.get(0));
        waitUntil(() -> "0711".contentEquals(contact.getText()));
        select(customers, twins.get(1));
        waitUntil(() -> "0722".contentEquals(contact.getText()));
    }

    @Test
    public void olderInsertOrderFormSavesThroughItsViewModel() throws Exception {
        // The older form takes plain text fields; ids and values are paired by index, e.g.
        // statusET gets "1".
        InsertOrderActivity form = start(InsertOrderActivity.class);
        String model = "Old" + UUID.randomUUID();
        int[] ids = {R.id.nameET, R.id.categoryET, R.id.modelET, R.id.defectiveET, R.id.contactET, R.id.emailET, R.id.addressET,
                R.id.engineerNameET, R.id.repairPriceET, R.id.statusET, R.id.commentET};
        String[] values = {"Walk-in", "Computer", model, "noisy fan", "0888", "w@example.com", "Via Dante 4", "Luca", "50", "1", "clean it"};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) form.findViewById(ids[i])).setText(values[i]);
        }
        save(form.getWindow().getDecorView(), "Order added successfully");
        JsonObject order = record(ORDERS, "Modello", model);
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
        // setup() runs create, start and resume; loading has ended once the list has an adapter or
        // the no-data text is visible.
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
        List<JsonObject> stored = records(ORDERS);
        // Rows are compared by index, so the screen must keep the server's order and show exactly
        // as many rows.
        List<View> shown = rows(screen.findViewById(R.id.bottomRecycler));
        assertEquals(stored.size(), shown.size());
        for (int i = 0; i < stored.size(); i++) {
            // Each value is matched together with the "|" that follows each text in texts(...), so
            // a name that is only a prefix of a longer one cannot match.
            assertTrue(texts(shown.get(i)).contains(stored.get(i).get("Nominativo").getAsString() + "|"));
            assertTrue(texts(shown.get(i)).contains(stored.get(i).get("Telefono").getAsString() + "|"));
        }
    }

    @Test
    public void listShowsTheStandInsOrdersAndNoDataWhenThereAreNone() throws Exception {
        // Deletes every stored order so the first list opens empty.
        for (JsonObject row : records(ORDERS)) {
            call("DELETE", "api/order/order", "id", row.get("ID").getAsString());
        }
        OrderAndReparationsActivity empty = openList();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.noDataTV).getVisibility());
        // With no orders the main layout is hidden and only the no-data text shows.
        assertEquals(View.GONE, empty.findViewById(R.id.mainRL).getVisibility());

        String company = "Listed" + UUID.randomUUID();
        // Status "3" should appear on the row as "To be deliver".
        storeOrder(storeCustomer(company, "Lo", "0101").get("id").getAsString(), "M1", "3");
        OrderAndReparationsActivity screen = openList();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.mainRL).getVisibility());
        View row = rows(screen.findViewById(R.id.bottomRecycler)).get(0);
        assertTrue(texts(row).contains(company + " Lo|"));
        assertEquals("To be deliver", ((TextView) row.findViewById(R.id.condition)).getText().toString());
        assertListMatchesStandIn(screen);
    }

    private View topIcon(OrderAndReparationsActivity screen, String name) {
        // Icons are found by their label text, anchored by the following "|".
        View icon = rowWith(screen.findViewById(R.id.topRecycler), name + "|");
        assertNotNull("no top icon " + name, icon);
        return icon;
    }

    @Test
    public void topIconsOpenCustomersAndInsertOrder() throws Exception {
        OrderAndReparationsActivity screen = openList();
        click(topIcon(screen, "Customer"));
        // nextStarted returns the intent the list screen started, checked here by its target
        // class.
        assertEquals(CustomersActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        click(topIcon(screen, "Insert Order"));
        assertEquals(InsertOrderNewActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
    }

    @Test
    public void exportWritesTheSpreadsheetAndAsksToOpenIt() throws Exception {
        // At least one order is stored so the sheet has data rows to compare.
        storeOrder(storeCustomer("Exp" + UUID.randomUUID(), "X", "0202").get("id").getAsString(), "M2", "1");
        OrderAndReparationsActivity screen = openList();
        click(topIcon(screen, "Export"));

        // The export is read back from the RepairDesk folder on external storage.
        Workbook workbook = Workbook.getWorkbook(new File(Environment.getExternalStorageDirectory(), "RepairDesk/OrderAndReparation.xls"));
        Sheet sheet = workbook.getSheet(0);
        // Header cells must come in this order, as the app's own string resources.
        int[] header = {R.string.id, R.string.customer, R.string.condition, R.string.defective, R.string.model, R.string.phone,
                R.string.type, R.string.status_code};
        for (int c = 0; c < header.length; c++) {
            assertEquals(screen.getString(header[c]), sheet.getCell(c, 0).getContents());
        }
        List<JsonObject> stored = records(ORDERS);
        // One header row plus one row per stored order; data row r matches order r-1 by the keys
        // below, so the condition column holds the raw status code, not its label.
        assertEquals(stored.size() + 1, sheet.getRows());
        String[] keys = {"ID", "Nominativo", "status", "Guasto", "Modello", "Telefono", "Tipo", "codice"};
        for (int r = 1; r < sheet.getRows(); r++) {
            for (int c = 0; c < keys.length; c++) {
                assertEquals(stored.get(r - 1).get(keys[c]).getAsString(), sheet.getCell(c, r).getContents());
            }
        }
        // Closed before the next assertions so the workbook file is released.
        workbook.close();
        // After writing the file the screen asks the system to open it as an Excel document.
        Intent open = nextStarted(screen);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/vnd.ms-excel", open.getType());
    }

    // ---- detail ----

    private OrderReparationDetailActivity openDetail(OrderAndReparationsActivity screen, String company) {
        // Tapping the row starts the detail screen; it is then started with that same intent so it
        // receives the order's extras.
        click(rowWith(screen.findViewById(R.id.bottomRecycler), company));
        Intent intent = nextStarted(screen);
        assertEquals(OrderReparationDetailActivity.class.getName(), intent.getComponent().getClassName());
        return start(OrderReparationDetailActivity.class, intent);
    }

    @Test
    public void detailViewDialogShowsTheOrderAndDeliverAndUpdateSaySoAndGoBack() throws Exception {
        String company = "View" + UUID.randomUUID();
        // Status "2" should show as "To be approved" on the detail screen and in its dialog.
        JsonObject order = storeOrder(storeCustomer(company, "Vi", "0303").get("id").getAsString(), "M3", "2");
        OrderReparationDetailActivity detail = openDetail(openList(), company);
        assertEquals("To be approved", ((TextView) detail.findViewById(R.id.conditionTV)).getText().toString());
        assertEquals(company + " Vi", ((TextView) detail.findViewById(R.id.nameTV)).getText().toString());

        // The done layout opens a dialog showing every field of the order, including the price
        // "90" and comment "fix it" sent by storeOrder.
        click(detail.findViewById(R.id.doneLayout));
        Dialog view = ShadowDialog.getLatestDialog();
        assertEquals(company + " Vi", ((TextView) view.findViewById(R.id.customerTV)).getText().toString());
        assertEquals(order.get("ID").getAsString(), ((TextView) view.findViewById(R.id.idTV)).getText().toString());
        assertEquals("To be approved", ((TextView) view.findViewById(R.id.conditionTV)).getText().toString());
        assertEquals("M3", ((TextView) view.findViewById(R.id.modelTV)).getText().toString());
        assertEquals("Printer", ((TextView) view.findViewById(R.id.categoryTV)).getText().toString());
        assertEquals("90", ((TextView) view.findViewById(R.id.priceTV)).getText().toString());
        assertEquals("Outdoor", ((TextView) view.findViewById(R.id.customTV)).getText().toString());
        assertEquals("fix it", ((EditText) view.findViewById(R.id.commentET)).getText().toString());
        // Deliver closes the dialog, shows its toast and finishes the detail screen.
        click(view.findViewById(R.id.deliverRL));
        assertFalse(view.isShowing());
        assertEquals("Delivered Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());

        // A fresh list and detail are opened because the first detail screen has finished.
        OrderReparationDetailActivity again = openDetail(openList(), company);
        click(again.findViewById(R.id.editLayout));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.updateRL));
        assertEquals("Updated Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(again.isFinishing());
        // The update keeps the order stored under the same ID.
        assertNotNull(record(ORDERS, "ID", order.get("ID").getAsString()));
    }

    @Test
    public void updateOrderChangesTheChosenOrderAndKeepsItsType() throws Exception {
        // Two orders for one customer: the one updated must change while the other keeps its
        // model.
        String customer = storeCustomer("Upd" + UUID.randomUUID(), "Up", "0606").get("id").getAsString();
        String other = storeOrder(customer, "Other", "1").get("ID").getAsString();
        JsonObject stored = storeOrder(customer, "Before", "1");
        int before = records(ORDERS).size();
        // Gson fills an OrderReparation from the stored JSON, so every field the update sends is
        // the server's current value.
        OrderReparation order = new Gson().fromJson(stored, OrderReparation.class);
        String model = "After" + UUID.randomUUID();
        order.setModello(model);
        List<Object> answers = new ArrayList<>();
        // collect adds each answer to the list, so a non-empty list means the call has returned.
        APIRepository.getApiRepository().updateOrder(serverToken(), context(), order, collect(answers));
        waitUntil(() -> !answers.isEmpty());
        // The count is unchanged, so the update edited in place instead of adding a new order.
        assertEquals(before, records(ORDERS).size());
        JsonObject updated = record(ORDERS, "ID", stored.get("ID").getAsString());
        assertEquals(model, updated.get("Modello").getAsString());
        // storeOrder sent tipo "2", and the update must leave it unchanged.
        assertEquals("2", updated.get("Tipo").getAsString());
        assertEquals("Other", record(ORDERS, "ID", other).get("Modello").getAsString());
    }

    @Test
    public void bottomViewModelShowsTheLoadedOrdersOnTheListItIsGiven() throws Exception {
        storeOrder(storeCustomer("Bot" + UUID.randomUUID(), "Bo", "0303").get("id").getAsString(), "Shown", "1");
        // A bare RecyclerView is enough; the view model loads the orders and sets the adapter on
        // the list it was given.
        RecyclerView list = new RecyclerView(context());
        new OrderReparationBottomViewModel(context(), list);
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(records(ORDERS).size(), list.getAdapter().getItemCount());
    }

    @Test
    public void deleteAsksThenTheOrderLeavesTheStandInAndTheList() throws Exception {
        String company = "Del" + UUID.randomUUID();
        String id = storeOrder(storeCustomer(company, "De", "0404").get("id").getAsString(), "M4", "1").get("ID").getAsString();
        storeOrder(storeCustomer("Kept" + UUID.randomUUID(), "Ke", "0505").get("id").getAsString(), "M5", "1");
        // The controller is kept so the list's lifecycle can be driven by hand while the detail
        // screen is in front.
        ActivityController<OrderAndReparationsActivity> controller = Robolectric.buildActivity(OrderAndReparationsActivity.class);
        OrderAndReparationsActivity screen = openList(controller);
        OrderReparationDetailActivity detail = openDetail(screen, company);
        // Pausing and stopping the list mimics the detail screen covering it.
        controller.pause().stop();

        click(detail.findViewById(R.id.deleteLayout));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.okBtn));
        // As Android does: the list restarts, gets the result (the delete) and resumes (the
        // reload), so either answer may come first.
        controller.restart();
        returnResult(screen, detail);
        controller.resume();
        waitUntil(() -> "Order deleted successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(record(ORDERS, "ID", id));
        // Waits until the row count matches the server and the deleted company's row is gone,
        // since the delete and the reload may answer in either order.
        waitUntil(() -> rows(screen.findViewById(R.id.bottomRecycler)).size() == records(ORDERS).size()
                && rowWith(screen.findViewById(R.id.bottomRecycler), company) == null);
        assertListMatchesStandIn(screen);
    }
}
