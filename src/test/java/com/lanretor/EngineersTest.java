/*
 * Exercises the engineers screens under Robolectric against the backend reached through
 * AppTestBase. It covers the list and its empty state, search by name and phone, the add dialog's
 * validation and save, offline add, spreadsheet export, and the detail screen's failed fetch, edit
 * and delete. Engineers are created with seed through a POST call and checked against records()
 * for api/engineer/engineers. Names carry a suffix fixed when the class loads, so every test in a
 * run shares it; the first test deletes all engineers so its row counts are exact.
 */
package com.lanretor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lanretor.Activities.Engineers.EngineersActivity;
import com.lanretor.Activities.EngineersDetail.EngineersDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jxl.Sheet;
import jxl.Workbook;

/** The engineers list, search, add dialog, export and detail with edit and delete. */
public class EngineersTest extends AppTestBase {

    /**
     * Base 36 keeps the suffix short; for example 1000000000 becomes gjdgxs. It is computed once,
     * so a name such as Fay plus UNIQUE can be created by more than one test in a run.
     */
    private static final String UNIQUE = Long.toString(System.nanoTime(), 36);
    private static final String ENGINEERS = "api/engineer/engineers";

    @Before
    public void loggedIn() throws Exception {
        // Runs before each test, so each screen and call() below has a saved token.
        saveToken();
    }

    private static JsonObject seed(String name, String mobile) throws Exception {
        // The email is the lower-cased name at shop.it and the address is Via plus the name, which
        // the row-text checks rely on. The returned data object supplies the id that later DELETE
        // calls use.
        return call("POST", "api/engineer/engineer", "name", name, "email", name.toLowerCase() + "@shop.it", "mobile", mobile,
                "address", "Via " + name).getAsJsonObject("data");
    }

    private static List<View> rows(Activity list) {
        // Narrows the base rows helper to the engineers recycler.
        return rows((RecyclerView) list.findViewById(R.id.engineersRecycler));
    }

    private static View row(Activity list, String name) {
        // Matches a row by the text of its R.id.name view; tests wait on a null result to see a
        // row gone.
        return row(list.findViewById(R.id.engineersRecycler), R.id.name, name);
    }

    private Dialog openAddDialog(EngineersActivity list, String name, String email, String phone, String address) {
        // Types all four fields without saving, so each caller chooses whether to click save or
        // dismiss.
        click(list.findViewById(R.id.addCustomerFab));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.nameET)).setText(name);
        ((EditText) dialog.findViewById(R.id.emailET)).setText(email);
        ((EditText) dialog.findViewById(R.id.phoneET)).setText(phone);
        ((EditText) dialog.findViewById(R.id.addressET)).setText(address);
        return dialog;
    }

    @Test
    public void listShowsNoDataWhenEmptyThenTheServersEngineersAndSearchFilters() throws Exception {
        deleteAllEngineers();
        EngineersActivity empty = loadedList(EngineersActivity.class);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.noDataTV).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.mainRL).getVisibility());

        String ann = "Ann" + UNIQUE, bob = "Bob" + UNIQUE;
        seed(ann, "3331112222");
        seed(bob, "3339998888");
        EngineersActivity list = loadedList(EngineersActivity.class);
        assertEquals(View.GONE, list.findViewById(R.id.noDataTV).getVisibility());
        // Exactly two rows, because all engineers were deleted before the two seeds.
        assertEquals(2, rows(list).size());
        View annRow = row(list, ann);
        // Row text is name, email, phone and address, each followed by a bar.
        assertEquals(ann + "|" + ann.toLowerCase() + "@shop.it|3331112222|Via " + ann + "|", texts(annRow));

        assertFilteringKeepsShownRows(((RecyclerView) list.findViewById(R.id.engineersRecycler)).getAdapter(), bob.toLowerCase());
        // A lower-case query finds Bob, so name matching ignores case.
        search(list, bob.toLowerCase());
        assertEquals(1, rows(list).size());
        assertTrue(row(list, bob) != null);
        // A prefix of Ann's mobile finds only Ann, so search also matches partial phone numbers.
        search(list, "3331112");
        assertEquals(1, rows(list).size());
        assertTrue(row(list, ann) != null);
        search(list, "");
        assertEquals(2, rows(list).size());
    }

    @Test
    public void addDialogChecksEachFieldAndSendsNothing() throws Exception {
        EngineersActivity list = loadedList(EngineersActivity.class);
        int before = records(ENGINEERS).size();
        // Each case leaves one field empty or the email malformed, with the toast expected; for
        // example the first has an empty name and expects Please enter name.
        String[][] cases = {
                {"", "a@b.it", "1", "x", "Please enter name"},
                {"Carl" + UNIQUE, "", "1", "x", "Please enter email"},
                {"Carl" + UNIQUE, "a@b.it", "", "x", "Please enter contact"},
                {"Carl" + UNIQUE, "a@b.it", "1", "", "Please enter address"},
                {"Carl" + UNIQUE, "not-an-email", "1", "x", "Please enter valid email"}};
        for (String[] c : cases) {
            // A fresh dialog is opened per case and dismissed afterwards, so text from one case
            // cannot carry into the next.
            Dialog dialog = openAddDialog(list, c[0], c[1], c[2], c[3]);
            click(dialog.findViewById(R.id.saveRL));
            assertEquals(c[4], ShadowToast.getTextOfLatestToast());
            assertTrue(dialog.isShowing());
            dialog.dismiss();
        }
        // Idling runs anything the clicks posted; then neither the count nor a Carl record may
        // have changed.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, records(ENGINEERS).size());
        assertNull(record(ENGINEERS, "name", "Carl" + UNIQUE));
    }

    @Test
    public void addCreatesTheEngineerOnTheServerAndTheListShowsIt() throws Exception {
        EngineersActivity list = loadedList(EngineersActivity.class);
        String dora = "Dora" + UNIQUE;
        Dialog dialog = openAddDialog(list, dora, "dora@shop.it", "3204445555", "Via Roma 1");
        click(dialog.findViewById(R.id.saveRL));
        // A valid save closes the dialog at once, before the row appears.
        assertFalse(dialog.isShowing());
        waitUntil(() -> row(list, dora) != null);
        assertEquals("Engineer added successfully", ShadowToast.getTextOfLatestToast());
        JsonObject stored = record(ENGINEERS, "name", dora);
        assertEquals("dora@shop.it", stored.get("email").getAsString());
        assertEquals("3204445555", stored.get("mobile").getAsString());
        assertEquals("Via Roma 1", stored.get("address").getAsString());
        // Adding also moves the list out of the empty state.
        assertEquals(View.VISIBLE, list.findViewById(R.id.mainRL).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.noDataTV).getVisibility());
    }

    @Test
    public void addOnAListOpenedOfflineShowsTheNewEngineer() throws Exception {
        EngineersActivity list = startOffline(EngineersActivity.class);
        String fay = "Fay" + UNIQUE;
        click(openAddDialog(list, fay, "fay@shop.it", "3201112222", "Via Po 1").findViewById(R.id.saveRL));
        // Opened offline, the save must still make the new row appear; this wait is the test's
        // only check.
        waitUntil(() -> row(list, fay) != null);
    }

    @Test
    public void exportWritesTheEngineersSpreadsheetAndAsksToOpenIt() throws Exception {
        seed("Ezra" + UNIQUE, "3471234567");
        EngineersActivity list = loadedList(EngineersActivity.class);
        File file = new File(Environment.getExternalStorageDirectory(), "LanretorAdmin/Engineers.xls");
        // exportAfterThePermission wraps the FAB click with the storage-permission step before the
        // file is read.
        exportAfterThePermission(list, () -> click(list.findViewById(R.id.dowunloadFab)), file);
        Intent open = nextStarted(list);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/vnd.ms-excel", open.getType());

        Workbook workbook = Workbook.getWorkbook(file);
        // The sheet is found by its name, and the headers are fixed English text rather than
        // string resources.
        Sheet sheet = workbook.getSheet("Engineers");
        String[] header = {"ID", "Name", "Email", "Phone", "Address"};
        for (int c = 0; c < header.length; c++) {
            assertEquals(header[c], sheet.getCell(c, 0).getContents());
        }
        List<JsonObject> stored = records(ENGINEERS);
        // Row 0 is the header, so stored index r sits on sheet row r + 1. With 2 engineers the
        // sheet has 3 rows, the second engineer is on row 2, and all five columns are compared.
        assertEquals(stored.size() + 1, sheet.getRows());
        for (int r = 0; r < stored.size(); r++) {
            JsonObject e = stored.get(r);
            String[] expected = {e.get("id").getAsString(), e.get("name").getAsString(), e.get("email").getAsString(),
                    e.get("mobile").getAsString(), e.get("address").getAsString()};
            for (int c = 0; c < expected.length; c++) {
                assertEquals(expected[c], sheet.getCell(c, r + 1).getContents());
            }
        }
        workbook.close();
    }

    /** Searches the list for the engineer, taps its row and opens the detail screen it asks for. */
    private EngineersDetailActivity openDetail(EngineersActivity list, String name) throws Exception {
        // Searching first narrows the list so the row can be found by name; the inherited
        // openDetail then checks that nameTV shows it.
        search(list, name);
        return openDetail(list, row(list, name), EngineersDetailActivity.class, R.id.nameTV, name);
    }

    @Test
    public void detailWhoseFetchFailsShowsWhyAndBackKeepsTheListRow() throws Exception {
        String hal = "Hal" + UNIQUE;
        String id = seed(hal, "3403333333").get("id").getAsString();
        EngineersActivity list = loadedList(EngineersActivity.class);
        // Deleting after the list loads keeps the row on screen while its detail fetch fails.
        call("DELETE", "api/engineer/engineer", "id", id);
        openDetailWhoseFetchFails(list, () -> row(list, hal), EngineersDetailActivity.class);
        // Backing out of the failed detail must leave the row with its stored mobile.
        assertTrue(texts(row(list, hal)).contains("3403333333"));
    }

    @Test
    public void detailShowsTheServersRecordEditSavesItAndDeleteRemovesIt() throws Exception {
        String fay = "Fay" + UNIQUE, gus = "Gus" + UNIQUE;
        seed(fay, "3401111111");
        seed(gus, "3402222222");
        EngineersActivity list = loadedList(EngineersActivity.class);

        // The row is opened from a search, where its place differs from the full list's.
        EngineersDetailActivity detail = openDetail(list, gus);
        // The decor view's text joins every TextView with bars, so each contains check matches a
        // whole field value ending in a bar.
        String screen = texts(detail.getWindow().getDecorView());
        assertTrue(screen, screen.contains(gus.toLowerCase() + "@shop.it|") && screen.contains("3402222222|")
                && screen.contains("Via " + gus + "|"));

        // The edit control is reached as the sixth child of ll1 rather than by label or id, so
        // reordering that layout changes what is clicked.
        click(((ViewGroup) detail.findViewById(R.id.ll1)).getChildAt(5));
        Dialog edit = ShadowDialog.getLatestDialog();
        assertEquals(gus, ((EditText) edit.findViewById(R.id.nameET)).getText().toString());
        ((EditText) edit.findViewById(R.id.phoneET)).setText("3409999999");
        click(edit.findViewById(R.id.saveRL));
        waitUntil(() -> texts(detail.getWindow().getDecorView()).contains("3409999999|"));
        // The new mobile must show on the detail screen and be saved on the server.
        assertEquals("3409999999", record(ENGINEERS, "name", gus).get("mobile").getAsString());

        detail.onBackPressed();
        returnResult(list, detail);
        search(list, "");
        // After returning and clearing the search, the screen rows must equal the server's in
        // order.
        assertEquals(serverRows(), screenRows(list));
        assertTrue(screenRows(list).contains(gus + "|3409999999"));

        EngineersDetailActivity other = openDetail(list, fay);
        // The seventh child of ll1 starts the delete, and okBtn confirms the dialog it shows.
        click(((ViewGroup) other.findViewById(R.id.ll1)).getChildAt(6));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.okBtn));
        returnResult(list, other);
        waitUntil(() -> "Engineer deleted successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(record(ENGINEERS, "name", fay));
        // The row leaves the list only after the result is returned, so this waits rather than
        // asserting at once.
        waitUntil(() -> row(list, fay) == null);
        search(list, "");
        // After the delete, the list must still match the server and keep Gus's edited mobile.
        assertEquals(serverRows(), screenRows(list));
        assertTrue(screenRows(list).contains(gus + "|3409999999"));
    }

    /** Name and mobile of each row on screen, in order. */
    private static List<String> screenRows(Activity list) {
        // Builds name|mobile pairs from the R.id.name and R.id.phone views, the same shape
        // serverRows builds.
        List<String> rows = new ArrayList<>();
        for (View row : rows(list)) {
            rows.add(text(row, R.id.name) + "|" + text(row, R.id.phone));
        }
        return rows;
    }

    private static List<String> serverRows() throws Exception {
        // Pairs follow the order records() returns, so equality with screenRows checks both
        // content and order.
        List<String> rows = new ArrayList<>();
        for (JsonObject e : records(ENGINEERS)) {
            rows.add(e.get("name").getAsString() + "|" + e.get("mobile").getAsString());
        }
        return rows;
    }
}
