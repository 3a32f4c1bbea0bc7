/*
 * Lists material inward records from the server, lets the user search them, add one through a
 * dialog, edit or delete one through a detail screen, and export the list to an .xls file.
 * onCreateBaseActivity sends three requests (records, engineers, customers) with this activity as
 * callback, and every reply comes back to onResultCallBack, which picks a branch by the reply's
 * runtime type. The record list, the adapter built on it and the progress dialog are shared by all
 * branches. A delete runs in two steps: onActivityResult stores the row index in position and
 * sends the request, and only the later Success reply removes the row at that index.
 */
package com.lanretor.Activities.MatirialInword;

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

import com.lanretor.Activities.MatirialInword.View.MatirialInWordView;
import com.lanretor.Activities.MatirialsInwordDetail.MaterialInwordDetailActivity;
import com.lanretor.Adapter.MatirialInwordAdapter.MatirialInwordAdapter;
import com.lanretor.Interface.OnEventCallBack;
import com.lanretor.Interface.ResultCallback;
import com.lanretor.Model.Customer.Customer;
import com.lanretor.Model.Customer.CustomerData;
import com.lanretor.Model.EngineersNameIdAndDetail.NameId.EngineerNameId;
import com.lanretor.Model.EngineersNameIdAndDetail.NameId.EngineerNameIdData;
import com.lanretor.Model.MatirialInword.MatirialInword;
import com.lanretor.Model.MatirialInword.MatirialInwordAddSuccess;
import com.lanretor.Model.MatirialInword.MatirialInwordData;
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
import com.lanretor.databinding.ActivityMatirialInwordBinding;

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

public class MatirialInwordActivity extends ActivityManagePermission implements MatirialInWordView,OnEventCallBack, ResultCallback,TopBarView {
    private ActivityMatirialInwordBinding binding;
    private APIRepository apiRepository;
    /**
     * Read once at creation and sent with every API request.
     */
    private String token;
    /**
     * One dialog shared by all requests: shown before each request is sent and dismissed in the
     * reply branches.
     */
    private ProgressDialog progressDialog;
    /**
     * Replaced by the server's list on a fetch, so it can become null when the server sends no
     * data; the adapter is built on whatever list this holds at that moment.
     */
    private List<MatirialInwordData> matirialInwordData = new ArrayList<>();
    private MatirialInwordAdapter adapter;
    /**
     * Stays null until the engineer reply arrives with status "200".
     */
    private ArrayList<EngineerNameIdData> engineerNameIdData;
    /**
     * Starts empty, so the add dialog still gets at least its placeholder entry before the
     * customer reply arrives.
     */
    private List<CustomerData> customerData = new ArrayList<>();
    /**
     * Index of the row last returned from the detail screen; onActivityResult sets it and the
     * delete Success branch removes the row at this index.
     */
    private int position;
    @Override
    public void onCreateBaseActivity(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_matirial_inword);
        apiRepository = APIRepository.getApiRepository();
        token = LanreTorUtils.getInstance().getFromSharedPreference(this, Constant.TOKEN);
        // Created here but shown only when the network check passes, so offline the dialog never
        // appears and the adapter stays null.
        progressDialog = MyDialog.showProgress(this);
        binding.setView(this);
        binding.topbar.setView(this);
        binding.topbar.setViewModel(new TopBarViewModel("Material Inward"));
        if (LanreTorUtils.getInstance().isNetworkAvailable(this)) {
            if (progressDialog != null) {
                progressDialog.show();
            }
            // All three requests use this activity for both success and error callbacks, so their
            // replies can arrive in any order; the record, engineer and customer branches each
            // dismiss the dialog, so the first reply to arrive hides it.
            apiRepository.getMatirialInwords(token,this, this);
            apiRepository.getEngineerNameAndId(token, this, this);
            apiRepository.getCustomers(token, this, this);

        } else {
            Toasty.error(this, "Please check internet connection", Toast.LENGTH_SHORT).show();
        }
        // The filter runs on submit and on every text change, so results update as the user types.
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                callSearch(s);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                callSearch(s);
                return true;
            }
            public void callSearch(String query) {
                // Before the first record reply there is no adapter, and the query is ignored.
                if(adapter != null){
                    adapter.getFilter().filter(query);
                }
            }
        });
    }
    /**
     * Writes one sheet to LanretorAdmin/MatirialInword.xls under the external storage root, with a
     * heading row and one row per record, then opens it in a viewer.
     */
    private void exportToExcel(List<MatirialInwordData> matirialInwordData) {
        String fileName = "MatirialInword.xls";
        String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/LanretorAdmin";
        File path = new File(filePath);
        // The folder is created on first export; later exports reuse it.
        if(!path.isDirectory()){
            path.mkdirs();
        }
        File file = new File(path, fileName);
        WorkbookSettings wbSettings = new WorkbookSettings();
        // The locale is set explicitly on the workbook settings instead of taking the device
        // default.
        wbSettings.setLocale(new Locale("en", "EN"));
        WritableWorkbook workbook = null;
        try {
            workbook = Workbook.createWorkbook(file, wbSettings);
            WritableSheet sheet = workbook.createSheet("MatirialInword", 0);
            try {
                // Heading of the excel file
                sheet.addCell(new Label(0, 0, getResources().getString(R.string.id)));
                sheet.addCell(new Label(1, 0, getResources().getString(R.string.engineer_name)));
                sheet.addCell(new Label(2, 0, getResources().getString(R.string.matirial_taken)));
                sheet.addCell(new Label(3, 0, getResources().getString(R.string.matirial_use)));
                sheet.addCell(new Label(4, 0, getResources().getString(R.string.matirial_return)));
                sheet.addCell(new Label(5, 0, getResources().getString(R.string.matirial_inword_date)));
                sheet.addCell(new Label(6, 0, "Customer Id"));

                // Data for the respective heading in the excel file
                // No list (the server sent no entries) exports the headers alone.
                for(int j = 0; matirialInwordData != null && j < matirialInwordData.size(); j++){
                    // Record j goes to sheet row j+1 because row 0 holds the headings; for
                    // example, the third record (j=2) lands in row 3.
                    MatirialInwordData matirialInword = matirialInwordData.get(j);
                    sheet.addCell(new Label(0, j+1, String.valueOf(matirialInword.getID())));
                    sheet.addCell(new Label(1, j+1, matirialInword.getEngineerName()));
                    sheet.addCell(new Label(2, j+1, matirialInword.getMaterialTaken()));
                    sheet.addCell(new Label(3, j+1, matirialInword.getMaterialUse()));
                    sheet.addCell(new Label(4, j+1, matirialInword.getMaterialReturn()));
                    sheet.addCell(new Label(5, j+1, matirialInword.getDate()));
                    // Column 6 holds the customer id from getId_nominativo, matching the "Customer
                    // Id" heading.
                    sheet.addCell(new Label(6, j+1, matirialInword.getId_nominativo()));
                }
            } catch (RowsExceededException e) {
                e.printStackTrace();
            } catch (WriteException e) {
                e.printStackTrace();
            }
            // The workbook is written before it is closed, and closed even when write() fails.
            // Cells added after write() would not reach the file.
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
            return;
        }
        // This runs once the workbook was written; a failed cell write above is only logged.
        openExcel(file);
    }
    /**
     * Opens the export through a content URI instead of a file path, so another app can read it.
     */
    private void openExcel(File file){
        File excelFile = new File(Environment.getExternalStorageDirectory()+"/LanretorAdmin/MatirialInword.xls");
        // The URI comes from a FileProvider whose authority is the app's package name, and it
        // points at the same folder and file name that exportToExcel writes.
        Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName(), excelFile);
        Intent intentOpen = new Intent(Intent.ACTION_VIEW);
        // The read grant lets the receiving viewer open the content URI.
        intentOpen.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intentOpen.setDataAndType(contentUri, "application/vnd.ms-excel");
        try{
            startActivity(intentOpen);
        }catch(ActivityNotFoundException ex){
            Toast.makeText(MatirialInwordActivity.this, "No Application Available to View Excel", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Builds display-name to id maps for the engineer and customer pickers and opens the add
     * dialog. Each map is a TreeMap, so entries are sorted by name, and the placeholder's leading
     * hyphen sorts ahead of names that start with a letter or digit. Two entries with the same
     * name keep only the id put last.
     */
    @Override
    public void addMatirialInWord() {
        Map<String,String> map = new TreeMap<>();
        map.put("- Select Engineer -","0");
        // Engineer list may not have been loaded yet
        if(engineerNameIdData != null){
            for(EngineerNameIdData data : engineerNameIdData){
                map.put(data.getName(),data.getId());
            }
        }
        Map<String,String> customerMap = new TreeMap<>();
        customerMap.put("- Select Company/Contact Name -","0");
        for(CustomerData data : customerData){
            // Customer keys are first name and surname joined by a space.
            customerMap.put(data.getNome()+" "+data.getCognome(),data.getId());
        }
        // This activity is passed as the callback; onEvent handles saveRL carrying a
        // MatirialInwordData by posting it.
        MyDialog.addInwordMatirial(this,"",map,customerMap,this);
    }

    @Override
    public void onDestroyBaseActivity() {

    }

    @Override
    public void onPauseBaseActivity() {

    }

    @Override
    public void onPostResumeBaseActivity() {

    }

    /**
     * Each reply is handled by its runtime type: MatirialInword is the list fetch, Success the
     * delete answer, MatirialInwordAddSuccess the add answer, and EngineerNameId and Customer fill
     * the picker data. Null replies are ignored.
     */
    @Override
    public void onResultCallBack(Object data) {
        if(data != null){
            if(data instanceof MatirialInword){
                MatirialInword matirialInword = (MatirialInword) data;
                // The old list is emptied before the field is pointed at the server's list.
                matirialInwordData.clear();
                matirialInwordData = matirialInword.getData();

                if(matirialInwordData != null){
                    if(progressDialog != null && progressDialog.isShowing()){
                        progressDialog.dismiss();
                    }
                    binding.mainRL.setVisibility(View.VISIBLE);
                    binding.noDataTV.setVisibility(View.GONE);
                    // A new adapter is built on each list reply, with this activity as its event
                    // callback for row clicks.
                    adapter = new MatirialInwordAdapter(this,matirialInwordData,this);
                    binding.matirialInWordRecycleView.setAdapter(adapter);

                }else {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    binding.mainRL.setVisibility(View.GONE);
                    binding.noDataTV.setVisibility(View.VISIBLE);
                }
            }else if(data instanceof Success){
                Success success = (Success) data;
                if(success.getStatusCode() != null){
                    if(success.getStatusCode().equals("200")){
                        if(progressDialog != null && progressDialog.isShowing()){
                            progressDialog.dismiss();
                        }
                        // Removes the row at the index stored by onActivityResult when the delete
                        // was sent.
                        matirialInwordData.remove(position);
                        // Re-running the filter with the current query rebuilds the visible rows
                        // after the removal.
                        adapter.getFilter().filter(binding.searchView.getQuery());
                        // When the last row has been deleted, the empty-state view replaces the
                        // list.
                        if(matirialInwordData != null && matirialInwordData.size() == 0){
                            binding.mainRL.setVisibility(View.GONE);
                            binding.noDataTV.setVisibility(View.VISIBLE);
                        }
                        Toasty.success(MatirialInwordActivity.this,success.getMessage(),Toast.LENGTH_SHORT).show();
                    }else if(!success.getStatusCode().equals("200")){
                        if(progressDialog != null && progressDialog.isShowing()){
                            progressDialog.dismiss();
                        }
                        Toasty.error(MatirialInwordActivity.this,success.getMessage(),Toast.LENGTH_SHORT).show();
                    }
                }else if(progressDialog != null && progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
            }else if(data instanceof MatirialInwordAddSuccess){
                MatirialInwordAddSuccess success = (MatirialInwordAddSuccess) data;
                if(success.getStatusCode() != null){
                    if(progressDialog != null && progressDialog.isShowing()){
                        progressDialog.dismiss();
                    }
                    if(success.getStatusCode().equals("200")){
                        if(progressDialog != null && progressDialog.isShowing()){
                            progressDialog.dismiss();
                        }
                        // There is no adapter when the first fetch returned no data, or was skipped
                        // or failed. A new list and adapter are created here so the added record
                        // has somewhere to go.
                        if(adapter == null){
                            matirialInwordData = new ArrayList<>();
                            adapter = new MatirialInwordAdapter(this,matirialInwordData,this);
                            binding.matirialInWordRecycleView.setAdapter(adapter);
                        }
                        binding.mainRL.setVisibility(View.VISIBLE);
                        binding.noDataTV.setVisibility(View.GONE);
                        // The server's copy of the new record is appended at the end of the list,
                        // then the adapter is told to redraw.
                        matirialInwordData.add(success.getData());
                        adapter.notifyDataSetChanged();
                        Toasty.success(MatirialInwordActivity.this,success.getMessage(),Toast.LENGTH_SHORT).show();
                    }else if(!success.getStatusCode().equals("200")){
                        if(progressDialog != null && progressDialog.isShowing()){
                            progressDialog.dismiss();
                        }
                        Toasty.error(MatirialInwordActivity.this,success.getMessage(),Toast.LENGTH_SHORT).show();
                    }
                }else if(progressDialog != null && progressDialog.isShowing()){
                    progressDialog.dismiss();
                }

            }else if(data instanceof EngineerNameId){
                EngineerNameId engineerNameId = (EngineerNameId) data;
                // The dialog is hidden for any status code, but the engineers are kept only on
                // "200"; otherwise the add dialog offers only the placeholder.
                if (engineerNameId.getStatusCode() != null) {
                    if(progressDialog != null && progressDialog.isShowing()){
                        progressDialog.dismiss();
                    }
                    if (engineerNameId.getStatusCode().equals("200")) {
                        engineerNameIdData = engineerNameId.getData();
                    }
                }else if(progressDialog != null && progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
            }else if(data instanceof Customer){
                Customer customer = (Customer) data;
                // The dialog is dismissed for any answer. Without a status code or on any code
                // other than "200" the customer list keeps its earlier value, which starts empty.
                if(progressDialog != null && progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                if("200".equals(customer.getStatusCode())){
                    customerData = customer.getData();
                }
            }



        }
    }

    @Override
    public void onResultCallBack(Object data, int requestCode) {

    }

    /**
     * Only an error passed as a String equal to "" hides the dialog; other errors and non-String
     * values leave it showing.
     */
    @Override
    public void onErrorResultCallBack(Object data) {
        if (data instanceof String){
            String errorStr = (String) data;
            if(errorStr.equals("")){
                if(progressDialog != null && progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
            }
        }
    }

    @Override
    public void onEvent(int eventID) {

    }

    @Override
    public void onEvent(int actionId, Object data) {
        // A save carrying a MatirialInwordData is posted to the server; the
        // MatirialInwordAddSuccess branch of onResultCallBack appends the saved record.
        if (actionId == R.id.saveRL) {
            if (data instanceof MatirialInwordData) {
                MatirialInwordData matirialInwordData = (MatirialInwordData) data;
                if (LanreTorUtils.getInstance().isNetworkAvailable(this)) {
                    if (progressDialog != null) {
                        progressDialog.show();
                    }
                    apiRepository.addMatirialInword(token, matirialInwordData,this, this);
                } else {
                    Toasty.error(this, "Please check internet connection", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onEvent(int actionId, int position, Object data) {
        // A row click opens the detail screen with the row's position and record; request code 200
        // is the one onActivityResult checks for.
        if (actionId == R.id.versionItem) {
            if (data instanceof MatirialInwordData) {
                MatirialInwordData matirialInwordData = (MatirialInwordData) data;
                Intent intent = new Intent(this, MaterialInwordDetailActivity.class);
                intent.putExtra("position",position);
                intent.putExtra("materialInword",matirialInwordData);
                startActivityForResult(intent,200);
            }
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other request codes, or without an Intent, are ignored.
        if(requestCode == 200 && data != null){
            // The index defaults to 0 when the extra is missing, and it is stored in the field
            // because the delete branch needs it later.
            position = data.getIntExtra("position",0);
            String cameFrom = data.getStringExtra("cameFrom");
            if(cameFrom.equals("edit")){
                MatirialInwordData matirialInwordData = (MatirialInwordData) data.getSerializableExtra("materialInword");
                // The held object is updated field by field rather than replaced, so the list
                // keeps the same object. The customer id is not among the copied fields.
                MatirialInwordData heldMatirialInword = this.matirialInwordData.get(position);
                heldMatirialInword.setID(matirialInwordData.getID());
                heldMatirialInword.setDate(matirialInwordData.getDate());
                heldMatirialInword.setEngineerName(matirialInwordData.getEngineerName());
                heldMatirialInword.setMaterialReturn(matirialInwordData.getMaterialReturn());
                heldMatirialInword.setMaterialTaken(matirialInwordData.getMaterialTaken());
                heldMatirialInword.setMaterialUse(matirialInwordData.getMaterialUse());
                adapter.notifyDataSetChanged();
            }else if(cameFrom.equals("delete")){
                // The row stays in the list until the Success reply with status "200" removes it
                // at the stored position.
                MatirialInwordData matirialInwordData = (MatirialInwordData) data.getSerializableExtra("materialInword");
                if (LanreTorUtils.getInstance().isNetworkAvailable(this)) {
                    if (progressDialog != null) {
                        progressDialog.show();
                    }
                    apiRepository.deleteMatirialInword(token,matirialInwordData.getID(),this, this);
                } else {
                    Toasty.error(this, "Please check internet connection", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
    @Override
    public void onStartBaseActivity() {

    }

    @Override
    public void onResumeBaseActivity() {

    }

    @Override
    public void onStopBaseActivity() {

    }

    /**
     * The top bar's back action uses the activity's normal back handling.
     */
    @Override
    public void back() {
        onBackPressed();
    }

    @Override
    public void dowunload() {
        // The permission request does not block: the export runs from permissionGranted, once the
        // user has granted it.
        askCompactPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"
                , "android.permission.WRITE_EXTERNAL_STORAGE"}, new PermissionResult() {
            @Override
            public void permissionGranted() {
                Toast.makeText(MatirialInwordActivity.this,"Dowunloading..",Toast.LENGTH_LONG).show();
                try {
                    exportToExcel(matirialInwordData);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void permissionDenied() {
                // A one-time denial only logs; nothing is exported and the user is not told.
                Log.d("permissionDenied","permissionDenied");
            }

            @Override
            public void permissionForeverDenied() {
                // After a permanent denial, a dialog with the permission message is shown instead.
                LanreTorUtils.showDialog(MatirialInwordActivity.this,getResources().getString(R.string.phone_stateandstoragr_permission));
            }
        });
    }
}
