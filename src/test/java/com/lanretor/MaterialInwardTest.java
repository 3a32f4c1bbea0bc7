package com.lanretor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanretor.Activities.MatirialInword.MatirialInwordActivity;
import com.lanretor.Activities.MatirialsInwordDetail.MaterialInwordDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

import jxl.Sheet;
import jxl.Workbook;

public class MaterialInwardTest extends MaterialTestBase {

    @Override
    protected String listPath() {
        return "api/materialInword/material_inwords";
    }

    @Override
    protected String recordPath() {
        return "api/materialInword/material_inword";
    }

    @Override
    protected int recyclerId() {
        return R.id.matirialInWordRecycleView;
    }

    private MatirialInwordActivity open() throws Exception {
        MatirialInwordActivity list = start(MatirialInwordActivity.class);
        waitLoaded(list);
        return list;
    }

    private Dialog openAddForm(MatirialInwordActivity list) {
        clickFab(list, "Add");
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void emptyStoreShowsTheNoDataView() throws Exception {
        deleteAll();
        MatirialInwordActivity list = open();
        assertEquals(View.VISIBLE, list.findViewById(R.id.noDataTV).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.mainRL).getVisibility());
    }

    @Test
    public void addFormPickersComeFromTheStandInAndItsChecksEachShowTheirMessage() throws Exception {
        Dialog form = openAddForm(open());
        Spinner engineerPicker = form.findViewById(R.id.engineerNameSpinner);
        Spinner customerPicker = form.findViewById(R.id.engineerNameSpinner1);
        assertEquals("- Select Engineer -", items(engineerPicker).get(0));
        assertTrue(items(engineerPicker).containsAll(Arrays.asList(engineers.get(0)[1], engineers.get(1)[1])));
        assertEquals("- Select Company/Contact Name -", items(customerPicker).get(0));
        assertTrue(items(customerPicker).containsAll(Arrays.asList(customers.get(0)[1], customers.get(1)[1])));
        int before = stored().size();

        click(form.findViewById(R.id.saveRL));
        assertEquals("Please select date", ShadowToast.getTextOfLatestToast());
        pickDate(form, 2024, 2, 7);
        assertEquals("2024-7-3", ((TextView) form.findViewById(R.id.dateTV)).getText().toString());
        click(form.findViewById(R.id.saveRL));
        assertEquals("Please select name", ShadowToast.getTextOfLatestToast());
        select(engineerPicker, engineers.get(0)[1]);
        String[][] fields = {{"materialTakenET", "Please enter material taken details"},
                {"materialUsedET", "Please enter material used details"}, {"materialReturnET", "Please enter material return details"}};
        for (String[] field : fields) {
            click(form.findViewById(R.id.saveRL));
            assertEquals(field[1], ShadowToast.getTextOfLatestToast());
            ((EditText) form.findViewById(id(field[0]))).setText("x");
        }
        assertTrue(form.isShowing());
        assertEquals(before, stored().size());
    }

    @Test
    public void completeFormCreatesTheRecordAndTheListShowsIt() throws Exception {
        MatirialInwordActivity list = open();
        int before = adapter(list) == null ? 0 : adapter(list).getItemCount();
        Dialog form = openAddForm(list);
        pickDate(form, 2024, 0, 15);
        select(form.findViewById(R.id.engineerNameSpinner), engineers.get(1)[1]);
        select(form.findViewById(R.id.engineerNameSpinner1), customers.get(1)[1]);
        ((EditText) form.findViewById(R.id.materialTakenET)).setText("cable " + RUN);
        ((EditText) form.findViewById(R.id.materialUsedET)).setText("2 m");
        ((EditText) form.findViewById(R.id.materialReturnET)).setText("1 m");
        click(form.findViewById(R.id.saveRL));
        assertFalse(form.isShowing());
        waitUntil(() -> adapter(list) != null
                && adapter(list).getItemCount() == before + 1);

        JsonObject saved = null;
        for (JsonElement row : stored()) {
            if (row.getAsJsonObject().get("material_taken").getAsString().equals("cable " + RUN)) {
                saved = row.getAsJsonObject();
            }
        }
        assertEquals(engineers.get(1)[0], saved.get("engineer_id").getAsString());
        assertEquals(engineers.get(1)[1], saved.get("engineer_name").getAsString());
        assertEquals(customers.get(1)[0], saved.get("id_nominativo").getAsString());
        assertEquals("2024-15-1", saved.get("date").getAsString());
        assertEquals(View.VISIBLE, list.findViewById(R.id.mainRL).getVisibility());
        assertEquals("cable " + RUN, text(row(list, before), R.id.materialTakenTV));
    }

    @Test
    public void searchShowsOnlyTheMatchingRecords() throws Exception {
        add(engineers.get(0)[0], "search-a " + RUN);
        add(engineers.get(1)[0], "search-b " + RUN);
        MatirialInwordActivity list = open();
        int all = adapter(list).getItemCount();
        assertEquals(stored().size(), all);
        search(list, "search-b " + RUN);
        waitUntil(() -> adapter(list).getItemCount() == 1);
        assertEquals("search-b " + RUN, text(row(list, 0), R.id.materialTakenTV));
        search(list, engineers.get(0)[1].toLowerCase());
        long byName = 0;
        for (JsonElement row : stored()) {
            byName += row.getAsJsonObject().get("engineer_name").getAsString().equals(engineers.get(0)[1]) ? 1 : 0;
        }
        long expected = byName;
        waitUntil(() -> adapter(list).getItemCount() == expected);
        search(list, "");
        waitUntil(() -> adapter(list).getItemCount() == all);
    }

    @Test
    public void detailShowsTheRecordAndEditSavesItOnTheStandInAndInTheList() throws Exception {
        add(engineers.get(0)[0], "other " + RUN);
        String id = add(engineers.get(0)[0], "edit-me " + RUN).get("ID").getAsString();
        MatirialInwordActivity list = open();
        MaterialInwordDetailActivity detail = openFound(list, "edit-me " + RUN, "edit-me " + RUN, MaterialInwordDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        assertEquals(engineers.get(0)[1], text(screen, R.id.nameTV));
        assertEquals("2024-1-2", text(screen, R.id.dateTV));

        click(detail.findViewById(R.id.editTV));
        Dialog form = ShadowDialog.getLatestDialog();
        String[][] checks = {{"materialTakenET", "Please enter material taken"}, {"materialUsedET", "Please enter material used"},
                {"materialReturnET", "Please enter material return"}};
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
        pickDate(form, 2025, 4, 9);
        click(form.findViewById(R.id.saveRL));
        waitUntil(() -> text(screen, R.id.materialTakenTV).equals("edited " + RUN));
        assertEquals(engineers.get(1)[1], text(screen, R.id.nameTV));
        assertEquals("2025-9-5", text(screen, R.id.dateTV));
        JsonObject saved = storedById(id).getAsJsonObject("data");
        assertEquals("edited " + RUN, saved.get("material_taken").getAsString());
        assertEquals(engineers.get(1)[0], saved.get("engineer_id").getAsString());

        detail.onBackPressed();
        returnResult(list, detail);
        assertEquals("edited " + RUN, text(row(list, 0), R.id.materialTakenTV));
        search(list, "");
        waitUntil(() -> adapter(list).getItemCount() == stored().size());
        int edited = 0;
        for (int i = 0; i < adapter(list).getItemCount(); i++) {
            edited += text(row(list, i), R.id.materialTakenTV).equals("edited " + RUN) ? 1 : 0;
            assertFalse(text(row(list, i), R.id.materialTakenTV).equals("edit-me " + RUN));
        }
        assertEquals(1, edited);
    }

    @Test
    public void deleteAsksThenDeletesOnTheStandInAndTheRecordLeavesTheList() throws Exception {
        add(engineers.get(0)[0], "keep " + RUN);
        String id = add(engineers.get(1)[0], "delete-me " + RUN).get("ID").getAsString();
        MatirialInwordActivity list = open();
        MaterialInwordDetailActivity detail = openFound(list, "delete-me " + RUN, "delete-me " + RUN, MaterialInwordDetailActivity.class);
        click(detail.findViewById(R.id.deleteTV));
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.cancelBtn));
        assertFalse(detail.isFinishing());
        click(detail.findViewById(R.id.deleteTV));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.okBtn));
        returnResult(list, detail);
        waitUntil(() -> adapter(list).getItemCount() == 0);
        assertEquals("404", storedById(id).get("status_code").getAsString());
        search(list, "");
        waitUntil(() -> adapter(list).getItemCount() == stored().size());
    }

    @Test
    public void exportWritesTheSpreadsheetAndAsksToOpenIt() throws Exception {
        add(engineers.get(1)[0], "export " + RUN);
        MatirialInwordActivity list = open();
        clickFab(list, "Export");
        Intent view = viewStarted(list);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/vnd.ms-excel", view.getType());
        assertTrue(view.getData().toString().endsWith("/LanretorAdmin/MatirialInword.xls"));
        File file = new File(Environment.getExternalStorageDirectory(), "LanretorAdmin/MatirialInword.xls");
        Sheet sheet = Workbook.getWorkbook(file).getSheet(0);
        String[] header = {"ID", "Engineer name", "Material taken", "Material used", "Material returned", "Date", "Customer Id"};
        for (int c = 0; c < header.length; c++) {
            assertEquals(header[c], sheet.getCell(c, 0).getContents());
        }
        assertEquals(stored().size() + 1, sheet.getRows());
        for (int r = 1; r < sheet.getRows(); r++) {
            JsonObject row = stored().get(r - 1).getAsJsonObject();
            String[] keys = {"ID", "engineer_name", "material_taken", "material_use", "material_return", "date", "id_nominativo"};
            for (int c = 0; c < keys.length; c++) {
                assertEquals(row.get(keys[c]).getAsString(), sheet.getCell(c, r).getContents());
            }
        }
    }
}
