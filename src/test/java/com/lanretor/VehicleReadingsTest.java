package com.lanretor;

import static com.lanretor.EngineersTest.call;
import static com.lanretor.EngineersTest.click;
import static com.lanretor.EngineersTest.row;
import static com.lanretor.EngineersTest.rows;
import static com.lanretor.EngineersTest.search;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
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

/** Issue 10: the vehicle meter readings list, search, add dialog, export and detail with edit and delete. */
public class VehicleReadingsTest extends AppTestBase {

    private static final String UNIQUE = Long.toString(System.nanoTime(), 36);

    @Before
    public void loggedIn() throws Exception {
        saveToken();
    }

    private static List<JsonObject> readingsOnServer() throws Exception {
        List<JsonObject> rows = new ArrayList<>();
        JsonObject list = call("GET", "api/vehicle/vehicles", null);
        if (list.has("data")) {
            for (JsonElement row : list.getAsJsonArray("data")) {
                rows.add(row.getAsJsonObject());
            }
        }
        return rows;
    }

    private static JsonObject readingOf(String engineer) throws Exception {
        for (JsonObject row : readingsOnServer()) {
            if (row.get("engineer_name").getAsString().equals(engineer)) {
                return row;
            }
        }
        return null;
    }

    private static void seed(String engineer, String vehicle, String number, String km) throws Exception {
        call("POST", "api/vehicle/vehicle", "engineer_name=" + engineer + "&vehicle_name=" + vehicle
                + "&vehicle_num=" + number + "&use_in_km=" + km + "&service_date=2/5/2024");
    }

    /** engineer|vehicle|number|date|km of each row on screen, in order. */
    private static List<String> screenRows(Activity list) {
        List<String> rows = new ArrayList<>();
        for (View row : rows(list, R.id.recycleView)) {
            rows.add(EngineersTest.texts(row));
        }
        return rows;
    }

    private static List<String> serverRows() throws Exception {
        List<String> rows = new ArrayList<>();
        for (JsonObject r : readingsOnServer()) {
            rows.add(r.get("engineer_name").getAsString() + "|" + r.get("vehicle_name").getAsString() + "|"
                    + r.get("vehicle_num").getAsString() + "|" + r.get("service_date").getAsString() + "|"
                    + r.get("use_in_km").getAsString() + "|");
        }
        return rows;
    }

    private VehicalMeterReadingActivity loadedList() throws Exception {
        VehicalMeterReadingActivity list = start(VehicalMeterReadingActivity.class);
        waitUntil(() -> list.findViewById(R.id.mainRL).getVisibility() == View.VISIBLE
                || list.findViewById(R.id.noDataTV).getVisibility() == View.VISIBLE);
        return list;
    }

    /** Opens the add dialog, picks the date (when given) in its date picker and fills the fields. */
    private Dialog openAddDialog(VehicalMeterReadingActivity list, boolean date, String vehicle, String number,
                                 String km, String engineer) {
        click(list.findViewById(R.id.addCustomerFab));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (date) {
            click(dialog.findViewById(R.id.dateTV));
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateDate(2024, 2, 7);
            click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        }
        ((EditText) dialog.findViewById(R.id.vehicalNameET)).setText(vehicle);
        ((EditText) dialog.findViewById(R.id.vehicleNoET)).setText(number);
        ((EditText) dialog.findViewById(R.id.vehicleMeterInKmsET)).setText(km);
        ((EditText) dialog.findViewById(R.id.engineerNameET)).setText(engineer);
        return dialog;
    }

    @Test
    public void listShowsNoDataWhenEmptyThenTheServersReadingsAndSearchFilters() throws Exception {
        for (JsonObject row : readingsOnServer()) {
            call("DELETE", "api/vehicle/vehicle", "ID=" + row.get("ID").getAsString());
        }
        VehicalMeterReadingActivity empty = loadedList();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.noDataTV).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.mainRL).getVisibility());

        String ivo = "Ivo" + UNIQUE, jan = "Jan" + UNIQUE;
        seed(ivo, "Fiat Panda", "AB123CD", "12000");
        seed(jan, "Ford Transit", "EF456GH", "30500");
        VehicalMeterReadingActivity list = loadedList();
        assertEquals(View.GONE, list.findViewById(R.id.noDataTV).getVisibility());
        assertEquals(serverRows(), screenRows(list));
        assertEquals(ivo + "|Fiat Panda|AB123CD|2/5/2024|12000|", screenRows(list).get(0));

        search(list, jan.toLowerCase());
        assertEquals(1, rows(list, R.id.recycleView).size());
        assertTrue(row(list, R.id.recycleView, R.id.engineerNameTV, jan) != null);
        search(list, "PANDA");
        assertEquals(1, rows(list, R.id.recycleView).size());
        assertTrue(row(list, R.id.recycleView, R.id.engineerNameTV, ivo) != null);
        search(list, "");
        assertEquals(2, rows(list, R.id.recycleView).size());
    }

    @Test
    public void addDialogChecksEachFieldAndSendsNothing() throws Exception {
        VehicalMeterReadingActivity list = loadedList();
        int before = readingsOnServer().size();
        String kai = "Kai" + UNIQUE;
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
            assertTrue(dialog.isShowing());
            dialog.dismiss();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, readingsOnServer().size());
        assertNull(readingOf(kai));
    }

    @Test
    public void addCreatesTheReadingOnTheServerAndTheListShowsIt() throws Exception {
        VehicalMeterReadingActivity list = loadedList();
        String lea = "Lea" + UNIQUE;
        Dialog dialog = openAddDialog(list, true, "Renault Kangoo", "KL789MN", "45210", lea);
        assertEquals("7/3/2024", ((TextView) dialog.findViewById(R.id.dateTV)).getText().toString());
        click(dialog.findViewById(R.id.saveRL));
        assertFalse(dialog.isShowing());
        waitUntil(() -> row(list, R.id.recycleView, R.id.engineerNameTV, lea) != null);
        assertEquals("Vehicle meter reading added successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(lea + "|Renault Kangoo|KL789MN|7/3/2024|45210|",
                EngineersTest.texts(row(list, R.id.recycleView, R.id.engineerNameTV, lea)));
        JsonObject stored = readingOf(lea);
        assertEquals("Renault Kangoo", stored.get("vehicle_name").getAsString());
        assertEquals("KL789MN", stored.get("vehicle_num").getAsString());
        assertEquals("45210", stored.get("use_in_km").getAsString());
        assertEquals("7/3/2024", stored.get("service_date").getAsString());
        assertEquals(View.VISIBLE, list.findViewById(R.id.mainRL).getVisibility());
    }

    @Test
    public void exportWritesTheReadingsSpreadsheetAndAsksToOpenIt() throws Exception {
        seed("Max" + UNIQUE, "Iveco Daily", "OP012QR", "8800");
        VehicalMeterReadingActivity list = loadedList();
        click(list.findViewById(R.id.dowunloadFab));
        Intent open = nextStarted(list);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/vnd.ms-excel", open.getType());

        Workbook workbook = Workbook.getWorkbook(new File(Environment.getExternalStorageDirectory(),
                "LanretorAdmin/VehicalMeterReading.xls"));
        Sheet sheet = workbook.getSheet("VehicalMeterReading");
        String[] header = {"ID", "Name", "Service Date", "Vehical Name", "Use In Km"};
        for (int c = 0; c < header.length; c++) {
            assertEquals(header[c], sheet.getCell(c, 0).getContents());
        }
        List<JsonObject> stored = readingsOnServer();
        assertEquals(stored.size() + 1, sheet.getRows());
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
        search(list, engineer);
        click(row(list, R.id.recycleView, R.id.engineerNameTV, engineer));
        Intent intent = nextStarted(list);
        assertEquals(VehicalMeterReadingDetailActivity.class.getName(), intent.getComponent().getClassName());
        VehicalMeterReadingDetailActivity detail = start(VehicalMeterReadingDetailActivity.class, intent);
        waitUntil(() -> engineer.equals(((TextView) detail.findViewById(R.id.nameTV)).getText().toString()));
        return detail;
    }

    private static void returnResult(VehicalMeterReadingActivity list, VehicalMeterReadingDetailActivity detail) {
        assertTrue(detail.isFinishing());
        shadowOf(list).receiveResult(new Intent(list, VehicalMeterReadingDetailActivity.class),
                shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void detailShowsTheServersRecordEditSavesItAndDeleteRemovesIt() throws Exception {
        String ned = "Ned" + UNIQUE, ola = "Ola" + UNIQUE;
        seed(ned, "Opel Vivaro", "ST345UV", "1500");
        seed(ola, "Fiat Ducato", "WX678YZ", "2500");
        VehicalMeterReadingActivity list = loadedList();

        VehicalMeterReadingDetailActivity detail = openDetail(list, ola);
        assertEquals("2/5/2024", text(detail, R.id.conditionTV));
        assertEquals("Fiat Ducato", text(detail, R.id.vehicalNameTV));
        assertEquals("WX678YZ", text(detail, R.id.vehicalNoTV));
        assertEquals("2500", text(detail, R.id.emailTV));

        click(detail.findViewById(R.id.editRL));
        Dialog edit = ShadowDialog.getLatestDialog();
        assertEquals("2500", ((EditText) edit.findViewById(R.id.vehicleMeterInKmsET)).getText().toString());
        ((EditText) edit.findViewById(R.id.vehicleMeterInKmsET)).setText("2750");
        ((EditText) edit.findViewById(R.id.vehicleNoET)).setText("WX678ZZ");
        click(edit.findViewById(R.id.saveRL));
        waitUntil(() -> "2750".equals(text(detail, R.id.emailTV)));
        assertEquals("WX678ZZ", text(detail, R.id.vehicalNoTV));
        assertEquals("2750", readingOf(ola).get("use_in_km").getAsString());
        assertEquals("WX678ZZ", readingOf(ola).get("vehicle_num").getAsString());

        detail.onBackPressed();
        returnResult(list, detail);
        search(list, "");
        assertEquals(serverRows(), screenRows(list));

        VehicalMeterReadingDetailActivity other = openDetail(list, ned);
        click(other.findViewById(R.id.deleteRL));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.okBtn));
        returnResult(list, other);
        waitUntil(() -> row(list, R.id.recycleView, R.id.engineerNameTV, ned) == null);
        assertEquals("Vehicle meter reading deleted successfully", ShadowToast.getTextOfLatestToast());
        assertNull(readingOf(ned));
        search(list, "");
        assertEquals(serverRows(), screenRows(list));
        assertTrue(screenRows(list).contains(ola + "|Fiat Ducato|WX678ZZ|2/5/2024|2750|"));
    }
}
