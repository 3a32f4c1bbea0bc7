/*
 * Runs the shared material tests on the outward screens and paths. Here the add form uses the
 * matirial-spelled field ids, the search finds a record by its date, and saved records must also
 * carry type 1.
 */
package com.lanretor;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.lanretor.Activities.MatirialsOutword.MatirialOutwordActivity;
import com.lanretor.Activities.MatirialsOutwordDetail.MaterialOutwordDetailActivity;

/** Runs MaterialTestBase's tests on the material outward screens. */
public class MaterialOutwardTest extends MaterialTestBase {

    @Override
    protected String listPath() {
        return "api/materialOutword/material_outwords";
    }

    @Override
    protected String recordPath() {
        return "api/materialOutword/material_outword";
    }

    @Override
    protected int recyclerId() {
        return R.id.matirialOutWordRecycleView;
    }

    @Override
    protected Class<? extends Activity> listActivity() {
        return MatirialOutwordActivity.class;
    }

    @Override
    protected Class<? extends Activity> detailActivity() {
        return MaterialOutwordDetailActivity.class;
    }

    @Override
    protected String[][] addFormFields() {
        // Messages are compared character for character with the toast text, doubled spaces
        // included.
        return new String[][]{{"matirialTakenET", "Please enter material taken details"},
                {"matirialUsedET", "Please enter  material used details"}, {"matirialReturnET", "Please enter  material return details"}};
    }

    @Override
    protected String nameMessage() {
        return "Please enter name";
    }

    @Override
    protected boolean searchesByDate() {
        // With true, each test record that must be found is added under its own date, and that
        // date is the search text.
        return true;
    }

    @Override
    protected String exportFileName() {
        return "MatirialOutword.xls";
    }

    /** Outward records are stored with type 1. */
    @Override
    protected void checkSaved(JsonObject saved) {
        // Called by the complete-form test after its engineer, customer and date checks on the
        // saved record.
        assertEquals("1", saved.get("type").getAsString());
    }
}
