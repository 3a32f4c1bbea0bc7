/*
 * Shared JUnit tests for the two material record screens, run once for each subclass. Before each
 * test, two engineers and two customers with fresh names are stored on the server. Tests then add,
 * delete or read records over HTTP and open the list screen. They wait for its records and both
 * picker lists, then drive the add form, search, detail, edit, delete and export flows through
 * Robolectric. Each flow is checked against what the server holds afterwards. The abstract methods
 * supply everything that differs between the two kinds, and the protected helpers find rows, form
 * fields by name and menu fabs.
 */
package com.lanretor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jxl.Sheet;
import jxl.Workbook;

/**
 * The material inward and outward tests: both screens run these tests; the subclasses name what
 * differs (screens, paths, form ids, messages, search key, export file). Records are made on the
 * stand-in over HTTP, and two engineers and two customers are stored for the pickers.
 */
public abstract class MaterialTestBase extends AppTestBase {
    /**
     * A short base-36 clock tag put into material texts so a test can tell its own records apart.
     * A remainder of 46655 gives "zzz", and no remainder below 1000000 needs more than four
     * digits.
     */
    protected static final String RUN = Long.toString(System.nanoTime() % 1000000, 36);
    /**
     * Each entry is {id, name} of an engineer stored for the current test.
     */
    protected static final List<String[]> engineers = new ArrayList<>();
    /**
     * Each entry is {id, picker label}; the label is "Co " plus the stored last name, the text the
     * customer picker must list.
     */
    protected static final List<String[]> customers = new ArrayList<>();

    /** The list path and the add/read/change/delete path of the record kind under test. */
    protected abstract String listPath();

    protected abstract String recordPath();

    /**
     * The RecyclerView the list screen fills; the adapter and row helpers look it up by this id.
     */
    protected abstract int recyclerId();

    protected abstract Class<? extends Activity> listActivity();

    protected abstract Class<? extends Activity> detailActivity();

    /** The add form's material taken/used/return field ids, each with the message shown while it is empty. */
    protected abstract String[][] addFormFields();

    /** The add form's message while no engineer is picked. */
    protected abstract String nameMessage();

    /** True where the list's search finds a record by its date (each such record gets its own); else by its material taken. */
    protected abstract boolean searchesByDate();

    /** The file the export writes, under LanretorAdmin/. */
    protected abstract String exportFileName();

    /** Further checks of the record the add form saved. */
    protected void checkSaved(JsonObject saved) {
    }

    @Before
    public void storeEngineersAndCustomers() throws Exception {
        saveToken();
        // Other test classes may empty the stores, so each test stores its own, under new names.
        String tag = RUN + "n" + System.nanoTime() % 100000;
        // Cleared so that indexes 0 and 1 always mean this test's two entries.
        engineers.clear();
        customers.clear();
        for (String name : new String[]{"Zed Eng " + tag, "Ann Eng " + tag}) {
            engineers.add(new String[]{storeEngineer(name), name});
        }
        for (String last : new String[]{"Rossi" + tag, "Bianchi" + tag}) {
            // The customer id is read from the "id" field of the store call's answer.
            customers.add(new String[]{storeCustomer("Co", last, "1").get("id").getAsString(), "Co " + last});
        }
    }

    /** The stand-in's records of this kind (empty when it has none). */
    protected List<JsonObject> stored() throws IOException {
        return records(listPath());
    }

    protected JsonObject storedById(String id) throws IOException {
        // The answer keeps the server's envelope. Callers read the record from its "data" member,
        // or read "status_code" once the record is gone.
        return call("GET", recordPath(), "id", id);
    }

    protected JsonObject add(String engineer, String taken) throws IOException {
        // Records not searched by date all get this unpadded date, and the detail test expects it
        // shown exactly as "2024-1-2".
        return add(engineer, taken, "2024-1-2");
    }

    protected JsonObject add(String engineer, String taken, String date) throws IOException {
        // Every record gets the first customer and fixed used and returned text. The answer's
        // "data" object is returned, and tests keep its "ID".
        return call("POST", recordPath(), "date", date, "engineer_id", engineer, "material_taken", taken,
                "material_use", "use", "material_return", "ret", "id_nominativo", customers.get(0)[0], "added_by", "0")
                .getAsJsonObject("data");
    }

    protected void deleteAll() throws IOException {
        // Sends one DELETE for each "ID" the list path returns, leaving the store empty.
        for (JsonObject row : stored()) {
            call("DELETE", recordPath(), "id", row.get("ID").getAsString());
        }
    }

    protected static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the runtime class, so the name must be declared by the
        // activity class itself, or NoSuchFieldException is thrown.
        Field f = owner.getClass().getDeclaredField(name);
        // Lets the read succeed whatever the field's access modifier.
        f.setAccessible(true);
        return f.get(owner);
    }

    /** The ACTION_VIEW intent among those the screen started (a storage permission request may come first). */
    protected static Intent viewStarted(Activity activity) {
        // Each nextStarted call takes the next started intent, so intents ahead of the view intent
        // are consumed. Running out ends the loop.
        for (Intent intent = nextStarted(activity); intent != null; intent = nextStarted(activity)) {
            if (Intent.ACTION_VIEW.equals(intent.getAction())) {
                return intent;
            }
        }
        throw new AssertionError("nothing was asked to open");
    }

    /** Waits until the list screen has the records and both picker lists from the stand-in. */
    protected void waitLoaded(Activity list) throws Exception {
        // All three conditions must hold: the engineer data is set, the customer list is
        // non-empty, and the screen shows either its no-data text or an adapter. Waiting only on
        // records could open the add form with empty pickers.
        waitUntil(() -> field(list, "engineerNameIdData") != null && !((List<?>) field(list, "customerData")).isEmpty()
                && (list.findViewById(R.id.noDataTV).getVisibility() == View.VISIBLE || adapter(list) != null));
    }

    protected RecyclerView.Adapter<?> adapter(Activity list) {
        // Returns null until the screen has records to show, so callers on a possibly empty store
        // check for that.
        return ((RecyclerView) list.findViewById(recyclerId())).getAdapter();
    }

    /** The list's row at the position, laid out. */
    protected View row(Activity list, int position) {
        RecyclerView recycler = list.findViewById(recyclerId());
        rows(recycler);
        // findViewByPosition returns only views that are laid out, hence the layout step before
        // it.
        return recycler.getLayoutManager().findViewByPosition(position);
    }

    protected static int id(String name) {
        // Turns a view id name such as "materialTakenET" into its resource id, so subclasses can
        // give form ids as strings. An unknown name gives 0.
        return context().getResources().getIdentifier(name, "id", context().getPackageName());
    }

    /** Searches the list for the record and opens it; the detail screen loads the stand-in's copy. */
    protected Activity openFound(Activity list, String query, String taken) throws Exception {
        search(list, query);
        // The query must match exactly one record, which the unique date or RUN-tagged text
        // provides; row 0 is then that record.
        waitUntil(() -> adapter(list).getItemCount() == 1);
        return openDetail(list, row(list, 0), detailActivity(), R.id.materialTakenTV, taken);
    }

    /** Stores a record to find by search: under the date where that is the search key. */
    private JsonObject addToFind(String engineer, String taken, String date) throws IOException {
        // Where the search is by date, each findable record needs its own date. Otherwise the
        // default date is kept and the taken text makes it unique.
        return searchesByDate() ? add(engineer, taken, date) : add(engineer, taken);
    }

    /** The search text that finds the record stored by addToFind. */
    private String searchKey(String taken, String date) {
        // Given the same arguments as addToFind, this returns the text the list search must match.
        return searchesByDate() ? date : taken;
    }

    private Activity open() throws Exception {
        Activity list = start(listActivity());
        waitLoaded(list);
        return list;
    }

    /** The list screen as it opens: its requests are sent, but the main looper has not run their answers yet. */
    private Activity opening() {
        // Stops after resume without idling the main looper, so the answers to the screen's
        // requests are not handled yet and its engineer list is still empty.
        Activity list = Robolectric.buildActivity(listActivity()).create().start().postCreate(null).resume().get();
        // Applies the menu's pending binding at once, without running the looper that would also
        // deliver those answers.
        DataBindingUtil.findBinding(list.findViewById(R.id.menu_yellow)).executePendingBindings();
        return list;
    }

    private Dialog openAddForm(Activity list) {
        clickFab(list, "Add");
        // The newest dialog Robolectric has seen is taken as the form the fab opened.
        return ShadowDialog.getLatestDialog();
    }

    /** Clicks the fab of the screen's menu that carries the label. */
    protected static void clickFab(Activity list, String label) {
        ViewGroup menu = list.findViewById(R.id.menu_yellow);
        // Only direct children of the menu that are FloatingActionButtons are checked, and the
        // first whose label matches exactly is clicked.
        for (int i = 0; i < menu.getChildCount(); i++) {
            View child = menu.getChildAt(i);
            if (child instanceof FloatingActionButton && label.equals(((FloatingActionButton) child).getLabelText())) {
                click(child);
                return;
            }
        }
        throw new AssertionError("no fab " + label);
    }

    @Test
    public void emptyStoreShowsTheNoDataView() throws Exception {
        deleteAll();
        Activity list = open();
        assertEquals(View.VISIBLE, list.findViewById(R.id.noDataTV).getVisibility());
        // The list area must be hidden, not left showing an empty list.
        assertEquals(View.GONE, list.findViewById(R.id.mainRL).getVisibility());
    }

    @Test
    public void addFormPickersComeFromTheStandInAndItsChecksEachShowTheirMessage() throws Exception {
        Dialog form = openAddForm(open());
        Spinner engineerPicker = form.findViewById(R.id.engineerNameSpinner);
        Spinner customerPicker = form.findViewById(R.id.engineerNameSpinner1);
        // Index 0 is the placeholder. containsAll allows other engineers or customers already
        // stored to be listed too.
        assertEquals("- Select Engineer -", items(engineerPicker).get(0));
        assertTrue(items(engineerPicker).containsAll(Arrays.asList(engineers.get(0)[1], engineers.get(1)[1])));
        assertEquals("- Select Company/Contact Name -", items(customerPicker).get(0));
        assertTrue(items(customerPicker).containsAll(Arrays.asList(customers.get(0)[1], customers.get(1)[1])));
        // The server count before saving, compared at the end to show that no failed save created
        // a record.
        int before = stored().size();

        click(form.findViewById(R.id.saveRL));
        // Each save with a value missing shows one message, in order: date, engineer, then the
        // three text fields.
        assertEquals("Please select date", ShadowToast.getTextOfLatestToast());
        // Months are zero-based, so month 2, day 7 shows as "2024-03-07", zero-padded.
        pickDate(form, 2024, 2, 7);
        assertEquals("2024-03-07", ((TextView) form.findViewById(R.id.dateTV)).getText().toString());
        click(form.findViewById(R.id.saveRL));
        assertEquals(nameMessage(), ShadowToast.getTextOfLatestToast());
        select(engineerPicker, engineers.get(0)[1]);
        // Each pass saves with the next field still empty and expects its message. It then fills
        // the field with "x" so the next save reaches the following check.
        for (String[] field : addFormFields()) {
            click(form.findViewById(R.id.saveRL));
            assertEquals(field[1], ShadowToast.getTextOfLatestToast());
            ((EditText) form.findViewById(id(field[0]))).setText("x");
        }
        // After the loop no further save is clicked, so the form stays open and nothing is stored.
        assertTrue(form.isShowing());
        assertEquals(before, stored().size());
    }

    @Test
    public void addFormOpensWithOnlyThePlaceholderWhileNoEngineerIsStored() throws Exception {
        deleteAllEngineers();
        Dialog form = openAddForm(open());
        assertTrue(form.isShowing());
        assertEquals(Arrays.asList("- Select Engineer -"), items(form.findViewById(R.id.engineerNameSpinner)));
    }

    @Test
    public void addTappedBeforeTheEngineerListArrivesOpensTheFormWithOnlyThePlaceholder() throws Exception {
        // The form is opened before any answer is handled, while the engineer list has not
        // arrived, and it must still open.
        Dialog form = openAddForm(opening());
        assertTrue(form.isShowing());
        assertEquals(Arrays.asList("- Select Engineer -"), items(form.findViewById(R.id.engineerNameSpinner)));
    }

    @Test
    public void completeFormCreatesTheRecordAndTheListShowsIt() throws Exception {
        Activity list = open();
        // With no records the adapter may be null, which counts as zero rows.
        int before = adapter(list) == null ? 0 : adapter(list).getItemCount();
        Dialog form = openAddForm(list);
        // Month 0 is January, so the record must be stored with date "2024-01-15".
        pickDate(form, 2024, 0, 15);
        // The second engineer and second customer are picked, so saving the first entry by default
        // would not pass.
        select(form.findViewById(R.id.engineerNameSpinner), engineers.get(1)[1]);
        select(form.findViewById(R.id.engineerNameSpinner1), customers.get(1)[1]);
        ((EditText) form.findViewById(id(addFormFields()[0][0]))).setText("cable " + RUN);
        ((EditText) form.findViewById(id(addFormFields()[1][0]))).setText("2 m");
        ((EditText) form.findViewById(id(addFormFields()[2][0]))).setText("1 m");
        click(form.findViewById(R.id.saveRL));
        // A complete form closes on save.
        assertFalse(form.isShowing());
        waitUntil(() -> adapter(list) != null
                && adapter(list).getItemCount() == before + 1);

        JsonObject saved = null;
        // The stored record carrying this run's text is the one the form created.
        for (JsonElement row : stored()) {
            if (row.getAsJsonObject().get("material_taken").getAsString().equals("cable " + RUN)) {
                saved = row.getAsJsonObject();
            }
        }
        // The engineer is saved by id with its name alongside, and the customer by its id in
        // id_nominativo.
        assertEquals(engineers.get(1)[0], saved.get("engineer_id").getAsString());
        assertEquals(engineers.get(1)[1], saved.get("engineer_name").getAsString());
        assertEquals(customers.get(1)[0], saved.get("id_nominativo").getAsString());
        assertEquals("2024-01-15", saved.get("date").getAsString());
        checkSaved(saved);
        assertEquals(View.VISIBLE, list.findViewById(R.id.mainRL).getVisibility());
        // The new record must appear at index before, after every row shown before the save.
        assertEquals("cable " + RUN, text(row(list, before), R.id.materialTakenTV));
    }

    @Test
    public void searchShowsOnlyTheMatchingRecords() throws Exception {
        // Two records with different engineers, so the engineer-name search below must leave one
        // of them out.
        addToFind(engineers.get(0)[0], "search-a " + RUN, "2031-4-5");
        addToFind(engineers.get(1)[0], "search-b " + RUN, "2031-4-6");
        Activity list = open();
        int all = adapter(list).getItemCount();
        assertEquals(stored().size(), all);
        assertFilteringKeepsShownRows(adapter(list), searchKey("search-b " + RUN, "2031-4-6"));
        search(list, searchKey("search-b " + RUN, "2031-4-6"));
        waitUntil(() -> adapter(list).getItemCount() == 1);
        assertEquals("search-b " + RUN, text(row(list, 0), R.id.materialTakenTV));
        // The query is lower-cased, so the search must match engineer names regardless of case.
        search(list, engineers.get(0)[1].toLowerCase());
        long byName = 0;
        // The expected count is every stored record whose engineer name equals the first
        // engineer's name.
        for (JsonElement row : stored()) {
            byName += row.getAsJsonObject().get("engineer_name").getAsString().equals(engineers.get(0)[1]) ? 1 : 0;
        }
        long expected = byName;
        waitUntil(() -> adapter(list).getItemCount() == expected);
        // Empty search text brings back the full list.
        search(list, "");
        waitUntil(() -> adapter(list).getItemCount() == all);
    }

    @Test
    public void detailShowsTheRecordAndEditSavesItOnTheStandInAndInTheList() throws Exception {
        // An extra record of the same engineer gives the search something to exclude.
        add(engineers.get(0)[0], "other " + RUN);
        String id = addToFind(engineers.get(0)[0], "edit-me " + RUN, "2032-1-1").get("ID").getAsString();
        Activity list = open();
        Activity detail = openFound(list, searchKey("edit-me " + RUN, "2032-1-1"), "edit-me " + RUN);
        View screen = detail.getWindow().getDecorView();
        assertEquals(engineers.get(0)[1], text(screen, R.id.nameTV));
        // The date is shown as stored: the unpadded "2024-1-2" when the record kept the default
        // date.
        assertEquals(searchesByDate() ? "2032-1-1" : "2024-1-2", text(screen, R.id.dateTV));

        click(detail.findViewById(R.id.editTV));
        Dialog form = ShadowDialog.getLatestDialog();
        // Both kinds share these edit form ids, and these edit messages lack "details".
        String[][] checks = {{"materialTakenET", "Please enter material taken"}, {"materialUsedET", "Please enter material used"},
                {"materialReturnET", "Please enter material return"}};
        // Each field in turn is emptied and must show its message on save, then gets its old text
        // back, so only one field is empty per save.
        for (String[] check : checks) {
            EditText field = form.findViewById(id(check[0]));
            String value = field.getText().toString();
            field.setText("");
            click(form.findViewById(R.id.saveRL));
            assertEquals(check[1], ShadowToast.getTextOfLatestToast());
            field.setText(value);
        }
        ((EditText) form.findViewById(R.id.engineerNameET)).setText(engineers.get(1)[1]);
        ((EditText) form.findViewById(R.id.materialTakenET)).setText("edited " + RUN);
        // Month 4 is May, so the date shows as "2025-05-09".
        pickDate(form, 2025, 4, 9);
        click(form.findViewById(R.id.saveRL));
        waitUntil(() -> text(screen, R.id.materialTakenTV).equals("edited " + RUN));
        assertEquals(engineers.get(1)[1], text(screen, R.id.nameTV));
        assertEquals("2025-05-09", text(screen, R.id.dateTV));
        JsonObject saved = storedById(id).getAsJsonObject("data");
        assertEquals("edited " + RUN, saved.get("material_taken").getAsString());
        assertEquals(engineers.get(1)[0], saved.get("engineer_id").getAsString());

        detail.onBackPressed();
        // Hands the detail's result to the list screen. The edit search is still applied there, so
        // its single row must show the new text.
        returnResult(list, detail);
        assertEquals("edited " + RUN, text(row(list, 0), R.id.materialTakenTV));
        search(list, "");
        waitUntil(() -> adapter(list).getItemCount() == stored().size());
        int edited = 0;
        // Over the full list exactly one row has the new text and none the old, so the list
        // updated the row instead of adding a copy.
        for (int i = 0; i < adapter(list).getItemCount(); i++) {
            edited += text(row(list, i), R.id.materialTakenTV).equals("edited " + RUN) ? 1 : 0;
            assertFalse(text(row(list, i), R.id.materialTakenTV).equals("edit-me " + RUN));
        }
        assertEquals(1, edited);
    }

    @Test
    public void editTheStandInRejectsLeavesTheListRowAsStored() throws Exception {
        String id = addToFind(engineers.get(0)[0], "gone " + RUN, "2034-1-1").get("ID").getAsString();
        Activity list = open();
        Activity detail = openFound(list, searchKey("gone " + RUN, "2034-1-1"), "gone " + RUN);
        // Deleting on the server after the detail has loaded makes the edit's save fail.
        call("DELETE", recordPath(), "id", id);
        click(detail.findViewById(R.id.editTV));
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.materialTakenET)).setText("unsaved " + RUN);
        click(form.findViewById(R.id.saveRL));
        // The toast is checked only by its ending. String.valueOf turns a missing toast into
        // "null" instead of throwing.
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith(" not found"));
        detail.onBackPressed();
        returnResult(list, detail);
        // The list row keeps the stored text, not the unsaved edit.
        assertEquals("gone " + RUN, text(row(list, 0), R.id.materialTakenTV));
    }

    @Test
    public void detailWhoseFetchFailsShowsWhyAndBackKeepsTheListRow() throws Exception {
        String id = addToFind(engineers.get(0)[0], "removed " + RUN, "2035-1-1").get("ID").getAsString();
        Activity list = open();
        search(list, searchKey("removed " + RUN, "2035-1-1"));
        waitUntil(() -> adapter(list).getItemCount() == 1);
        // The record is removed after the list loaded it but before its detail opens, so the
        // detail's own fetch finds nothing.
        call("DELETE", recordPath(), "id", id);
        openDetailWhoseFetchFails(list, () -> row(list, 0), detailActivity());
        assertEquals("removed " + RUN, text(row(list, 0), R.id.materialTakenTV));
    }

    @Test
    public void deleteAsksThenDeletesOnTheStandInAndTheRecordLeavesTheList() throws Exception {
        add(engineers.get(0)[0], "keep " + RUN);
        String id = addToFind(engineers.get(1)[0], "delete-me " + RUN, "2033-1-1").get("ID").getAsString();
        Activity list = open();
        Activity detail = openFound(list, searchKey("delete-me " + RUN, "2033-1-1"), "delete-me " + RUN);
        click(detail.findViewById(R.id.deleteTV));
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.cancelBtn));
        // Cancel must leave the detail screen open.
        assertFalse(detail.isFinishing());
        click(detail.findViewById(R.id.deleteTV));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.okBtn));
        returnResult(list, detail);
        // The list is still filtered to the deleted record, so it must end empty.
        waitUntil(() -> adapter(list).getItemCount() == 0);
        // The server now answers 404 for the id.
        assertEquals("404", storedById(id).get("status_code").getAsString());
        search(list, "");
        waitUntil(() -> adapter(list).getItemCount() == stored().size());
    }

    @Test
    public void exportWritesTheSpreadsheetAndAsksToOpenIt() throws Exception {
        add(engineers.get(1)[0], "export " + RUN);
        Activity list = open();
        // The export writes to LanretorAdmin/ under external storage, and the view intent's uri
        // must end with the same path.
        File file = new File(Environment.getExternalStorageDirectory(), "LanretorAdmin/" + exportFileName());
        exportAfterThePermission(list, () -> clickFab(list, "Export"), file);
        // Skips any permission request intent to reach the one asking to open the file.
        Intent view = viewStarted(list);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/vnd.ms-excel", view.getType());
        assertTrue(view.getData().toString().endsWith("/LanretorAdmin/" + exportFileName()));
        Sheet sheet = Workbook.getWorkbook(file).getSheet(0);
        // Row 0 must hold these headers, in this column order.
        String[] header = {"ID", "Engineer name", "Material taken", "Material used", "Material returned", "Date", "Customer Id"};
        for (int c = 0; c < header.length; c++) {
            assertEquals(header[c], sheet.getCell(c, 0).getContents());
        }
        // One data row for each stored record, plus the header row.
        assertEquals(stored().size() + 1, sheet.getRows());
        for (int r = 1; r < sheet.getRows(); r++) {
            // Sheet row r must match stored record r-1, so the export keeps the server's list
            // order, and each cell holds that field's text.
            JsonObject row = stored().get(r - 1).getAsJsonObject();
            String[] keys = {"ID", "engineer_name", "material_taken", "material_use", "material_return", "date", "id_nominativo"};
            for (int c = 0; c < keys.length; c++) {
                assertEquals(row.get(keys[c]).getAsString(), sheet.getCell(c, r).getContents());
            }
        }
    }
}
