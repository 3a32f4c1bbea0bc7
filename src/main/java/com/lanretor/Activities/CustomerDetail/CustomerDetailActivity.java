/*
 * Shows one customer received by intent, fetches its current copy from the server and hands the
 * latest copy back to the list screen. onCreate reads the position and the serialized customer,
 * requests that customer by id and binds this activity as the layout's and top bar's view; the
 * response arrives in onResultCallBack, which builds both view models. The edit, delete and
 * success actions open dialogs that answer through the onEvent overloads, and an update answered
 * with status "201" starts a second fetch. Both exits set result code 200 with "cameFrom",
 * "position" and "customer" extras.
 */
package com.lanretor.Activities.CustomerDetail;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.lanretor.Activities.CustomerDetail.View.CustomerDetailView;
import com.lanretor.Activities.CustomerDetail.ViewModel.CustomerDetailViewModel;
import com.lanretor.Activities.InsertOrder.InsertOrderNewActivity;
import com.lanretor.Activities.OrederAndReapration.OrderAndReparationsActivity;
import com.lanretor.Interface.OnEventCallBack;
import com.lanretor.Interface.ResultCallback;
import com.lanretor.Model.Customer.CustomerById;
import com.lanretor.Model.Customer.CustomerData;
import com.lanretor.Model.Success;
import com.lanretor.R;
import com.lanretor.Retrofit.APIRepository;
import com.lanretor.Utils.Constant;
import com.lanretor.Utils.LanreTorUtils;
import com.lanretor.Utils.MyDialog;
import com.lanretor.Utils.Topbar.TopBarView;
import com.lanretor.Utils.Topbar.TopBarViewModel;
import com.lanretor.databinding.ActivityCustomerDetailBinding;

import es.dmoral.toasty.Toasty;

public class CustomerDetailActivity extends AppCompatActivity implements CustomerDetailView, OnEventCallBack, ResultCallback,TopBarView {
    private ActivityCustomerDetailBinding binding;
    /**
     * Index of this customer in the caller's list, read from the intent (0 when absent) and
     * returned unchanged in every result so the caller can find the row.
     */
    private int position;
    private APIRepository apiRepository;
    private CustomerDetailViewModel customerDetailViewModel;
    private TopBarViewModel topBarViewModel;
    private String token;
    /**
     * Starts as the intent's copy and is replaced by each successful fetch; it is the object
     * passed to the dialogs and returned to the caller.
     */
    private  CustomerData customerData;

    @Override
    public void back() {
        onBackPressed();
    }

    @Override
    public void edit() {
        // The dialog gets the held customer and this activity as listener; onEvent(int, Object)
        // handles R.id.updateRL with an edited CustomerData.
        MyDialog.editCustomer(this,customerData,this);
    }

    @Override
    public void delete() {
        // No server call is made here: the R.id.okBtn case of onEvent returns a "delete" result,
        // and the list screen sends the request.
        MyDialog.deleteCustomer(this,"",this);
    }

    @Override
    public void success() {
        MyDialog.successCustomer(this,customerData,this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_customer_detail);
        apiRepository = APIRepository.getApiRepository();
        position=getIntent().getIntExtra("position",0);
        // The caller must supply a CustomerData under "customer"; its id is needed at once for the
        // fetch below.
        customerData= (CustomerData) getIntent().getSerializableExtra("customer");
        token = LanreTorUtils.getInstance().getFromSharedPreference(this, Constant.TOKEN);
        // The answer is handled in onResultCallBack or onErrorResultCallBack; the view models are
        // bound only there, so fields stay empty until then.
        apiRepository.getCustomerById(token, customerData.getId(), CustomerDetailActivity.this, CustomerDetailActivity.this);
        binding.topbar.setView(CustomerDetailActivity.this);
        binding.setView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onEvent(int clickType) {
        Intent intent;

        switch (clickType) {
            case R.id.okBtn:
                Intent newIntent = new Intent();
                newIntent.putExtra("cameFrom", "delete");
                newIntent.putExtra("position", position);
                newIntent.putExtra("customer", customerData);
                // Result code 200 with cameFrom "delete" makes the list screen send the delete for
                // this customer's id and remove the row at position.
                setResult(200, newIntent);
                finish();
                break;
            case R.id.allOrderCard:
                // No extras are added, so the opened screen is not told which customer it came
                // from.
                intent = new Intent(CustomerDetailActivity.this, OrderAndReparationsActivity.class);
                startActivity(intent);
                break;
            case R.id.insertOrderCard:
                intent = new Intent(CustomerDetailActivity.this, InsertOrderNewActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onEvent(int clickType, Object object) {
        switch (clickType) {
            // The edited customer is only sent: the held one, returned on back, changes to the
            // server's copy once a successful update has been fetched again.
            case R.id.updateRL:
                if (object instanceof CustomerData) {
                    CustomerData customerData = (CustomerData) object;
                    apiRepository.updateCustomer(token, CustomerDetailActivity.this, customerData, CustomerDetailActivity.this);
                }
                break;
        }
    }

    @Override
    public void onEvent(int clickType, int resultCode, Object object) {

    }

    @Override
    public void onBackPressed() {
        // Back always reports "edit" with the held customer, changed or not, and the list copies
        // its fields onto the entry at position.
        Intent intent = new Intent();
        intent.putExtra("cameFrom", "edit");
        intent.putExtra("position", position);
        intent.putExtra("customer", customerData);
        setResult(200, intent);
        finish();
    }

    @Override
    public void onResultCallBack(Object object) {
        if (object != null) {
            if (object instanceof Success) {
                Success success = (Success) object;
                // Only "201" counts as a successful update; any other status shows the server
                // message as an error and nothing is refetched.
                if (success.getStatusCode().equals("201")) {
                    apiRepository.getCustomerById(token, customerData.getId(), CustomerDetailActivity.this, CustomerDetailActivity.this);
                    Toasty.success(CustomerDetailActivity.this, "" + success.getMessage(), Toast.LENGTH_SHORT).show();

                } else {
                    Toasty.error(CustomerDetailActivity.this, "" + success.getMessage(), Toast.LENGTH_SHORT).show();
                }
            } else if (object instanceof CustomerById && ((CustomerById) object).getData() == null) {
                // The server no longer has the customer: its message is shown instead.
                onErrorResultCallBack("" + ((CustomerById) object).getMessage());
            } else if (object instanceof CustomerById) {
                CustomerById byId = (CustomerById) object;
                // The fetched copy feeds the view models and becomes the held customer that back
                // returns to the caller.
                customerData=byId.getData();
                customerDetailViewModel = new CustomerDetailViewModel(customerData);
                binding.setViewModel(customerDetailViewModel);

                // The top bar title is the first name and surname joined by one space, e.g. "Anna"
                // and "Neri" give "Anna Neri".
                topBarViewModel = new TopBarViewModel(customerData.getNome()+" "+customerData.getCognome());
                binding.topbar.setViewModel(topBarViewModel);

            }
        } else {
            // An error status has no body.
            onErrorResultCallBack("Something went wrong");
        }
    }



    @Override
    public void onErrorResultCallBack(Object object) {
        // A failed fetch or update leaves the held entry as it was. A network failure comes as "",
        // after the repository's own message; the other failures come with their message.
        if (object instanceof String && !object.equals("")) {
            Toasty.error(CustomerDetailActivity.this, (String) object, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResultCallBack(Object object, int requestCode) {

    }
}
