/*
 * Tests the vehicle meter readings screens against the server: the list and its search, the add
 * dialog's checks and save, the spreadsheet export, and the detail screen's edit, delete and
 * failed-fetch paths. Each test signs in first, then seeds and reads records through the vehicle
 * endpoints and compares what the screens show with what the server stores. Both sides are
 * compared in the same pipe-joined row form. Engineer names carry a per-run suffix so lookups by
 * name match only records made in this run.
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
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanretor.Activities.VehicalMeterReading.VehicalMeterReadingActivity;
import com.lanretor.Activities.VehicalMeterReadingDetail.VehicalMeterReadingDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jxl.Sheet;
import jxl.Workbook;

/** The vehicle meter readings list, search, add dialog, export and detail with edit and delete. */
public class VehicleReadingsTest extends AppTestBase {

    /**
     * Base-36 form of the current nanoTime, e.g. 1000 becomes "rs"; appended to engineer names so
     * records left by earlier runs on the same server do not match this run's lookups.
     */
    private static final String UNIQUE = Long.toString(System.nanoTime(), 36);
    private static final String READINGS = "api/vehicle/vehicles";

    /**
     * Runs before each test so every screen opens signed in.
     */
    @Before
    public void loggedIn() throws Exception {
        saveToken();
    }

    /**
     * Creates a reading through the API with a fixed service date of 2/5/2024, which later list
     * and detail assertions expect back unchanged.
     */
    private static void seed(String engineer, String vehicle, String number, String km) throws Exception {
        call("POST", "api/vehicle/vehicle", "engineer_name", engineer, "vehicle_name", vehicle, "vehicle_num", number,
                "use_in_km", km, "service_date", "2/5/2024");
    }

    private static List<View> rows(Activity list) {
        return rows((RecyclerView) list.findViewById(R.id.recycleView));
    }

    private static View row(Activity list, String engineer) {
        return row(list.findViewById(R.id.recycleView), R.id.engineerNameTV, engineer);
    }

    /** engineer|vehicle|number|date|km of each row on screen, in order. */
    private static List<String> screenRows(Activity list) {
        List<String> rows = new ArrayList<>();
        for (View row : rows(list)) {
            rows.add(texts(row));
        }
        return rows;
    }

    /**
     * Builds each server record in the same engineer|vehicle|number|date|km| form as screenRows,
     * trailing separator included, in server order, so the two lists compare with a single equals.
     */
    private static List<String> serverRows() throws Exception {
        List<String> rows = new ArrayList<>();
        for (JsonObject r : records(READINGS)) {
            rows.add(r.get("engineer_name").getAsString() + "|" + r.get("vehicle_name").getAsString() + "|"
                    + r.get("vehicle_num").getAsString() + "|" + r.get("service_date").getAsString() + "|"
                    + r.get("use_in_km").getAsString() + "|");
        }
        return rows;
    }

    /** Opens the add dialog, picks the date (when given) in its date picker and fills the fields. */
    private Dialog openAddDialog(VehicalMeterReadingActivity list, boolean date, String vehicle, String number,
                                 String km, String engineer) {
        click(list.findViewById(R.id.addCustomerFab));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (date) {
            // Picks year 2024, month argument 2 and day 7; the add test expects the date text
            // 7/3/2024, so the shown month is one higher than the argument.
            pickDate(dialog, 2024, 2, 7);
        }
        ((EditText) dialog.findViewById(R.id.vehicalNameET)).setText(vehicle);
        ((EditText) dialog.findViewById(R.id.vehicleNoET)).setText(number);
        ((EditText) dialog.findViewById(R.id.vehicleMeterInKmsET)).setText(km);
        ((EditText) dialog.findViewById(R.id.engineerNameET)).setText(engineer);
        return dialog;
    }

    @Test
    public void listShowsNoDataWhenEmptyThenTheServersReadingsAndSearchFilters() throws Exception {
        // Deletes every reading on the server first so the list opens empty and the no-data state
        // can be checked.
        for (JsonObject row : records(READINGS)) {
            call("DELETE", "api/vehicle/vehicle", "ID", row.get("ID").getAsString());
        }
        VehicalMeterReadingActivity empty = loadedList(VehicalMeterReadingActivity.class);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.noDataTV).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.mainRL).getVisibility());

        String ivo = "Ivo" + UNIQUE, jan = "Jan" + UNIQUE;
        seed(ivo, "Fiat Panda", "AB123CD", "12000");
        seed(jan, "Ford Transit", "EF456GH", "30500");
        VehicalMeterReadingActivity list = loadedList(VehicalMeterReadingActivity.class);
        assertEquals(View.GONE, list.findViewById(R.id.noDataTV).getVisibility());
        assertEquals(serverRows(), screenRows(list));
        // The server was emptied and ivo's reading seeded first, so it leads both lists, with the
        // date as seeded.
        assertEquals(ivo + "|Fiat Panda|AB123CD|2/5/2024|12000|", screenRows(list).get(0));

        // Filtering is checked on the adapter, then through the search box. A lowercased engineer
        // name and an uppercase PANDA each match one row, so matching ignores case and also covers
        // the vehicle name.
        assertFilteringKeepsShownRows(((RecyclerView) list.findViewById(R.id.recycleView)).getAdapter(), jan.toLowerCase());
        search(list, jan.toLowerCase());
        assertEquals(1, rows(list).size());
        assertTrue(row(list, jan) != null);
        search(list, "PANDA");
        assertEquals(1, rows(list).size());
        assertTrue(row(list, ivo) != null);
        // An empty query brings back both seeded rows.
        search(list, "");
        assertEquals(2, rows(list).size());
    }

    @Test
    public void addDialogChecksEachFieldAndSendsNothing() throws Exception {
        VehicalMeterReadingActivity list = loadedList(VehicalMeterReadingActivity.class);
        int before = records(READINGS).size();
        String kai = "Kai" + UNIQUE;
        // Each row gives whether to pick a date, then vehicle, number, km, engineer and the
        // expected toast. The first row fills every field but the date. An empty km and an empty
        // engineer both expect the same message.
        Object[][] cases = {
                {false, "Van", "AA111AA", "10", kai, "Please select date"},
                {true, "", "AA111AA", "10", kai, "Please enter name"},
                {true, "Van", "", "10", kai, "Please enter vehical no"},
                {true, "Van", "AA111AA", "", kai, "Please enter yes/no"},
                {true, "Van", "AA111AA", "10", "", "Please enter yes/no"}};
        for (Object[] c : cases) {
            Dialog dialog = openAddDialog(list, (Boolean) c[0], (String) c[1], (String) c[2], (String) c[3], (String) c[4]);
            click(dialog.findViewById(R.id.saveRL));
            assertEquals(c[5], ShadowToast.getTextOfLatestToast());
            // A failed check leaves the dialog open; dismissing it lets the next case's click open
            // a fresh dialog for getLatestDialog to return.
            assertTrue(dialog.isShowing());
            dialog.dismiss();
        }
        // Runs any posted main-thread work before the server is checked, so a request queued by a
        // failed case would show up in the count.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, records(READINGS).size());
        assertNull(record(READINGS, "engineer_name", kai));
    }

    @Test
    public void addCreatesTheReadingOnTheServerAndTheListShowsIt() throws Exception {
        VehicalMeterReadingActivity list = loadedList(VehicalMeterReadingActivity.class);
        String lea = "Lea" + UNIQUE;
        Dialog dialog = openAddDialog(list, true, "Renault Kangoo", "KL789MN", "45210", lea);
        assertEquals("7/3/2024", ((TextView) dialog.findViewById(R.id.dateTV)).getText().toString());
        click(dialog.findViewById(R.id.saveRL));
        // A valid save closes the dialog at once, but the row appears only after the asynchronous
        // reply, hence the wait.
        assertFalse(dialog.isShowing());
        waitUntil(() -> row(list, lea) != null);
        assertEquals("Vehicle meter reading added successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(lea + "|Renault Kangoo|KL789MN|7/3/2024|45210|",
                texts(row(list, lea)));
        // Reads the new record back by its unique engineer name to confirm each field reached the
        // server as entered.
        JsonObject stored = record(READINGS, "engineer_name", lea);
        assertEquals("Renault Kangoo", stored.get("vehicle_name").getAsString());
        assertEquals("KL789MN", stored.get("vehicle_num").getAsString());
        assertEquals("45210", stored.get("use_in_km").getAsString());
        assertEquals("7/3/2024", stored.get("service_date").getAsString());
        assertEquals(View.VISIBLE, list.findViewById(R.id.mainRL).getVisibility());
    }

    @Test
    public void addOnAListOpenedOfflineShowsTheNewReading() throws Exception {
        // The list is opened through startOffline; a save from it must still end with the new row
        // on screen.
        VehicalMeterReadingActivity list = startOffline(VehicalMeterReadingActivity.class);
        String pia = "Pia" + UNIQUE;
        click(openAddDialog(list, true, "Fiat Doblo", "CD111EF", "900", pia).findViewById(R.id.saveRL));
        waitUntil(() -> row(list, pia) != null);
    }

    @Test
    public void exportWritesTheReadingsSpreadsheetAndAsksToOpenIt() throws Exception {
        // Seeding one reading guarantees the sheet has at least one data row to compare.
        seed("Max" + UNIQUE, "Iveco Daily", "OP012QR", "8800");
        VehicalMeterReadingActivity list = loadedList(VehicalMeterReadingActivity.class);
        // The file the export is expected to write; it is handed to exportAfterThePermission
        // together with the click that starts the export.
        File file = new File(Environment.getExternalStorageDirectory(), "LanretorAdmin/VehicalMeterReading.xls");
        exportAfterThePermission(list, () -> click(list.findViewById(R.id.dowunloadFab)), file);
        // After exporting, the list starts a VIEW intent typed as an Excel spreadsheet.
        Intent open = nextStarted(list);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/vnd.ms-excel", open.getType());

        Workbook workbook = Workbook.getWorkbook(file);
        Sheet sheet = workbook.getSheet("VehicalMeterReading");
        // Column order differs from the screen row: ID first, then name, service date, vehicle
        // name and km.
        String[] header = {"ID", "Name", "Service Date", "Vehical Name", "Use In Km"};
        for (int c = 0; c < header.length; c++) {
            assertEquals(header[c], sheet.getCell(c, 0).getContents());
        }
        List<JsonObject> stored = records(READINGS);
        // One header row plus one row per stored record, e.g. 3 records give 4 rows.
        assertEquals(stored.size() + 1, sheet.getRows());
        // Sheet row r + 1 must hold server record r, so the export keeps the server's order.
        for (int r = 0; r < stored.size(); r++) {
            JsonObject v = stored.get(r);
            String[] expected = {v.get("ID").getAsString(), v.get("engineer_name").getAsString(),
                    v.get("service_date").getAsString(), v.get("vehicle_name").getAsString(), v.get("use_in_km").getAsString()};
            for (int c = 0; c < expected.length; c++) {
                assertEquals(expected[c], sheet.getCell(c, r + 1).getContents());
            }
        }
        workbook.close();
    }

    /** Searches the list, taps the reading's row and opens the detail screen it asks for. */
    private VehicalMeterReadingDetailActivity openDetail(VehicalMeterReadingActivity list, String engineer) throws Exception {
        // Filters first so the wanted row is on screen before it is looked up and tapped.
        search(list, engineer);
        return openDetail(list, row(list, engineer), VehicalMeterReadingDetailActivity.class, R.id.nameTV, engineer);
    }

    @Test
    public void detailWhoseFetchFailsShowsWhyAndBackKeepsTheListRow() throws Exception {
        String gone = "Removed" + UNIQUE;
        seed(gone, "Iveco Daily", "AB123CD", "900");
        VehicalMeterReadingActivity list = loadedList(VehicalMeterReadingActivity.class);
        // Deletes the record after the list has loaded, so its row is still shown but fetching its
        // detail fails.
        call("DELETE", "api/vehicle/vehicle", "ID", record(READINGS, "engineer_name", gone).get("ID").getAsString());
        openDetailWhoseFetchFails(list, () -> row(list, gone), VehicalMeterReadingDetailActivity.class);
        // The failed detail does not refresh the list, so the deleted reading's row keeps the text
        // it was seeded with.
        assertEquals(gone + "|Iveco Daily|AB123CD|2/5/2024|900|", texts(row(list, gone)));
    }

    @Test
    public void detailShowsTheServersRecordEditSavesItAndDeleteRemovesIt() throws Exception {
        String ned = "Ned" + UNIQUE, ola = "Ola" + UNIQUE;
        seed(ned, "Opel Vivaro", "ST345UV", "1500");
        seed(ola, "Fiat Ducato", "WX678YZ", "2500");
        VehicalMeterReadingActivity list = loadedList(VehicalMeterReadingActivity.class);

        VehicalMeterReadingDetailActivity detail = openDetail(list, ola);
        View screen = detail.getWindow().getDecorView();
        // The ids are used as they stand: conditionTV holds the service date and emailTV the km
        // reading.
        assertEquals("2/5/2024", text(screen, R.id.conditionTV));
        assertEquals("Fiat Ducato", text(screen, R.id.vehicalNameTV));
        assertEquals("WX678YZ", text(screen, R.id.vehicalNoTV));
        assertEquals("2500", text(screen, R.id.emailTV));

        click(detail.findViewById(R.id.editRL));
        Dialog edit = ShadowDialog.getLatestDialog();
        // The edit dialog opens filled with the current km value.
        assertEquals("2500", ((EditText) edit.findViewById(R.id.vehicleMeterInKmsET)).getText().toString());
        ((EditText) edit.findViewById(R.id.vehicleMeterInKmsET)).setText("2750");
        ((EditText) edit.findViewById(R.id.vehicleNoET)).setText("WX678ZZ");
        click(edit.findViewById(R.id.saveRL));
        // Saving is asynchronous, so the test waits for the new km on the detail screen before
        // checking the number there and both fields on the server.
        waitUntil(() -> "2750".equals(text(screen, R.id.emailTV)));
        assertEquals("WX678ZZ", text(screen, R.id.vehicalNoTV));
        assertEquals("2750", record(READINGS, "engineer_name", ola).get("use_in_km").getAsString());
        assertEquals("WX678ZZ", record(READINGS, "engineer_name", ola).get("vehicle_num").getAsString());

        detail.onBackPressed();
        // Hands the detail's result back to the list; the empty search then clears the filter left
        // by openDetail so the whole list is compared with the server.
        returnResult(list, detail);
        search(list, "");
        assertEquals(serverRows(), screenRows(list));

        VehicalMeterReadingDetailActivity other = openDetail(list, ned);
        click(other.findViewById(R.id.deleteRL));
        // Confirms the delete through the okBtn of the dialog that deleteRL opened.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.okBtn));
        returnResult(list, other);
        // The row leaves the list asynchronously, so the test waits before checking the toast and
        // the server.
        waitUntil(() -> row(list, ned) == null);
        assertEquals("Vehicle meter reading deleted successfully", ShadowToast.getTextOfLatestToast());
        assertNull(record(READINGS, "engineer_name", ned));
        search(list, "");
        assertEquals(serverRows(), screenRows(list));
        // The edited reading shows its new number and km in the refreshed list.
        assertTrue(screenRows(list).contains(ola + "|Fiat Ducato|WX678ZZ|2/5/2024|2750|"));
    }
}
