/*
 * Runs the shared material tests on the inward list and detail screens and the inward record
 * paths. It supplies the inward add form's field ids and messages and the export file
 * MatirialInword.xls. Here the list search finds a record by its material taken text.
 */
package com.lanretor;

import android.app.Activity;

import com.lanretor.Activities.MatirialInword.MatirialInwordActivity;
import com.lanretor.Activities.MatirialsInwordDetail.MaterialInwordDetailActivity;

/** Runs MaterialTestBase's tests on the material inward screens. */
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

    @Override
    protected Class<? extends Activity> listActivity() {
        return MatirialInwordActivity.class;
    }

    @Override
    protected Class<? extends Activity> detailActivity() {
        return MaterialInwordDetailActivity.class;
    }

    @Override
    protected String[][] addFormFields() {
        // Order matters: the base test fills these fields one at a time and expects each message,
        // in this order, on the save that follows.
        return new String[][]{{"materialTakenET", "Please enter material taken details"},
                {"materialUsedET", "Please enter material used details"}, {"materialReturnET", "Please enter material return details"}};
    }

    @Override
    protected String nameMessage() {
        return "Please select name";
    }

    @Override
    protected boolean searchesByDate() {
        // With false, test records keep the default date and the search key is their unique
        // material taken text.
        return false;
    }

    @Override
    protected String exportFileName() {
        return "MatirialInword.xls";
    }
}
