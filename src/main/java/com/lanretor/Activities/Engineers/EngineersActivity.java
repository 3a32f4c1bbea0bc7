/*
 * Shows the engineers fetched from the server in a searchable list, and lets the user add an
 * engineer, open one on a detail screen to edit or delete it, and export the list to an xls sheet.
 * onCreateBaseActivity starts the load through APIRepository and passes this activity as the
 * callback. The add and delete requests report back the same way, and onResultCallBack tells the
 * three replies apart by their type. The engineer list, adapter, progress dialog and stored
 * position are shared by the load, add, edit, delete and export paths, so a change to one path can
 * affect the others.
 */
package com.lanretor.Activities.Engineers;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.lanretor.Activities.Engineers.View.EngineersView;
import com.lanretor.Activities.EngineersDetail.EngineersDetailActivity;
import com.lanretor.Adapter.EnginnersAdapter.EngineersAdapter;
import com.lanretor.Interface.OnEventCallBack;
import com.lanretor.Interface.ResultCallback;
import com.lanretor.Model.Engineers.EngineerAddSuccess;
import com.lanretor.Model.Engineers.Engineeres;
import com.lanretor.Model.Engineers.EngineersData;
import com.lanretor.Model.Success;
import com.lanretor.R;
import com.lanretor.Retrofit.APIRepository;
import com.lanretor.RunTimePermisson.ActivityManagePermission;
import com.lanretor.RunTimePermisson.PermissionResult;
import com.lanretor.Utils.Constant;
import com.lanretor.Utils.LanreTorUtils;
import com.lanretor.Utils.MyDialog;
import com.lanretor.Utils.Topbar.TopBarView;
import com.lanretor.Utils.Topbar.TopBarViewModel;
import com.lanretor.databinding.ActivityEngineersBinding;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;
import jxl.write.biff.RowsExceededException;

public class EngineersActivity extends ActivityManagePermission implements EngineersView, OnEventCallBack, ResultCallback, TopBarView {
    private ActivityEngineersBinding binding;
    private TopBarViewModel topBarViewModel;
    private APIRepository apiRepository;
    private String token;
    private ProgressDialog progressDialog;
    /**
     * Replaced by the list in each load reply and appended to by each successful add. It can
     * become null when the server's load reply carries no list.
     */
    private List<EngineersData> engineersData = new ArrayList<>();
    /**
     * Stays null until a load returns a list or an add succeeds. Search and the edit path both go
     * through it.
     */
    private EngineersAdapter adapter;
    /**
     * Set from each detail-screen result, defaulting to 0 when the extra is missing. It is read
     * later, when the delete reply arrives, to pick which entry to remove.
     */
    private int position;


    @Override
    public void onCreateBaseActivity(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_engineers);
        apiRepository = APIRepository.getApiRepository();
        // The saved token is sent with every load, add and delete request made here.
        token = LanreTorUtils.getInstance().getFromSharedPreference(this, Constant.TOKEN);
        progressDialog = MyDialog.showProgress(this);
        topBarViewModel = new TopBarViewModel("Engineeres");
        binding.topbar.setViewModel(topBarViewModel);
        binding.topbar.setView(this);
        binding.setView(this);
        // The spinner is shown only when a request is actually sent. Offline, the user gets only a
        // toast and the list stays hidden.
        if (LanreTorUtils.getInstance().isNetworkAvailable(this)) {
            if (progressDialog != null) {
                progressDialog.show();
            }
            apiRepository.getEngineers(token, this, this);
        } else {
            Toasty.error(this, "Please connect internet", Toast.LENGTH_SHORT).show();
        }

        // Both typing and submitting run the same filter, so the list narrows on each keystroke.
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                callSearch(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                callSearch(newText);
                return true;
            }

            public void callSearch(String query) {
                // Text typed before any adapter exists is ignored. The filter is not applied again
                // once data arrives.
                if (adapter != null)
                    adapter.getFilter().filter(query);
            }
        });
    }

    @Override
    public void onResultCallBack(Object result) {
        if (result != null) {
            if (result instanceof Engineeres) {
                engineersData = ((Engineeres) result).getData();
                // A reply without a list hides the list area and shows the no-data text instead of
                // building an adapter.
                if (engineersData != null) {
                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();
                    binding.mainRL.setVisibility(View.VISIBLE);
                    binding.noDataTV.setVisibility(View.GONE);
                    adapter = new EngineersAdapter(this, engineersData, this);
                    binding.engineersRecycler.setAdapter(adapter);
                } else {
                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();
                    binding.mainRL.setVisibility(View.GONE);
                    binding.noDataTV.setVisibility(View.VISIBLE);
                }
            } else if (result instanceof EngineerAddSuccess) {
                EngineerAddSuccess engineerAddSuccess = (EngineerAddSuccess) result;
                if (engineerAddSuccess.getStatusCode() != null) {
                    // The status code is compared as the string "200". Any other code only
                    // dismisses the spinner and toasts the server's message.
                    if (engineerAddSuccess.getStatusCode().equals("200")) {
                        if (progressDialog != null && progressDialog.isShowing())
                            progressDialog.dismiss();
                        binding.mainRL.setVisibility(View.VISIBLE);
                        binding.noDataTV.setVisibility(View.GONE);
                        // When the first load gave no data, or was skipped or failed, there is no
                        // adapter yet. List and adapter are created here before the new engineer
                        // is added to the list.
                        if (adapter == null) {
                            engineersData = new ArrayList<>();
                            adapter = new EngineersAdapter(this, engineersData, this);
                            binding.engineersRecycler.setAdapter(adapter);
                        }
                        // The engineer returned by the server, not the one typed in the dialog, is
                        // appended. The adapter is then notified so the row appears.
                        engineersData.add(engineerAddSuccess.getData());
                        adapter.notifyDataSetChanged();
                        Toasty.success(this, engineerAddSuccess.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        if (progressDialog != null && progressDialog.isShowing())
                            progressDialog.dismiss();
                        Toasty.error(this, engineerAddSuccess.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();

                }
            } else if (result instanceof Success) {
                Success success = (Success) result;
                if (success.getStatusCode() != null) {
                    if (success.getStatusCode().equals("200")) {
                        if (progressDialog != null && progressDialog.isShowing())
                            progressDialog.dismiss();
                        // Removes the entry at the index saved by onActivityResult. For example,
                        // returning from the third row with a delete request stores 2, so index 2
                        // is removed when this reply arrives.
                        engineersData.remove(position);
                        // Runs the current search text again so the visible rows match the list
                        // after removal.
                        adapter.getFilter().filter(binding.searchView.getQuery());
                        if (engineersData != null) {
                            // When the last engineer is deleted, the list area is swapped for the
                            // no-data text.
                            if (engineersData.size() == 0) {
                                binding.mainRL.setVisibility(View.GONE);
                                binding.noDataTV.setVisibility(View.VISIBLE);
                            }
                        }
                        Toasty.success(this, success.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        if (progressDialog != null && progressDialog.isShowing())
                            progressDialog.dismiss();
                        Toasty.error(this, success.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();

                }
            }
        }
    }

    @Override
    public void onResultCallBack(Object result, int requestCode) {

    }

    @Override
    public void onEvent(int id, Object data) {
        // Acts only on the save event carrying an EngineersData. The add reply then arrives in
        // onResultCallBack as EngineerAddSuccess.
        if (id == R.id.saveRL && data instanceof EngineersData) {
            EngineersData newEngineer = (EngineersData) data;
            if (LanreTorUtils.getInstance().isNetworkAvailable(this)) {
                if (progressDialog != null)
                    progressDialog.show();
                apiRepository.addEngineer(token, newEngineer, this, this);
            } else {
                Toasty.error(this, "Please check internet connection", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onErrorResultCallBack(Object result) {
        // Only an error result that is an empty String dismisses the spinner. Any other error
        // leaves it showing and shows the user nothing.
        if (result instanceof String && result.equals("")) {
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
        }
    }

    @Override
    public void onEvent(int id) {

    }

    @Override
    public void onEvent(int id, int position, Object data) {
        // A row tap opens the detail screen with the row's position and engineer. Request code 200
        // ties its result to onActivityResult.
        if (id == R.id.versionItem && data instanceof EngineersData) {
            EngineersData engineersData = (EngineersData) data;
            Intent intent = new Intent(this, EngineersDetailActivity.class);
            intent.putExtra("position", position);
            intent.putExtra("engineer", engineersData);
            startActivityForResult(intent, 200);
        }
    }

    @Override
    public void addEngineers() {
        // Passes this activity as the dialog's callback, which lets a save come back through
        // onEvent with the saveRL id.
        MyDialog.addEngineer(this, "", this);
    }

    @Override
    public void back() {
        onBackPressed();
    }

    @Override
    public void dowunload() {
        // The export runs only after both storage permissions are granted. A permanent denial
        // shows an explanation dialog instead.
        askCompactPermissions(new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        }, new PermissionResult() {
            @Override
            public void permissionGranted() {
                Toast.makeText(EngineersActivity.this, "Downloading..", Toast.LENGTH_LONG).show();
                try {
                    // Exports whatever list the activity holds at that moment, which may be empty
                    // or null.
                    exportToExcel(engineersData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void permissionDenied() {
                Log.d("permissionDenied", "permissionDenied");
            }

            @Override
            public void permissionForeverDenied() {
                LanreTorUtils.showDialog(EngineersActivity.this,
                        getResources().getString(R.string.phone_stateandstoragr_permission));
            }
        });
    }

    /**
     * Writes one sheet to LanretorAdmin/Engineers.xls on external storage, overwriting the same
     * file each time.
     */
    private void exportToExcel(List<EngineersData> engineersData) {
        // Create a new folder in SD Card
        File sd = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + "LanretorAdmin" + "");
        if (!sd.isDirectory()) {
            // The folder is created on first export. Its result is not checked, so a failed mkdirs
            // shows up later as an IOException from createWorkbook.
            sd.mkdirs();
        }
        File excelFile = new File(sd, "Engineers" + ".xls");
        WritableWorkbook wb;
        WorkbookSettings wbSettings = new WorkbookSettings();
        wbSettings.setLocale(new Locale("en", "EN"));
        try {
            wb = Workbook.createWorkbook(excelFile, wbSettings);
            //Now a new Worksheet is created
            WritableSheet sheet = wb.createSheet("Engineers", 0);
            try {
                // Row 0 holds the five column headers, where jxl's Label takes the column first
                // and then the row.
                sheet.addCell(new Label(0, 0, getResources().getString(R.string.id)));
                sheet.addCell(new Label(1, 0, getResources().getString(R.string.name)));
                sheet.addCell(new Label(2, 0, getResources().getString(R.string.new_email)));
                sheet.addCell(new Label(3, 0, getResources().getString(R.string.phone)));
                sheet.addCell(new Label(4, 0, getResources().getString(R.string.address)));
                // No list (the server sent no engineers) exports the headers alone.
                for (int i = 0; engineersData != null && i < engineersData.size(); i++) {
                    EngineersData engineer = engineersData.get(i);
                    // Data rows start one below the headers, so the engineer at list index 0 lands
                    // on row 1 and index 4 on row 5. The id is written as text, not as a number.
                    sheet.addCell(new Label(0, i + 1, String.valueOf(engineer.getId())));
                    sheet.addCell(new Label(1, i + 1, engineer.getName()));
                    sheet.addCell(new Label(2, i + 1, engineer.getEmail()));
                    sheet.addCell(new Label(3, i + 1, engineer.getMobile()));
                    sheet.addCell(new Label(4, i + 1, engineer.getAddress()));
                }
            } catch (RowsExceededException e) {
                e.printStackTrace();
            } catch (WriteException e) {
                e.printStackTrace();
            }
            try {
                wb.write();
            } finally {
                try {
                    wb.close();
                } catch (WriteException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            // No viewer is opened on a missing or partly written file.
            return;
        }
        // Open the xls file that is created
        openExcel(excelFile);
    }

    /**
     * Opens the exported sheet in whatever app the user picks for the Excel type. It is called
     * only after a successful write.
     */
    private void openExcel(File excelFile) {
        //Get the sd card path to read the downloaded xls file
        File file = new File(Environment.getExternalStorageDirectory() + "/" + "LanretorAdmin" + "/" + "Engineers" + ".xls");
        // Get the URI for the File path
        Uri uriPath = FileProvider.getUriForFile(
                getApplicationContext(),
                getApplicationContext().getPackageName(),
                file);

        // Set the URI and the intent action and
        // it will prompt the user to choose the
        // installed application to open xls file
        Intent excelOpenIntent = new Intent(Intent.ACTION_VIEW);
        // Grants the chosen viewer read access to the content URI, since it cannot open the file
        // path directly.
        excelOpenIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        excelOpenIntent.setDataAndType(uriPath, "application/vnd.ms-excel");
        try {
            startActivity(excelOpenIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(EngineersActivity.this, "No Application Available to View Excel", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroyBaseActivity() {

    }

    @Override
    public void onStopBaseActivity() {

    }

    @Override
    public void onResumeBaseActivity() {

    }

    @Override
    public void onStartBaseActivity() {

    }

    @Override
    public void onPauseBaseActivity() {

    }

    @Override
    public void onPostResumeBaseActivity() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the detail screen, request code 200, are handled. A back press with no
        // result data changes nothing.
        if (requestCode == 200) {
            if (data != null) {
                position = data.getIntExtra("position", 0);
                String cameFrom = data.getStringExtra("cameFrom");
                EngineersData engineer = (EngineersData) data.getSerializableExtra("engineer");
                // A cameFrom value of "edit" copies the returned fields into the list entry at the
                // saved position and refreshes the adapter. Any other value is treated as a delete
                // request.
                if (cameFrom.equals("edit")) {
                    EngineersData engineDataUpdated = engineersData.get(position);
                    engineDataUpdated.setId(engineer.getId());
                    engineDataUpdated.setName(engineer.getName());
                    engineDataUpdated.setAddress(engineer.getAddress());
                    engineDataUpdated.setEmail(engineer.getEmail());
                    engineDataUpdated.setMobile(engineer.getMobile());
                    adapter.notifyDataSetChanged();
                } else {
                    if (LanreTorUtils.getInstance().isNetworkAvailable(this)) {
                        if (progressDialog != null)
                            progressDialog.show();
                        // Deletes by the returned engineer's id, while the local removal later
                        // uses the saved position once the Success reply arrives.
                        apiRepository.deleteEngineer(token, engineer.getId(), this, this);
                    } else {
                        Toasty.error(this, "Please check internet connection", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        }
    }
}
