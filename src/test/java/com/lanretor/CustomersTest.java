/*
 * Drives the customers screens under Robolectric against the backend reached through the
 * AppTestBase helpers. It checks that the list, search, add dialog, detail edit and delete, view
 * model and spreadsheet export all agree with the rows that records() returns for
 * api/customer/customers. Each test first saves a login token, then seeds or deletes customers
 * through storeCustomer and call. It opens CustomersActivity through openList and uses waitUntil
 * to wait for asynchronous loads before comparing. Other customers may already exist, so tests tag
 * their names with a random UUID and compare against a fresh records() read rather than fixed
 * counts.
 */
package com.lanretor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanretor.Activities.CustomerDetail.CustomerDetailActivity;
import com.lanretor.Activities.Customers.CustomersActivity;
import com.lanretor.Activities.Customers.ViewModel.CustomerViewModel;
import com.lanretor.Activities.InsertOrder.InsertOrderNewActivity;
import com.lanretor.Activities.OrederAndReapration.OrderAndReparationsActivity;
import com.lanretor.Model.Customer.Customer;
import com.lanretor.Model.Customer.CustomerData;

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

public class CustomersTest extends AppTestBase {

    /**
     * Backend path whose records() read is the expected data for every list, export and fetch
     * comparison in this class.
     */
    private static final String CUSTOMERS = "api/customer/customers";

    @Before
    public void logIn() throws Exception {
        // Runs before each test, so every screen opened and every call() made below has a saved
        // token.
        saveToken();
    }

    /** The rows on screen are the stand-in's customers, in its order. */
    private void assertListMatchesStandIn(CustomersActivity screen) throws IOException {
        List<String> expected = new ArrayList<>();
        for (JsonObject row : records(CUSTOMERS)) {
            expected.add(row.get("nome").getAsString() + "|" + row.get("cognome").getAsString() + "|" + row.get("citta").getAsString()
                    + "|" + row.get("email").getAsString() + "|" + row.get("telefono").getAsString() + "|");
        }
        List<String> shown = new ArrayList<>();
        for (View row : rows(screen.findViewById(R.id.customerRecycleView))) {
            shown.add(texts(row));
        }
        // Comparing whole lists rather than sets means a reordered, missing or extra row fails,
        // not only a wrong value.
        assertEquals(expected, shown);
    }

    private CustomersActivity openList() throws Exception {
        CustomersActivity screen = start(CustomersActivity.class);
        RecyclerView list = screen.findViewById(R.id.customerRecycleView);
        // Loading is asynchronous, so it waits until either an adapter is set or the no-data text
        // shows for an empty result. Returning earlier would let callers read a recycler that has
        // not been filled.
        waitUntil(() -> list.getAdapter() != null || screen.findViewById(R.id.noDataTV).getVisibility() == View.VISIBLE);
        return screen;
    }

    private Dialog openAddDialog(CustomersActivity screen) {
        click(screen.findViewById(R.id.addCustomerFab));
        // getLatestDialog returns the most recently shown dialog, so this relies on the FAB
        // showing a new one; isShowing fails fast if it did not.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void fill(Dialog dialog, String... idAndValue) {
        // Arguments alternate an id name and its text. For example fill(d, "cityET", "Torino")
        // sets the EditText with id cityET to Torino, and an odd count throws on idAndValue[i +
        // 1].
        for (int i = 0; i < idAndValue.length; i += 2) {
            // getIdentifier resolves the id name at run time so callers can pass names held in a
            // String table. An unknown name gives 0, findViewById then returns null and the cast
            // call throws.
            int id = dialog.getContext().getResources().getIdentifier(idAndValue[i], "id", "com.lanretor");
            ((EditText) dialog.findViewById(id)).setText(idAndValue[i + 1]);
        }
    }

    @Test
    public void listShowsTheStandInsCustomersAndNoDataWhenThereAreNone() throws Exception {
        // Removing every customer first is what makes the empty state reachable.
        for (JsonObject row : records(CUSTOMERS)) {
            call("DELETE", "api/customer/customer", "id", row.get("id").getAsString());
        }
        CustomersActivity empty = openList();
        // With no customers the screen shows noDataTV and hides mainRL.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.noDataTV).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.mainRL).getVisibility());

        // A UUID name makes the new row findable with rowWith among whatever other customers
        // exist.
        String name = "Listed" + UUID.randomUUID();
        storeCustomer(name, "Rossi", "0555");
        CustomersActivity screen = openList();
        assertEquals(View.GONE, screen.findViewById(R.id.noDataTV).getVisibility());
        RecyclerView list = screen.findViewById(R.id.customerRecycleView);
        // The adapter must hold exactly the backend's count, not merely contain the new customer.
        assertEquals(records(CUSTOMERS).size(), list.getAdapter().getItemCount());
        assertTrue(texts(rowWith(list, name)).contains("Rossi"));
        assertListMatchesStandIn(screen);
    }

    @Test
    public void searchKeepsCustomersWhoseNameOrPhoneMatches() throws Exception {
        // Eight characters of a UUID make both names unique to this run. The first phone embeds
        // tag.hashCode(), so it differs from 777999 and is not caught by the phone search.
        String tag = UUID.randomUUID().toString().substring(0, 8);
        storeCustomer("Alpha" + tag, "A", "111" + tag.hashCode());
        storeCustomer("Beta" + tag, "B", "777999");
        CustomersActivity screen = openList();
        RecyclerView list = screen.findViewById(R.id.customerRecycleView);
        SearchView search = screen.findViewById(R.id.searchView);
        // The query is lower case while the stored name starts with Alpha, so the later single-row
        // match passes only if filtering ignores case.
        assertFilteringKeepsShownRows(list.getAdapter(), "alpha" + tag);

        search.setQuery("alpha" + tag, false);
        // setQuery with submit false fires the text listener; idling the main looper runs any
        // posted filter work before the wait.
        shadowOf(Looper.getMainLooper()).idle();
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(texts(rows(list).get(0)).contains("Alpha" + tag));

        search.setQuery("777999", false);
        // A phone-only query must bring Beta back and drop Alpha, showing the filter also matches
        // the phone field.
        waitUntil(() -> rowWith(list, "Beta" + tag) != null && rowWith(list, "Alpha" + tag) == null);

        search.setQuery("", false);
        // An empty query must restore the full list, measured against the backend count.
        waitUntil(() -> list.getAdapter().getItemCount() == records(CUSTOMERS).size());
    }

    @Test
    public void addDialogChecksEachFieldAndSendsNothing() throws Exception {
        CustomersActivity screen = openList();
        int before = records(CUSTOMERS).size();
        Dialog dialog = openAddDialog(screen);
        // Each step clicks save with the listed field still empty, expects that field's toast,
        // then fills it, so the table order is the validation order the dialog must follow. The
        // email is malformed, so after all steps the final click fails on format rather than
        // emptiness.
        String[][] steps = {
                {"contact_et", "Mario", "Please enter Contact Name"},
                {"addressET", "Via Po 2", "Please enter address"},
                {"cityET", "Torino", "Please enter city"},
                {"phoneET", "0123", "Please enter contact"},
                {"emailET", "not-an-email", "Please enter email"},
                {"gstET", "GST9", "Please enter gst"},
                {"commentET", "call first", "Please give some commments"}};
        for (String[] step : steps) {
            click(dialog.findViewById(R.id.saveRL));
            assertEquals(step[2], ShadowToast.getTextOfLatestToast());
            assertTrue(dialog.isShowing());
            fill(dialog, step[0], step[1]);
        }
        // All fields are now filled; only the email format check remains to reject the save.
        click(dialog.findViewById(R.id.saveRL));
        assertEquals("Please enter valid email", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // The sleep and the looper idle give any request the clicks might have started time to
        // finish, so a send would show as a changed count.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, records(CUSTOMERS).size());
    }

    @Test
    public void addCreatesTheCustomerOnTheStandInAndTheListShowsIt() throws Exception {
        CustomersActivity screen = openList();
        String company = "Added" + UUID.randomUUID();
        Dialog dialog = openAddDialog(screen);
        // Unlike the validation test, companyname_et is filled here along with every other field.
        fill(dialog, "companyname_et", company, "contact_et", "Bianchi", "addressET", "Via Po 2", "cityET", "Torino",
                "phoneET", "0123456", "emailET", "bianchi@example.com", "gstET", "GST9", "commentET", "call first");
        // Once validation passes the dialog must close at once, before the list refresh is
        // awaited.
        dialog.findViewById(R.id.saveRL).performClick();
        assertFalse(dialog.isShowing());
        RecyclerView list = screen.findViewById(R.id.customerRecycleView);
        waitUntil(() -> rowWith(list, company) != null);
        assertEquals("Customer added successfully", ShadowToast.getTextOfLatestToast());
        // The backend row is found by nome, which holds the company typed into companyname_et;
        // cognome holds the contact name.
        JsonObject row = record(CUSTOMERS, "nome", company);
        assertEquals("Bianchi", row.get("cognome").getAsString());
        assertEquals("0123456", row.get("telefono").getAsString());
        assertEquals("bianchi@example.com", row.get("email").getAsString());
        // The single GST field is stored under both vat and cf.
        assertEquals("GST9", row.get("vat").getAsString());
        assertEquals("GST9", row.get("cf").getAsString());
        // The whole list, not only the new row, must still match the backend after the add.
        assertListMatchesStandIn(screen);
    }

    @Test
    public void addOnAListOpenedOfflineShowsTheNewCustomer() throws Exception {
        // The screen opens through startOffline. The wait below therefore checks that an adapter
        // exists before searching rows, because the initial load may not have provided one.
        CustomersActivity screen = startOffline(CustomersActivity.class);
        String company = "Offline" + UUID.randomUUID();
        Dialog dialog = openAddDialog(screen);
        fill(dialog, "companyname_et", company, "contact_et", "Neri", "addressET", "Via Po 3", "cityET", "Asti",
                "phoneET", "0123", "emailET", "neri@example.com", "gstET", "GST1", "commentET", "none");
        dialog.findViewById(R.id.saveRL).performClick();
        RecyclerView list = screen.findViewById(R.id.customerRecycleView);
        waitUntil(() -> list.getAdapter() != null && rowWith(list, company) != null);
    }

    @Test
    public void viewModelHandsTheFetchedCustomersToItsCallback() throws Exception {
        storeCustomer("Fetched" + UUID.randomUUID(), "Gialli", "0777");
        List<Object> results = new ArrayList<>();
        // The view model gets a callback from collect() that appends results. Nothing else is
        // called on it, so constructing it alone must start the fetch.
        new CustomerViewModel(context(), collect(results));
        waitUntil(() -> !results.isEmpty());
        List<String> fetched = new ArrayList<>();
        // The first delivered result is cast to Customer, and its data names must match the
        // backend's nome values in the same order.
        for (CustomerData data : ((Customer) results.get(0)).getData()) {
            fetched.add(data.getNome());
        }
        List<String> stored = new ArrayList<>();
        for (JsonObject row : records(CUSTOMERS)) {
            stored.add(row.get("nome").getAsString());
        }
        assertEquals(stored, fetched);
    }

    @Test
    public void exportWritesTheSpreadsheetAndAsksToOpenIt() throws Exception {
        String company = "Exported" + UUID.randomUUID();
        storeCustomer(company, "Verdi", "0999");
        CustomersActivity screen = openList();
        File file = new File(Environment.getExternalStorageDirectory(), "LanretorAdmin/InsertOrderCustomer.xls");
        // exportAfterThePermission wraps the FAB click with the storage-permission step before the
        // file is read.
        exportAfterThePermission(screen, () -> click(screen.findViewById(R.id.dowunloadFab)), file);

        Workbook workbook = Workbook.getWorkbook(file);
        Sheet sheet = workbook.getSheet(0);
        // Header cells in row 0 come from string resources, so the expected text follows the
        // screen's resources rather than fixed words.
        int[] header = {R.string.id, R.string.name, R.string.surname, R.string.new_email, R.string.phone, R.string.address};
        for (int c = 0; c < header.length; c++) {
            assertEquals(screen.getString(header[c]), sheet.getCell(c, 0).getContents());
        }
        List<JsonObject> stored = records(CUSTOMERS);
        // One header row plus one row per stored customer: 3 stored customers give 4 sheet rows,
        // and sheet row r maps to stored index r - 1.
        assertEquals(stored.size() + 1, sheet.getRows());
        for (int r = 1; r < sheet.getRows(); r++) {
            JsonObject row = stored.get(r - 1);
            // Only the id, name and phone columns (0, 1 and 4) are checked against the backend.
            assertEquals(row.get("id").getAsString(), sheet.getCell(0, r).getContents());
            assertEquals(row.get("nome").getAsString(), sheet.getCell(1, r).getContents());
            assertEquals(row.get("telefono").getAsString(), sheet.getCell(4, r).getContents());
        }
        workbook.close();

        // After writing, the screen must start a VIEW intent typed as an Excel sheet for opening
        // the file.
        Intent open = nextStarted(screen);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/vnd.ms-excel", open.getType());
    }

    private CustomerDetailActivity openDetail(CustomersActivity screen, String company) throws Exception {
        // Finds the row by company in the list as it stands and opens the detail, checking that
        // nameTV shows the company.
        return openDetail(screen, rowWith(screen.findViewById(R.id.customerRecycleView), company), CustomerDetailActivity.class,
                R.id.nameTV, company);
    }

    @Test
    public void detailShowsTheRecordAndEditSavesTheChangeOnTheStandIn() throws Exception {
        // A second customer makes the search meaningful, since the list must then narrow to
        // exactly one row.
        storeCustomer("Other" + UUID.randomUUID(), "Rosa", "0999");
        String company = "Detail" + UUID.randomUUID();
        String id = storeCustomer(company, "Neri", "0111").get("id").getAsString();
        CustomersActivity screen = openList();
        search(screen, company);
        RecyclerView list = screen.findViewById(R.id.customerRecycleView);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        CustomerDetailActivity detail = openDetail(screen, company);
        assertEquals("0111", ((TextView) detail.findViewById(R.id.phoneTV)).getText().toString());
        assertEquals("Pisa", ((TextView) detail.findViewById(R.id.cityTV)).getText().toString());

        // The Edit dialog is prefilled from the record; firstNameET carries the company name.
        clickLabel(detail.getWindow().getDecorView(), "Edit");
        Dialog edit = ShadowDialog.getLatestDialog();
        assertEquals(company, ((EditText) edit.findViewById(R.id.firstNameET)).getText().toString());
        ((EditText) edit.findViewById(R.id.contactET)).setText("0222");
        click(edit.findViewById(R.id.updateRL));
        TextView phone = detail.findViewById(R.id.phoneTV);
        // The detail screen must refresh phoneTV after the update returns, and the backend must
        // hold the new value.
        waitUntil(() -> "0222".contentEquals(phone.getText()));
        assertEquals("Customer updated successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("0222", record(CUSTOMERS, "id", id).get("telefono").getAsString());

        detail.onBackPressed();
        // Returning the detail's result must update the list row in place, shown by the new phone
        // in the still-filtered row.
        returnResult(screen, detail);
        assertTrue(texts(rowWith(list, company)).contains("0222"));
        search(screen, "");
        waitUntil(() -> list.getAdapter().getItemCount() == records(CUSTOMERS).size());
        assertListMatchesStandIn(screen);
    }

    @Test
    public void editTheStandInRefusesLeavesTheListRowAsStored() throws Exception {
        String company = "Gone" + UUID.randomUUID();
        String id = storeCustomer(company, "Viola", "0444").get("id").getAsString();
        CustomersActivity screen = openList();
        CustomerDetailActivity detail = openDetail(screen, company);
        // Deleting the record after the detail has opened makes the update fail, and the not-found
        // toast is what is waited on.
        call("DELETE", "api/customer/customer", "id", id);
        clickLabel(detail.getWindow().getDecorView(), "Edit");
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.contactET)).setText("0555");
        click(edit.findViewById(R.id.updateRL));
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith(" not found"));
        detail.onBackPressed();
        returnResult(screen, detail);
        // The row must keep the original phone 0444, not the rejected 0555.
        assertTrue(texts(rowWith(screen.findViewById(R.id.customerRecycleView), company)).contains("0444"));
    }

    @Test
    public void detailWhoseFetchFailsShowsWhyAndBackKeepsTheListRow() throws Exception {
        String company = "Removed" + UUID.randomUUID();
        String id = storeCustomer(company, "Lilla", "0666").get("id").getAsString();
        CustomersActivity screen = openList();
        // The record goes away after the list has loaded, so the row is still shown but fetching
        // its detail fails.
        call("DELETE", "api/customer/customer", "id", id);
        RecyclerView list = screen.findViewById(R.id.customerRecycleView);
        openDetailWhoseFetchFails(screen, () -> rowWith(list, company), CustomerDetailActivity.class);
        // Backing out of the failed detail must leave the list row with its stored phone.
        assertTrue(texts(rowWith(list, company)).contains("0666"));
    }

    @Test
    public void deleteAsksThenTheCustomerLeavesTheStandInAndTheList() throws Exception {
        String company = "Deleted" + UUID.randomUUID();
        String id = storeCustomer(company, "Gialli", "0333").get("id").getAsString();
        CustomersActivity screen = openList();
        search(screen, company);
        RecyclerView list = screen.findViewById(R.id.customerRecycleView);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        CustomerDetailActivity detail = openDetail(screen, company);

        // Delete first asks for confirmation; okBtn confirms, and returning the result lets the
        // list drop the row.
        clickLabel(detail.getWindow().getDecorView(), "Delete");
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        click(ask.findViewById(R.id.okBtn));
        returnResult(screen, detail);

        // The search is still active, so the count falls from 1 to 0 once the row is removed.
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("Customer deleted successfully", ShadowToast.getTextOfLatestToast());
        assertNull(record(CUSTOMERS, "id", id));
        // Clearing the search must show a list equal to the backend's without the deleted
        // customer.
        search(screen, "");
        waitUntil(() -> list.getAdapter().getItemCount() == records(CUSTOMERS).size());
        assertListMatchesStandIn(screen);
    }

    @Test
    public void successDialogShowsTheCustomerAndItsCardsOpenOrdersAndInsertOrder() throws Exception {
        String company = "Success" + UUID.randomUUID();
        storeCustomer(company, "Blu", "0444");
        CustomerDetailActivity detail = openDetail(openList(), company);

        // The Orders label opens a dialog summarising the customer, whose name line is the company
        // plus the surname, for example Success plus the UUID followed by Blu.
        clickLabel(detail.getWindow().getDecorView(), "Orders");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(company + " Blu", ((TextView) dialog.findViewById(R.id.customerName)).getText().toString());
        assertEquals("0444", ((TextView) dialog.findViewById(R.id.phoneTV)).getText().toString());

        // nextStarted reads the next started intent, so the two card checks must run in click
        // order.
        click(dialog.findViewById(R.id.allOrderCard));
        assertEquals(OrderAndReparationsActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
        click(dialog.findViewById(R.id.insertOrderCard));
        assertEquals(InsertOrderNewActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
    }
}
