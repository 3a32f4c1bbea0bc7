/*
 * Lists the server's customers, filters them by search text, and handles adding, editing, deleting
 * and exporting them. Loading, adding and deleting go through APIRepository, and their answers all
 * arrive in onResultCallBack, told apart by type: Customer for the list, CustomerAddSuccess for an
 * add, Success for a delete. customerDataList is shared by the adapter, the export and those
 * handlers, while position links a delete answer to the row the detail screen reported. A tapped
 * row opens CustomerDetailActivity with request code 200, and onActivityResult applies its edit or
 * sends its delete.
 */
package com.lanretor.Activities.Customers;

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

import com.lanretor.Activities.CustomerDetail.CustomerDetailActivity;
import com.lanretor.Activities.Customers.View.CustomerView;
import com.lanretor.Adapter.CustomerAdapter.CustomerAdapter;
import com.lanretor.Interface.OnEventCallBack;
import com.lanretor.Interface.ResultCallback;
import com.lanretor.Model.Customer.Customer;
import com.lanretor.Model.Customer.CustomerAddSuccess;
import com.lanretor.Model.Customer.CustomerData;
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
import com.lanretor.databinding.ActivityCustomersBinding;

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

public class CustomersActivity extends ActivityManagePermission implements CustomerView, OnEventCallBack, ResultCallback,TopBarView {

    private ActivityCustomersBinding activityCustomersBinding;
    private APIRepository apiRepository;
    private CustomerAdapter adapter;
    private ProgressDialog progressDialog;
    /**
     * Row index sent back by the detail screen; a later successful delete answer removes the entry
     * at this index, so it must still point at the same row when that answer comes.
     */
    private int position;
    private String token;
    /**
     * Replaced by the loaded list, or by a fresh list when the first customer is added with no
     * adapter; the adapter is constructed over this same list object.
     */
    private List<CustomerData> customerDataList = new ArrayList<>();

    @Override
    public void back() {
        super.onBackPressed();
    }

    @Override
    public void dowunlod() {
        // Both storage permissions are requested; the export runs only once they are granted, and
        // any exception from it is printed, not shown.
        askCompactPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"}, new PermissionResult() {
            @Override
            public void permissionGranted() {
                Toast.makeText(CustomersActivity.this, "Downloading..", Toast.LENGTH_LONG).show();
                try {

                    exportToExcel(customerDataList);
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
                LanreTorUtils.showDialog(CustomersActivity.this, CustomersActivity.this.getResources().getString(R.string.phone_stateandstoragr_permission));

            }
        });
    }

    /**
     * Builds one sheet: row 0 holds six header labels, and customer i goes on row i + 1 in the
     * columns id, name, surname, email, phone, address. Example: three customers fill rows 1 to 3,
     * four rows in all.
     */
    private void exportToExcel(List<CustomerData> customerDataList) {

        final String fileName = "InsertOrderCustomer.xls";
        //Saving file in external storage
        File sdCard = Environment.getExternalStorageDirectory();
        // The LanretorAdmin folder under external storage is created when missing.
        File directory = new File(sdCard.getAbsolutePath() + "/LanretorAdmin");
        //create directory if not exist
        if (!directory.isDirectory()) {
            directory.mkdirs();
        }
        //file path
        File file = new File(directory, fileName);

        WorkbookSettings wbSettings = new WorkbookSettings();
        // A fixed English locale is set for the workbook instead of the device's.
        wbSettings.setLocale(new Locale("en", "EN"));
        WritableWorkbook workbook;
        try {
            // Every export uses the same path, so each run writes over the previous file.
            workbook = Workbook.createWorkbook(file, wbSettings);
            //Excel sheet name. 0 represents first sheet
            WritableSheet sheet = workbook.createSheet("Customer", 0);

            // A cell error is printed and the rows after it are skipped, but the workbook is still
            // written with the cells added so far.
            try {

                    sheet.addCell(new Label(0, 0, getResources().getString(R.string.id)));
                    sheet.addCell(new Label(1, 0, getResources().getString(R.string.name)));
                    sheet.addCell(new Label(2, 0, getResources().getString(R.string.surname)));
                    sheet.addCell(new Label(3, 0, getResources().getString(R.string.new_email)));
                    sheet.addCell(new Label(4, 0, getResources().getString(R.string.phone)));
                    sheet.addCell(new Label(5, 0, getResources().getString(R.string.address)));

                // No list (the server sent no customers) exports the headers alone.
                for (int i = 0; customerDataList != null && i < customerDataList.size(); i++) {
                    CustomerData customerData = customerDataList.get(i);
                    // String.valueOf turns the id into text for the label.
                    sheet.addCell(new Label(0, i + 1, String.valueOf(customerData.getId())));
                    sheet.addCell(new Label(1, i + 1, customerData.getNome()));
                    sheet.addCell(new Label(2, i + 1, customerData.getCognome()));
                    sheet.addCell(new Label(3, i + 1, customerData.getEmail()));
                    sheet.addCell(new Label(4, i + 1, customerData.getTelefono()));
                    sheet.addCell(new Label(5, i + 1, customerData.getIndirizzo()));
                }

            } catch (RowsExceededException e) {
                e.printStackTrace();
            } catch (WriteException e) {
                e.printStackTrace();
            }
            // The cells reach the file only through write(); close() comes after it, even when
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
        // Reached only when creating, writing and closing the workbook raised no IOException.
        openExcel(file);

    }

    private void openExcel(File file) {
        // Built from the same folder and file name that exportToExcel writes to.
        File excel = new File(Environment.getExternalStorageDirectory() + "/LanretorAdmin/InsertOrderCustomer.xls");
        Uri uri;
        // The authority is the package name, so a FileProvider with that authority covering this
        // folder must be declared for the app, or the lookup throws.
        uri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName(), excel);

        Intent excelOpenIntent = new Intent(Intent.ACTION_VIEW);
        // Granting read access on the content URI lets the chosen viewer open the file.
        excelOpenIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        excelOpenIntent.setDataAndType(uri, "application/vnd.ms-excel");
        try {
            // With no installed app for the Excel MIME type, a toast says so instead of failing.
            startActivity(excelOpenIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(CustomersActivity.this, "No Application Available to View Excel", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void addCustomer() {
        // The new customer comes back through onEvent with R.id.saveRL.
        MyDialog.addCustomer(this, "",this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 is the request code used when opening the detail screen; the result code is not
        // checked.
        if (requestCode == 200) {
            if (data != null) {
                position = data.getIntExtra("position", 0);

                String cameFrom = data.getStringExtra("cameFrom");

                // "edit" comes from back on the detail screen. The returned fields are copied onto
                // the existing entry rather than swapping the object, so the adapter's list keeps
                // the same element and only needs a refresh.
                if (cameFrom.equals("edit")) {

                    CustomerData customerData = (CustomerData) data.getSerializableExtra("customer");
                    CustomerData customerDataUpdated = customerDataList.get(position);


                    customerDataUpdated.setId(customerData.getId());
                    customerDataUpdated.setEmail(customerData.getEmail());
                    customerDataUpdated.setTelefono(customerData.getTelefono());
                    customerDataUpdated.setCitta(customerData.getCitta());
                    customerDataUpdated.setCf(customerData.getCf());
                    customerDataUpdated.setVat(customerData.getVat());
                    customerDataUpdated.setIndirizzo(customerData.getIndirizzo());
                    customerDataUpdated.setNome(customerData.getNome());
                    customerDataUpdated.setCognome(customerData.getCognome());
                    customerDataUpdated.setCommenti(customerData.getCommenti());
                    adapter.notifyDataSetChanged();

                } else if (cameFrom.equals("delete")) {
                    // The row stays until the server answers with a Success; without a network
                    // nothing is sent and the row is kept.
                    CustomerData customerData = (CustomerData) data.getSerializableExtra("customer");
                    if (LanreTorUtils.getInstance().isNetworkAvailable(CustomersActivity.this)) {
                        if (progressDialog != null) {
                            progressDialog.show();
                        }
                        apiRepository.deleteCustomer(token, customerData.getId(), CustomersActivity.this, CustomersActivity.this);
                    } else {
                        Toasty.error(CustomersActivity.this, "Please check internet connection", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    @Override
    public void onCreateBaseActivity(Bundle savedInstanceState) {
        activityCustomersBinding = DataBindingUtil.setContentView(this, R.layout.activity_customers);
        activityCustomersBinding.setView(this);
        activityCustomersBinding.topbar.setView(this);

        TopBarViewModel topBarViewModel = new TopBarViewModel("Customers");
        activityCustomersBinding.topbar.setViewModel(topBarViewModel);

        // Made once here and reused for every request on this screen.
        progressDialog = MyDialog.showProgress(CustomersActivity.this);
        apiRepository = APIRepository.getApiRepository();
        token = LanreTorUtils.getInstance().getFromSharedPreference(this, Constant.TOKEN);

        // Without a network the list is not requested and the screen keeps its starting layout
        // until a customer is added.
        if (LanreTorUtils.getInstance().isNetworkAvailable(CustomersActivity.this)) {
            if (progressDialog != null) {
                progressDialog.show();
                apiRepository.getCustomers(token, CustomersActivity.this, CustomersActivity.this);
            }
        } else {
            Toasty.error(CustomersActivity.this, "Please check internet connection", Toast.LENGTH_SHORT).show();
        }


        // Each change and each submit filter the adapter by the query; before the list is loaded
        // there is no adapter and the query is ignored.
        activityCustomersBinding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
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
    public void onResumeBaseActivity() {
    }


    @Override
    public void onPauseBaseActivity() {
    }

    @Override
    public void onDestroyBaseActivity() {
    }

    @Override
    public void onStartBaseActivity() {
    }

    @Override
    public void onStopBaseActivity() {
    }

    @Override
    public void onPostResumeBaseActivity() {

    }

    @Override
    public void onEvent(int clickType) {
    }

    @Override
    public void onEvent(int clickType, Object object) {
        // Only the add dialog's save is handled; other click types are ignored, and a null object
        // sends nothing.
        if (clickType != R.id.saveRL) return;

        if (object != null) {
            CustomerData customerData = (CustomerData) object;

            if (LanreTorUtils.getInstance().isNetworkAvailable(this)) {
                if (progressDialog != null) {
                    progressDialog.show();
                }
                // The answer comes back to onResultCallBack as a CustomerAddSuccess.
                apiRepository.addCustomer(token, getApplicationContext(), customerData, this);
            } else {
                Toasty.error(this, "Please check internet connection", Toast.LENGTH_SHORT).show();
            }
        }


    }

    @Override
    public void onEvent(int clickType, int position, Object object) {
        // Row taps carry the tapped position and its customer; both go to the detail screen and
        // come back in its result.
        if (clickType == R.id.versionItem) {
            if (object instanceof CustomerData) {
                CustomerData customerData = (CustomerData) object;
                Intent intent = new Intent(CustomersActivity.this, CustomerDetailActivity.class);

                intent.putExtra("position", position);
                intent.putExtra("customer", customerData);
                startActivityForResult(intent, 200);

            }

        }


    }

    @Override
    public void onResultCallBack(Object object) {

        if (object != null) {
            if (object instanceof Customer) {
                Customer customer = (Customer) object;

                // The fetched list replaces the current one; null means no customers, and then the
                // no-data text is shown and no adapter is set.
                customerDataList = customer.getData();

                if (customerDataList != null) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    activityCustomersBinding.mainRL.setVisibility(View.VISIBLE);
                    activityCustomersBinding.noDataTV.setVisibility(View.GONE);

                    adapter = new CustomerAdapter(this, customerDataList, this);
                    activityCustomersBinding.customerRecycleView.setAdapter(adapter);

                } else {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    activityCustomersBinding.mainRL.setVisibility(View.GONE);
                    activityCustomersBinding.noDataTV.setVisibility(View.VISIBLE);
                }
            } else if (object instanceof Success) {
                Success success = (Success) object;
                // "200" marks a completed delete. The entry at position is removed, and the
                // current search query is applied again so the filtered rows are rebuilt without
                // it.
                if (success.getStatusCode().equals("200")) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    customerDataList.remove(position);

                    adapter.getFilter().filter(activityCustomersBinding.searchView.getQuery());

                    // When the last customer is gone, the list area is swapped for the no-data
                    // text.
                    if (customerDataList != null && customerDataList.size() == 0) {
                        activityCustomersBinding.mainRL.setVisibility(View.GONE);
                        activityCustomersBinding.noDataTV.setVisibility(View.VISIBLE);

                    }
                    Toasty.success(CustomersActivity.this, "" + success.getMessage(), Toast.LENGTH_SHORT).show();

                } else {

                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Toasty.error(CustomersActivity.this, "" + success.getMessage(), Toast.LENGTH_SHORT).show();
                }
            } else if (object instanceof CustomerAddSuccess) {
                CustomerAddSuccess customerAddSuccess = (CustomerAddSuccess) object;

                // "201" means the customer was created. If no list is shown yet (none existed at
                // load, or the load was skipped or failed), a new list and adapter are made before
                // adding.
                if (customerAddSuccess.getStatusCode().equals("201")) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                    activityCustomersBinding.mainRL.setVisibility(View.VISIBLE);
                    activityCustomersBinding.noDataTV.setVisibility(View.GONE);

                    if (adapter == null) {
                        customerDataList = new ArrayList<>();
                        adapter = new CustomerAdapter(CustomersActivity.this, customerDataList, CustomersActivity.this);
                        activityCustomersBinding.customerRecycleView.setAdapter(adapter);

                    }
                    // The created customer from the answer is appended at the end of the list.
                    customerDataList.add(customerAddSuccess.getData());
                    adapter.notifyDataSetChanged();

                    Toasty.success(CustomersActivity.this, "" + customerAddSuccess.getMessage(), Toast.LENGTH_SHORT).show();

                } else {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Toasty.error(CustomersActivity.this, "" + customerAddSuccess.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }
        }
    }


    @Override
    public void onErrorResultCallBack(Object object) {
        // Only an empty-string error hides the progress dialog; other values change nothing here.
        if (object instanceof String && object.equals("")) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void onResultCallBack(Object object, int requestCode) {

    }


}
