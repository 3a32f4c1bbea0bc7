/*
 * Lists material outward entries fetched from the server and lets the user search, add, open and
 * delete them, and export the held list to an .xls file. On create it sends three requests, for
 * entries, engineer names and customers. Their replies all arrive in onResultCallBack and are told
 * apart by type. Tapping a row opens the detail screen for result. Its reply either updates the
 * row in place or starts a delete request, and the Success reply to that request removes the row
 * at the saved position. The single progress dialog is dismissed by most result branches, so it
 * can close before all three fetches have replied.
 */
package com.lanretor.Activities.MatirialsOutword;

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

import com.lanretor.Activities.MatirialsOutword.View.MatirialOutwordView;
import com.lanretor.Activities.MatirialsOutwordDetail.MaterialOutwordDetailActivity;
import com.lanretor.Adapter.MatirialOutwordAdapter.MatirialOutwordAdpter;
import com.lanretor.Interface.OnEventCallBack;
import com.lanretor.Interface.ResultCallback;
import com.lanretor.Model.Customer.Customer;
import com.lanretor.Model.Customer.CustomerData;
import com.lanretor.Model.EngineersNameIdAndDetail.NameId.EngineerNameId;
import com.lanretor.Model.EngineersNameIdAndDetail.NameId.EngineerNameIdData;
import com.lanretor.Model.MatirialOutword.MatirialOut;
import com.lanretor.Model.MatirialOutword.MatirialOutword;
import com.lanretor.Model.MatirialOutword.MatirialOutwordAddSuccess;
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
import com.lanretor.databinding.ActivityMatirialOutwordBinding;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;
import jxl.write.biff.RowsExceededException;

public class MatirialOutwordActivity extends ActivityManagePermission implements MatirialOutwordView, OnEventCallBack, ResultCallback, TopBarView {

    private ActivityMatirialOutwordBinding binding;
    private MatirialOutwordAdpter adapter;
    private APIRepository apiRepository;
    private String token;
    /**
     * Row index of the entry last sent to the detail screen, taken from that screen's reply. The
     * delete handler in onResultCallBack removes this index.
     */
    private int position;
    /**
     * One dialog shared by the first fetches, the add request and the delete request.
     */
    private ProgressDialog progressDialog;
    /**
     * Replaced by each entries fetch, and by the add path when there is no adapter yet. The
     * adapter is given this list object for both of its list arguments.
     */
    private List<MatirialOutword> matirialOutwordList = new ArrayList<>();
    /**
     * Null until the engineer fetch replies with status 200. addMatrialOutword checks for that.
     */
    private ArrayList<EngineerNameIdData> engineerNameIdData;
    /**
     * Starts empty so the add dialog can loop over it before the customer fetch has replied.
     */
    private List<CustomerData> customerData = new ArrayList<>();

    /**
     * Writes one sheet with a header row and one row per entry to
     * LanretorAdmin/MatirialOutword.xls on external storage, then opens the file. It needs the
     * storage permissions requested in dowunload.
     */
    private void exportToExcel(List<MatirialOutword> matirialOutwordList) {
        final String name = "MatirialOutword.xls";
        final String directory_path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/LanretorAdmin";
        File directory = new File(directory_path);
        // The result of mkdirs is not checked. If the folder cannot be made, creating the workbook
        // fails with an IOException and nothing is opened.
        if (!directory.isDirectory()) {
            directory.mkdirs();
        }

        File excelFile = new File(directory, name);

        WorkbookSettings wbSettings = new WorkbookSettings();
        wbSettings.setLocale(new Locale("en", "EN"));

        WritableWorkbook workbook;
        try {
            workbook = Workbook.createWorkbook(excelFile, wbSettings);

            //Excel sheet name. 0 represents first sheet
            WritableSheet sheet = workbook.createSheet("MatirialOutword", 0);

            try {
                sheet.addCell(new Label(0, 0, getResources().getString(R.string.id)));
                sheet.addCell(new Label(1, 0, getResources().getString(R.string.engineer_name)));
                sheet.addCell(new Label(2, 0, getResources().getString(R.string.matirial_taken)));
                sheet.addCell(new Label(3, 0, getResources().getString(R.string.matirial_use)));
                sheet.addCell(new Label(4, 0, getResources().getString(R.string.matirial_return)));
                sheet.addCell(new Label(5, 0, getResources().getString(R.string.matirial_inword_date)));
                // This header is a literal, while the other headers come from string resources.
                sheet.addCell(new Label(6, 0, "Customer Id"));


                // row 0 holds the header, so each item goes one row below its index
                int i = 0;
                // No list (the server sent no entries) exports the headers alone.
                while (matirialOutwordList != null && i < matirialOutwordList.size()) {
                    MatirialOutword matirialOutword = matirialOutwordList.get(i);
                    // Incrementing before the writes puts item 0 in row 1. With three entries,
                    // rows 1 to 3 are filled and i ends at 3, which stops the loop.
                    i = i + 1;
                    sheet.addCell(new Label(0, i, String.valueOf(matirialOutword.getID())));
                    sheet.addCell(new Label(1, i, matirialOutword.getEngineerName()));
                    sheet.addCell(new Label(2, i, matirialOutword.getMaterialTaken()));
                    sheet.addCell(new Label(3, i, matirialOutword.getMaterialUse()));
                    sheet.addCell(new Label(4, i, matirialOutword.getMaterialReturn()));
                    sheet.addCell(new Label(5, i, matirialOutword.getDate()));
                    sheet.addCell(new Label(6, i, matirialOutword.getId_nominativo()));
                }

            } catch (RowsExceededException e) {
                e.printStackTrace();
            } catch (WriteException e) {
                e.printStackTrace();
            }
            // This runs even after a cell write has failed, so the file may hold only some of the
            // rows. The workbook is closed even when write() fails.
            try {
                workbook.write();
            } finally {
                try {
                    workbook.close();
                } catch (WriteException e) {
                    e.printStackTrace();
                }
            }

        } catch (IOException e) {
            // A failure while creating, writing or closing the workbook returns without opening
            // anything. The user sees only the earlier "Dowunloading.." toast.
            e.printStackTrace();
            return;
        }

        // This is reached only when the workbook was created and written.
        openExcel(excelFile);
    }

    private void openExcel(File excelFile) {

        // Builds the path again from the same folder and file name that exportToExcel uses, so the
        // two must stay in step.
        File file = new File(Environment.getExternalStorageDirectory() + "/LanretorAdmin/MatirialOutword.xls");

        // The authority is the package name. A FileProvider must be declared with that authority
        // and with a path that covers this folder, or getUriForFile throws
        // IllegalArgumentException, which dowunload's catch only logs.
        Uri uri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName(), file);

        Intent intentOpen = new Intent(Intent.ACTION_VIEW);

        // Without this read grant, the viewing app could not open the content URI.
        intentOpen.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intentOpen.setDataAndType(uri, "application/vnd.ms-excel");

        try {
            startActivity(intentOpen);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(MatirialOutwordActivity.this, "No Application Available to View Excel", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Builds name-to-ID maps for the add dialog. TreeMap keeps the keys sorted by name. The
     * placeholder entries with ID "0" sort ahead of names that start with a letter or digit. Until
     * the engineer list has loaded, only the placeholder is offered.
     */
    @Override
    public void addMatrialOutword() {
        Map<String, String> engineerMap = new TreeMap<>();
        engineerMap.put("- Select Engineer -", "0");
        if (engineerNameIdData != null) {
            for (EngineerNameIdData engineer : engineerNameIdData) {
                // Engineers with the same name collapse into one key, and the ID read last is
                // kept.
                engineerMap.put(engineer.getName(), engineer.getId());
            }
        }
        Map<String, String> customerDataMap = new TreeMap<>();
        customerDataMap.put("- Select Company/Contact Name -", "0");
        for (CustomerData customer : customerData) {
            // The key is nome and cognome joined by a space: nome "A" and cognome "B" give "A B".
            // A null part prints as "null", and customers with the same full name keep only the
            // last ID.
            customerDataMap.put(customer.getNome() + " " + customer.getCognome(), customer.getId());
        }
        // This activity is the callback, and onEvent(int, Object) handles R.id.saveRL by sending
        // an add request.
        MyDialog.addOutwordMatirial(MatirialOutwordActivity.this, "", engineerMap, customerDataMap, MatirialOutwordActivity.this);
    }

    @Override
    public void back() {
        onBackPressed();
    }

    @Override
    public void dowunload() {
        // Both storage permissions are needed before the export can write to external storage. If
        // they are refused for good, a dialog explains why they are needed.
        askCompactPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"}, new PermissionResult() {
            @Override
            public void permissionGranted() {
                Toast.makeText(MatirialOutwordActivity.this, "Dowunloading..", Toast.LENGTH_LONG).show();
                // Exports the list as currently held, including rows added or edited in this
                // session. Any failure is only logged.
                try {
                    // Exports the list as it is held now, including rows added or edited in this
                    // session.
                    exportToExcel(matirialOutwordList);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void permissionDenied() {
                Log.d("permissionDenied","permissionDenied");
            }

            @Override
            public void permissionForeverDenied() {
                LanreTorUtils.showDialog(MatirialOutwordActivity.this, getResources().getString(R.string.phone_stateandstoragr_permission));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any reply with data to request 200 is read.
        if (requestCode == 200 && data != null) {
            // Stored in the field because the delete's reply arrives later, in onResultCallBack,
            // which needs this index.
            position = data.getIntExtra("position", 0);
            String cameFrom = data.getStringExtra("cameFrom");
            // The reply is expected to carry cameFrom as "edit" or "delete". Any other value is
            // ignored.
            if (cameFrom.equals("edit")) {
                MatirialOutword matirialOutword = (MatirialOutword) data.getSerializableExtra("materialOutword");
                // The fields are copied into the existing row object instead of replacing it in
                // the list, and the adapter is then told to redraw.
                MatirialOutword matirialOutwordData = matirialOutwordList.get(position);
                matirialOutwordData.setID(matirialOutword.getID());
                matirialOutwordData.setDate(matirialOutword.getDate());
                matirialOutwordData.setEngineerName(matirialOutword.getEngineerName());
                matirialOutwordData.setMaterialReturn(matirialOutword.getMaterialReturn());
                matirialOutwordData.setMaterialTaken(matirialOutword.getMaterialTaken());
                matirialOutwordData.setMaterialUse(matirialOutword.getMaterialUse());
                adapter.notifyDataSetChanged();
            } else if (cameFrom.equals("delete")) {
                MatirialOutword matirialOutword = (MatirialOutword) data.getSerializableExtra("materialOutword");
                if (LanreTorUtils.getInstance().isNetworkAvailable(MatirialOutwordActivity.this)) {
                    if (progressDialog != null) {
                        progressDialog.show();
                    }
                    // Only the ID is sent. The row is removed when the Success reply arrives.
                    apiRepository.deleteMatirialOutword(token, matirialOutword.getID(), MatirialOutwordActivity.this, MatirialOutwordActivity.this);
                } else {
                    Toasty.error(MatirialOutwordActivity.this, "Please check internet connection").show();
                }

            }
        }
    }

    @Override
    public void onCreateBaseActivity(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_matirial_outword);
        apiRepository = APIRepository.getApiRepository();
        token = LanreTorUtils.getInstance().getFromSharedPreference(MatirialOutwordActivity.this, Constant.TOKEN);
        // Created once and reused for every request on this screen.
        progressDialog = MyDialog.showProgress(this);
        if (LanreTorUtils.getInstance().isNetworkAvailable(MatirialOutwordActivity.this)) {
            if (progressDialog != null) {
                progressDialog.show();
            }
            // The three requests are sent one after another, and their replies are told apart by
            // type in onResultCallBack.
            apiRepository.getMatirialOutwords(token, MatirialOutwordActivity.this, MatirialOutwordActivity.this);
            apiRepository.getEngineerNameAndId(token, MatirialOutwordActivity.this, MatirialOutwordActivity.this);
            apiRepository.getCustomers(token, MatirialOutwordActivity.this, MatirialOutwordActivity.this);
        } else {
            // Offline, nothing is fetched and the list stays empty until the screen is opened
            // again.
            Toasty.error(MatirialOutwordActivity.this, "Please check internet connection").show();
        }


        binding.setView(this);
        binding.topbar.setView(MatirialOutwordActivity.this);
        binding.topbar.setViewModel(new TopBarViewModel("Material Outward"));
        // Each keystroke and each submit filters the adapter again. Before the list has loaded
        // there is no adapter, and the query is dropped.
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                callSearch(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                callSearch(query);
                return true;
            }

            public void callSearch(String query) {
                if (adapter != null) {
                    adapter.getFilter().filter(query);
                }
            }

        });
    }

    @Override
    public void onDestroyBaseActivity() {

    }

    @Override
    public void onErrorResultCallBack(Object errorResult) {
        // Only an empty string dismisses the progress dialog. Any other error value leaves the
        // dialog showing, and no message appears.
        if (errorResult instanceof String) {
            if (errorResult.equals("")) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }
    }

    @Override
    public void onEvent(int eventType, int position, Object object) {
        switch (eventType) {
            // Tapping a row opens the detail screen with the row's position and entry, and the
            // reply arrives in onActivityResult.
            case R.id.versionItem:
                if (object instanceof MatirialOutword) {
                    MatirialOutword matirialOutword = (MatirialOutword) object;
                    Intent intent = new Intent(MatirialOutwordActivity.this, MaterialOutwordDetailActivity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("materialOutword", matirialOutword);
                    startActivityForResult(intent, 200);
                }
                break;


        }
    }

    @Override
    public void onEvent(int eventType) {

    }

    @Override
    public void onEvent(int eventType, Object object) {
        switch (eventType) {
            case R.id.saveRL:
                // Any non-null object is cast to MatirialOutword. The reply is handled in the
                // MatirialOutwordAddSuccess branch of onResultCallBack.
                if (object != null) {
                    MatirialOutword matirialOutword = (MatirialOutword) object;
                    if (LanreTorUtils.getInstance().isNetworkAvailable(MatirialOutwordActivity.this)) {
                        if (progressDialog != null) {
                            progressDialog.show();
                        }
                        apiRepository.addMatirialOutword(token, MatirialOutwordActivity.this, matirialOutword, MatirialOutwordActivity.this);
                    } else {
                        Toasty.error(MatirialOutwordActivity.this, "Please check internet connection").show();
                    }

                }
                break;
        }
    }

    @Override
    public void onPauseBaseActivity() {

    }

    @Override
    public void onPostResumeBaseActivity() {

    }

    @Override
    public void onResultCallBack(Object result) {
        if (result != null) {
            if (result instanceof MatirialOut) {
                // The fetched list replaces the field. When its data is null, the empty-state text
                // is shown instead of the list.
                matirialOutwordList = ((MatirialOut) result).getData();
                if (matirialOutwordList != null) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    binding.mainRL.setVisibility(View.VISIBLE);
                    binding.noDataTV.setVisibility(View.GONE);
                    // A new adapter is made for each fetch, with this list passed for both list
                    // arguments.
                    adapter = new MatirialOutwordAdpter(MatirialOutwordActivity.this, matirialOutwordList, matirialOutwordList, MatirialOutwordActivity.this);
                    binding.matirialOutWordRecycleView.setAdapter(adapter);
                } else {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    binding.mainRL.setVisibility(View.GONE);
                    binding.noDataTV.setVisibility(View.VISIBLE);
                }
            } else if (result instanceof Success) {
                Success success = (Success) result;
                // A Success here comes from the delete request. The position was set in
                // onActivityResult. The server's message shows as an error for any other status.
                if (success.getStatusCode().equals("200")) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    // Removes by the position saved in onActivityResult, so deleting the third row
                    // removes index 2. The current search query is then applied again, so the
                    // shown rows match the list.
                    matirialOutwordList.remove(position);
                    adapter.getFilter().filter(binding.searchView.getQuery());
                    if (matirialOutwordList != null) {
                        if (matirialOutwordList.size() == 0) {
                            binding.mainRL.setVisibility(View.GONE);
                            binding.noDataTV.setVisibility(View.VISIBLE);
                        }
                    }
                    Toasty.success(MatirialOutwordActivity.this, "" + success.getMessage()).show();
                } else {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Toasty.error(MatirialOutwordActivity.this, "" + success.getMessage()).show();
                }
            } else if (result instanceof MatirialOutwordAddSuccess) {
                // This reply comes from the add request.
                MatirialOutwordAddSuccess matirialOutwordAddSuccess = (MatirialOutwordAddSuccess) result;
                if (matirialOutwordAddSuccess.getStatusCode().equals("200")) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    // There is no adapter when the first fetch returned no data, or was skipped or
                    // failed. A new list and adapter are created so the first added entry can
                    // appear.
                    if (adapter == null) {
                        matirialOutwordList = new ArrayList<>();
                        adapter = new MatirialOutwordAdpter(MatirialOutwordActivity.this, matirialOutwordList, matirialOutwordList, MatirialOutwordActivity.this);
                        binding.matirialOutWordRecycleView.setAdapter(adapter);
                    }
                    binding.mainRL.setVisibility(View.VISIBLE);
                    binding.noDataTV.setVisibility(View.GONE);
                    // The new entry is added at the end of the list. The adapter is notified, but
                    // the search filter is not applied again.
                    matirialOutwordList.add(matirialOutwordAddSuccess.getData());
                    adapter.notifyDataSetChanged();
                    Toasty.success(MatirialOutwordActivity.this, matirialOutwordAddSuccess.getMessage()).show();
                } else {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Toasty.error(MatirialOutwordActivity.this, matirialOutwordAddSuccess.getMessage()).show();
                }
            } else if (result instanceof EngineerNameId) {
                EngineerNameId engineerNameId = (EngineerNameId) result;
                // A reply that is not 200 leaves engineerNameIdData as it was and leaves the
                // progress dialog to other replies.
                if (engineerNameId.getStatusCode().equals("200")) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    engineerNameIdData = engineerNameId.getData();
                }

            } else if (result instanceof Customer) {
                Customer customer = (Customer) result;
                // This reply dismisses the dialog whatever its status.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // Comparing from the literal avoids a NullPointerException when the status code is
                // null. Only a 200 reply replaces customerData.
                if ("200".equals(customer.getStatusCode())) {
                    customerData = customer.getData();
                }
            }
        }
    }

    /**
     * Empty, so results that carry a code are ignored on this screen.
     */
    @Override
    public void onResultCallBack(Object result, int resultCode) {

    }

    @Override
    public void onResumeBaseActivity() {

    }

    @Override
    public void onStartBaseActivity() {

    }

    @Override
    public void onStopBaseActivity() {

    }
}
