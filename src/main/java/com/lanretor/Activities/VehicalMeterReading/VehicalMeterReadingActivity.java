/*
 * Lists vehicle meter readings fetched from the server and filters them from a search box. It also
 * adds readings through a dialog, opens a detail screen for a tapped row, and exports the list to
 * an .xls file. Every server reply comes back through onResultCallBack and is told apart by type:
 * the full list, an added reading, or a delete result. State is shared through
 * vehicalMeterReadingDataList, which backs the adapter, and through position. onActivityResult
 * sets position, and the later delete reply removes that index, so the detail result must come
 * before its delete reply.
 */
package com.lanretor.Activities.VehicalMeterReading;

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

import com.lanretor.Activities.VehicalMeterReading.View.VehicalMeterReadingView;
import com.lanretor.Activities.VehicalMeterReadingDetail.VehicalMeterReadingDetailActivity;
import com.lanretor.Adapter.VehicalMeterReading.VehicalMeterReadingAdapter;
import com.lanretor.Interface.OnEventCallBack;
import com.lanretor.Interface.ResultCallback;
import com.lanretor.Model.Success;
import com.lanretor.Model.VehicalMeterReading.VehicalMeterReading;
import com.lanretor.Model.VehicalMeterReading.VehicalMeterReadingAddSuccess;
import com.lanretor.Model.VehicalMeterReading.VehicalMeterReadingData;
import com.lanretor.R;
import com.lanretor.Retrofit.APIRepository;
import com.lanretor.RunTimePermisson.ActivityManagePermission;
import com.lanretor.RunTimePermisson.PermissionResult;
import com.lanretor.Utils.Constant;
import com.lanretor.Utils.LanreTorUtils;
import com.lanretor.Utils.MyDialog;
import com.lanretor.Utils.Topbar.TopBarView;
import com.lanretor.Utils.Topbar.TopBarViewModel;
import com.lanretor.databinding.ActivityVehicalMeterReadingBinding;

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

public class VehicalMeterReadingActivity extends ActivityManagePermission implements VehicalMeterReadingView,OnEventCallBack, ResultCallback, TopBarView {
    private TopBarViewModel topBarViewModel;
    private ActivityVehicalMeterReadingBinding binding;
    private ProgressDialog progressDialog;
    private APIRepository apiRepository;
    /**
     * Starts empty so an early export writes headers only. The first list reply replaces it with
     * the server's list, and adds and deletes then change that object in place.
     */
    private List<VehicalMeterReadingData> vehicalMeterReadingDataList = new ArrayList<>();
    private VehicalMeterReadingAdapter adapter;
    private String token;
    /**
     * Index of the row last returned from the detail screen. The delete reply removes this index,
     * so it must still match when that reply arrives.
     */
    private int position;
    @Override
    public void onCreateBaseActivity(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vehical_meter_reading);
        apiRepository = APIRepository.getApiRepository();
        // One progress dialog is reused for every request, and each reply branch dismisses it.
        progressDialog = MyDialog.showProgress(this);
        token = LanreTorUtils.getInstance().getFromSharedPreference(this, Constant.TOKEN);
        // Without a network the list is never requested, so adapter stays null until a first
        // reading is added.
        if (LanreTorUtils.getInstance().isNetworkAvailable(this)) {
            if (progressDialog != null) {
                progressDialog.show();
            }
            apiRepository.getVehicalMeterReadings(token, this, this);
        } else {
            Toasty.error(this, "Please check internet connection", Toast.LENGTH_SHORT).show();
        }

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

            // Filtering runs on submit and on every text change. The null check skips queries
            // typed before the first list reply creates an adapter.
            public void callSearch(String query) {
                if(adapter != null)
                adapter.getFilter().filter(query);
            }

        });

        topBarViewModel = new TopBarViewModel("Vehicle Meter Reading");
        binding.topbar.setViewModel(topBarViewModel);
        binding.topbar.setView(this);
        binding.setView(this);
    }

    @Override
    public void onStartBaseActivity() {

    }

    @Override
    public void onResumeBaseActivity() {

    }

    @Override
    public void onPostResumeBaseActivity() {

    }

    @Override
    public void onPauseBaseActivity() {

    }

    @Override
    public void onStopBaseActivity() {

    }

    @Override
    public void onDestroyBaseActivity() {

    }

    @Override
    public void back() {
        onBackPressed();

    }


    @Override
    public void addVehical() {
        // The activity is passed in as the callback. Its onEvent(int, Object) handles the saveRL
        // save by posting the new reading.
        MyDialog.addVehical(VehicalMeterReadingActivity.this,"",VehicalMeterReadingActivity.this);
    }

    @Override
    public void dowunlod() {
        // The export starts only once the permission is held.
        askCompactPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, new PermissionResult() {
            @Override
            public void permissionGranted() {
                // The export below runs on the main thread straight after this toast, and its
                // failures are only logged.
                Toast.makeText(VehicalMeterReadingActivity.this, "Downloading..", Toast.LENGTH_LONG).show();
                try {

                    // The list is exported as it is held now. When the server's data was null, the
                    // field is null and the export writes the header row alone.
                    exportToExcel(vehicalMeterReadingDataList);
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
                // user has denied the permission forever
                LanreTorUtils.showDialog(VehicalMeterReadingActivity.this, getResources().getString(R.string.phone_stateandstoragr_permission));
            }
        });
    }

    /*To export data to excel*/
    private void exportToExcel(List<VehicalMeterReadingData> vehicalMeterReadingDataList) {
        // The file name is fixed, so each export overwrites the previous VehicalMeterReading.xls
        // in the LanretorAdmin folder on external storage.
        final String fileName = "VehicalMeterReading";
        // The file goes under the root of the external storage, which is why the write permission
        // is asked for first.
        File sdCard = Environment.getExternalStorageDirectory();
        File dir = new File(sdCard.getAbsolutePath() + "/LanretorAdmin");
        // mkdirs also creates any missing parents. If the folder still cannot be made,
        // createWorkbook fails with an IOException, and the catch below returns without opening a
        // viewer.
        if (!dir.isDirectory())
                dir.mkdirs();
        File file = new File(dir, fileName+".xls");
        WorkbookSettings wbSettings = new WorkbookSettings();
        // The workbook locale is fixed instead of following the device locale.
        wbSettings.setLocale(new Locale("en", "EN"));
        WritableWorkbook workbook;
        try {
            workbook = Workbook.createWorkbook(file, wbSettings);
            //Excel sheet name. 0 represents first sheet
            WritableSheet sheet = workbook.createSheet("VehicalMeterReading", 0);
            // column and row
            try {
                // Label takes the column first, then the row, so row 0 holds the five headers.
                // Column 1, headed by the name string, is filled with the engineer name.
                sheet.addCell(new Label(0, 0, getResources().getString(R.string.id)));
                sheet.addCell(new Label(1, 0, getResources().getString(R.string.name)));
                sheet.addCell(new Label(2, 0, "Service Date"));
                sheet.addCell(new Label(3, 0, "Vehical Name"));
                sheet.addCell(new Label(4, 0, "Use In Km"));
                // No list (the server sent no readings) exports the headers alone.
                for (int i = 0; vehicalMeterReadingDataList != null && i <vehicalMeterReadingDataList.size();i++ ) {
                    VehicalMeterReadingData vehicalMeterReadingData = vehicalMeterReadingDataList.get(i);
                    // Data rows sit one below their list index. For example, the third reading (i
                    // = 2) goes to sheet row index 3, under the header and two earlier readings.
                    sheet.addCell(new Label(0, i + 1, String.valueOf(vehicalMeterReadingData.getID())));
                    sheet.addCell(new Label(1, i + 1, vehicalMeterReadingData.getEngineerName()));
                    sheet.addCell(new Label(2, i + 1, vehicalMeterReadingData.getServiceDate()));
                    sheet.addCell(new Label(3, i + 1, vehicalMeterReadingData.getVehicleName()));
                    sheet.addCell(new Label(4, i + 1, vehicalMeterReadingData.getUseInKm()));
                }

            } catch (RowsExceededException e) {
                // A failing cell ends the loop, but the cells added so far are still written out
                // below.
                e.printStackTrace();
            } catch (WriteException e) {
                e.printStackTrace();
            }
            // The sheet reaches the file only through write(); close() runs after it, even when
            // write() fails.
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
            e.printStackTrace();
            // No viewer is opened on a missing or partly written file.
            return;
        }
        // Reached when creating or writing the workbook raised no IOException. A WriteException
        // from close is only logged.
        openExcel(file);
    }

    //To Open the Excel sheet
    private void openExcel(File file) {

        // The path is rebuilt from the same folder and file name used by exportToExcel, so it
        // points at the file just written.
        final String fileName = "VehicalMeterReading";

        File sdCard = Environment.getExternalStorageDirectory();
        File dir = new File(sdCard.getAbsolutePath() + "/LanretorAdmin/");
        File file1 = new File(dir, fileName+".xls");
        // The authority is the package name, so the manifest's FileProvider must declare it, and
        // its paths must include the LanretorAdmin folder, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName(), file1);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The flag lets the chosen viewer read the content URI without its own storage permission.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The legacy Excel MIME type matches the .xls format that jxl writes.
        intent.setDataAndType(uri, "application/vnd.ms-excel");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No Application Available to View Excel", Toast.LENGTH_SHORT).show();
        }

    }


    /*In result update or delete the item returned from the detail screen */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the detail screen's request code 200 is handled. A return without result data
        // changes nothing.
        if (requestCode==200 && data!=null){
             // Defaults to 0 when missing. It is kept in the field because the delete reply
             // arrives later in onResultCallBack and removes this index.
             position = data.getIntExtra("position",0);
             String cameFrom = data.getStringExtra("cameFrom");
             if (cameFrom.equals("edit")){
                 VehicalMeterReadingData serializableExtra = (VehicalMeterReadingData) data.getSerializableExtra("vehicalMeterReading");
                 // The returned fields are copied into the existing row object. The adapter was
                 // built on this same list, so notifyDataSetChanged shows them without a new
                 // request.
                 VehicalMeterReadingData vehicalMeterReadingData = vehicalMeterReadingDataList.get(position);
                 vehicalMeterReadingData.setID(serializableExtra.getID());
                 vehicalMeterReadingData.setVehicleName(serializableExtra.getVehicleName());
                 vehicalMeterReadingData.setVehicle_num(serializableExtra.getVehicle_num());
                 vehicalMeterReadingData.setUseInKm(serializableExtra.getUseInKm());
                 vehicalMeterReadingData.setEngineerName(serializableExtra.getEngineerName());
                 vehicalMeterReadingData.setServiceDate(serializableExtra.getServiceDate());
                 adapter.notifyDataSetChanged();
             }else if (cameFrom.equals("delete")){
                 VehicalMeterReadingData serializableExtra = (VehicalMeterReadingData) data.getSerializableExtra("vehicalMeterReading");
                 if (LanreTorUtils.getInstance().isNetworkAvailable(this)) {
                     if (progressDialog != null) {
                         progressDialog.show();
                     }
                     // The row stays in the list for now. It is removed only when the Success
                     // reply arrives with status "201".
                     apiRepository.deleteVehicalMeterReading(token, serializableExtra.getID(), this, this);
                 } else {
                     Toasty.error(this, "Please check internet connection", Toast.LENGTH_SHORT).show();
                 }
             }
        }
    }

    @Override
    public void onResultCallBack(Object object) {
        // A null reply does nothing, not even dismiss the dialog.
        if (object != null) {
            Toast toast;
            if (object instanceof VehicalMeterReading) {
                // A full list reply replaces the field and gets a fresh adapter. Null data shows
                // the no-data text instead.
                vehicalMeterReadingDataList = ((VehicalMeterReading)object).getData();
                if (vehicalMeterReadingDataList!=null){
                    if(progressDialog != null && progressDialog.isShowing()){
                        progressDialog.dismiss();
                    }
                    binding.mainRL.setVisibility(View.VISIBLE);
                    binding.noDataTV.setVisibility(View.GONE);
                    adapter = new VehicalMeterReadingAdapter(this, this,vehicalMeterReadingDataList);
                    binding.recycleView.setAdapter(adapter);
                }else {
                    if(progressDialog != null && progressDialog.isShowing()){
                        progressDialog.dismiss();
                    }
                    binding.mainRL.setVisibility(View.GONE);
                    binding.noDataTV.setVisibility(View.VISIBLE);
                }
            }else if (object instanceof VehicalMeterReadingAddSuccess){
                 VehicalMeterReadingAddSuccess vehicalMeterReadingAddSuccess = (VehicalMeterReadingAddSuccess) object;
                 // The status is compared as the string "200". Any other code shows the server's
                 // message as an error and adds nothing.
                 if (vehicalMeterReadingAddSuccess.getStatusCode().equals("200")){
                     if(progressDialog != null && progressDialog.isShowing()){
                         progressDialog.dismiss();
                     }
                     // If the first load returned null, or was skipped or failed, a new list and
                     // adapter are made here so that the new row has somewhere to go.
                     if (adapter==null){
                         vehicalMeterReadingDataList=new ArrayList<>();
                         adapter = new VehicalMeterReadingAdapter(this, this,vehicalMeterReadingDataList);
                         binding.recycleView.setAdapter(adapter);
                     }
                     binding.mainRL.setVisibility(View.VISIBLE);
                     binding.noDataTV.setVisibility(View.GONE);
                     // The new reading is appended at the end of the shared list.
                     vehicalMeterReadingDataList.add(vehicalMeterReadingAddSuccess.getData());
                     adapter.notifyDataSetChanged();
                     toast= Toasty.success(this,vehicalMeterReadingAddSuccess.getMessage(),Toast.LENGTH_SHORT);

                 }else {
                         if(progressDialog != null && progressDialog.isShowing()){
                             progressDialog.dismiss();
                         }
                         toast = Toasty.error(this, vehicalMeterReadingAddSuccess.getMessage(), Toast.LENGTH_SHORT);
                 }
                 toast.show();
            }else if (object instanceof Success) {

                Success success = (Success) object;
                // A delete counts as done only on status "201". Every other code leaves the list
                // as it is and shows the message as an error.
                if (!success.getStatusCode().equals("201")) {

                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    toast = Toasty.error(this, success.getMessage(), Toast.LENGTH_SHORT);
                    toast.show();

                } else {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Toasty.success(this, success.getMessage(), Toast.LENGTH_SHORT).show();
                    // Removes by the index stored in onActivityResult. For example, a row returned
                    // as position 3 removes the fourth element.
                    vehicalMeterReadingDataList.remove(position);
                    // Re-running the filter with the current search text makes the shown rows
                    // follow the shortened list.
                    adapter.getFilter().filter(binding.searchView.getQuery());
                    // An emptied list hides the list area and shows the no-data text.
                    if (vehicalMeterReadingDataList==null || vehicalMeterReadingDataList.size()==0){
                        binding.mainRL.setVisibility(View.GONE);
                        binding.noDataTV.setVisibility(View.VISIBLE);
                    }
                }
            }

        }
    }

    @Override
    public void onResultCallBack(Object object, int id) {

    }

    @Override
    public void onErrorResultCallBack(Object object) {

    }

    @Override
    public void onEvent(int id) {

    }

    @Override
    public void onEvent(int id, Object object) {
          // Only a saveRL event that carries a reading is sent to the server. Its add reply is
          // handled in onResultCallBack.
          if (id==R.id.saveRL && object instanceof VehicalMeterReadingData){
              VehicalMeterReadingData vehicalMeterReadingData=(VehicalMeterReadingData) object;
              if (LanreTorUtils.getInstance().isNetworkAvailable(this)){
                    if (progressDialog!=null){
                          progressDialog.show();
                    }
                    apiRepository.addVehicalMeterReading(token, this, vehicalMeterReadingData, this);
              }else {
                  Toasty.error(this, "Please check internet connection", Toast.LENGTH_SHORT).show();
              }

        }
    }

    @Override
    public void onEvent(int id, int position, Object object) {
           // A tap on a row opens the detail screen under request code 200, with the row and its
           // position as extras. onActivityResult reads both back.
           if (id==R.id.versionItem && object instanceof VehicalMeterReadingData){
               VehicalMeterReadingData vehicalMeterReadingData=(VehicalMeterReadingData) object;
               Intent intent = new Intent(this, VehicalMeterReadingDetailActivity.class);
               intent.putExtra("vehicalMeterReading",vehicalMeterReadingData);
               intent.putExtra("position",position);
               startActivityForResult(intent,200);
           }
    }
}
