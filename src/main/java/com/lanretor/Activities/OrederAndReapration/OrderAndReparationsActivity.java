/*
 * Lists orders and reparations and deletes an order after its detail screen returns. onCreate and
 * onResume each fetch the orders with the stored token when a network is available, showing one
 * shared progress dialog; an Order answer sets the list, stores it through Constant and binds a
 * new OrderReparationBottom adapter, or shows the empty text. A row tap opens
 * OrderReparationDetailActivity with request code 200. Any data it returns leads to deleteOrder
 * with the returned entry's id, and a Success with status "200" fetches the list again.
 */
package com.lanretor.Activities.OrederAndReapration;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.lanretor.Activities.OrederAndReapration.ViewModel.OrderReaprationTopViewModel;
import com.lanretor.Activities.OrederAndReprationDetail.OrderReparationDetailActivity;
import com.lanretor.Adapter.OrderReparations.OrderReparationBottom;
import com.lanretor.Interface.OnEventCallBack;
import com.lanretor.Interface.ResultCallback;
import com.lanretor.Model.OrderReparation.Order;
import com.lanretor.Model.OrderReparation.OrderReparation;
import com.lanretor.Model.Success;
import com.lanretor.R;
import com.lanretor.Retrofit.APIRepository;
import com.lanretor.Utils.Constant;
import com.lanretor.Utils.LanreTorUtils;
import com.lanretor.Utils.MyDialog;
import com.lanretor.Utils.Topbar.TopBarView;
import com.lanretor.Utils.Topbar.TopBarViewModel;
import com.lanretor.databinding.ActivityOrderAndReparationsBinding;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

public class OrderAndReparationsActivity extends AppCompatActivity implements OnEventCallBack, ResultCallback, TopBarView {

    /**
     * Latest list from the server, empty until the first Order answer; nothing removes entries
     * from it locally.
     */
    private List<OrderReparation> orderReparationList = new ArrayList<>();
    private OrderReparationBottom adapter;
    private ActivityOrderAndReparationsBinding binding;
    private OrderReaprationTopViewModel orderReaprationTopViewModel;
    private APIRepository apiRepository;
    private String token;
    /**
     * One dialog shared by every request; each use checks it for null, and it is dismissed only if
     * showing.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_and_reparations);
        apiRepository = APIRepository.getApiRepository();
        progressDialog = MyDialog.showProgress(OrderAndReparationsActivity.this);

        orderReaprationTopViewModel = new OrderReaprationTopViewModel(getApplicationContext(), null);
        binding.setTopViewModel(orderReaprationTopViewModel);
        binding.topbar.setView(OrderAndReparationsActivity.this);
        binding.topbar.setViewModel(new TopBarViewModel("Order & Reparations"));

        // Read again in onResume, so later fetches use the token stored at that time.
        token = LanreTorUtils.getInstance().getFromSharedPreference(OrderAndReparationsActivity.this, Constant.TOKEN);

        // Without a network no fetch is made and only a toast is shown.
        if (LanreTorUtils.getInstance().isNetworkAvailable(OrderAndReparationsActivity.this)) {
            if(progressDialog!=null){progressDialog.show();}
            apiRepository.getOrders(token, this, OrderAndReparationsActivity.this);
        } else {
            Toast.makeText(this, "Please check internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onEvent(int id) {

    }

    @Override
    public void onEvent(int id, int position, Object object) {
        switch (id) {

            // The row passes the tapped OrderReparation and its position; request code 200 is what
            // onActivityResult checks.
            case R.id.versionItem:
                OrderReparation orderReparation = (OrderReparation) object;
                Intent intent = new Intent(this, OrderReparationDetailActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("orderReparation", orderReparation);
                startActivityForResult(intent, 200);
                break;
        }
    }

    @Override
    public void onEvent(int id, Object object) {

    }

    @Override
    public void onErrorResultCallBack(Object object) {
        // Only an empty-string error dismisses the progress dialog; any other error object leaves
        // it showing and shows no message.
        if(object instanceof String){
            if (((String)object).equals("")){
                if(progressDialog!=null){
                    if(progressDialog.isShowing()){
                        progressDialog.dismiss();
                    }
                }
            }
        }
    }

    @Override
    public void onResultCallBack(Object object) {

        if (object != null) {

            if (object instanceof Order) {
                Order order = (Order) object;
                // A null data list, caught by either this check or the inner one, shows the empty
                // text; an empty but non-null list takes the first branch and binds an adapter
                // with no rows instead.
                if (order.getData() != null) {
                    orderReparationList = order.getData();
                    if (orderReparationList != null) {

                        if(progressDialog!=null){
                            if(progressDialog.isShowing()){
                                progressDialog.dismiss();
                            }
                        }

                        binding.mainRL.setVisibility(View.VISIBLE);
                        binding.noDataTV.setVisibility(View.GONE);

                        Constant.setOrderReparations(orderReparationList);
                        // A new adapter is built on every answer and replaces the old one rather
                        // than updating it.
                        adapter = new OrderReparationBottom(this, orderReparationList, this);
                        binding.bottomRecycler.setAdapter(adapter);
                    } else {
                        if(progressDialog!=null){
                            if(progressDialog.isShowing()){
                                progressDialog.dismiss();
                            }
                        }

                        binding.mainRL.setVisibility(View.GONE);
                        binding.noDataTV.setVisibility(View.VISIBLE);
                    }
                } else {
                    if(progressDialog!=null){
                        if(progressDialog.isShowing()){
                            progressDialog.dismiss();
                        }
                    }
                    binding.mainRL.setVisibility(View.GONE);
                    binding.noDataTV.setVisibility(View.VISIBLE);
                }
            } else if (object instanceof Success) {
                Success success = (Success) object;
                // The status is compared as the string "200"; other values only dismiss the dialog
                // and show the message.
                if (success.getStatusCode().equals("200")) {
                    if(progressDialog!=null){   if(progressDialog.isShowing()){progressDialog.dismiss();}}
                    // onResume's reload may answer before or after this one, so the list is
                    // fetched again: it then shows the server's orders without the deleted one.
                    apiRepository.getOrders(token, this, OrderAndReparationsActivity.this);
                    // The list here is whatever the last fetch returned, as nothing is removed
                    // locally; for example, with one order just deleted its size is still 1, so
                    // the empty text waits for the refetch unless an earlier fetch already came
                    // back empty.
                    if (orderReparationList != null) {
                        if (orderReparationList.size() == 0) {
                            binding.mainRL.setVisibility(View.GONE);
                            binding.noDataTV.setVisibility(View.VISIBLE);

                        }
                    }

                    Toasty.success(OrderAndReparationsActivity.this, "" + success.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    if(progressDialog!=null){   if(progressDialog.isShowing()){progressDialog.dismiss();}}
                    Toasty.error(OrderAndReparationsActivity.this, "" + success.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with data under request code 200 leads to a delete: neither resultCode nor a
        // "cameFrom" extra is read.
        if (requestCode == 200) {
            if (data != null) {

                // The detail screen must return "orderReparation", since its id is read with no
                // null check.
                OrderReparation orderReparation = (OrderReparation) data.getSerializableExtra("orderReparation");
                if (LanreTorUtils.getInstance().isNetworkAvailable(OrderAndReparationsActivity.this)) {
                    if(progressDialog!=null){progressDialog.show();}
                    // A Success answer comes to onResultCallBack, which refetches the list.
                    apiRepository.deleteOrder(token, orderReparation.getID(), this, OrderAndReparationsActivity.this);
                } else {
                    Toasty.error(OrderAndReparationsActivity.this, "Please check internet connection", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void back() {
        onBackPressed();
    }

    @Override
    public void onResultCallBack(Object object, int callType) {

    }

    /**
     * Also runs right after onCreate, so the first start sends two fetches; after the detail
     * screen it runs after onActivityResult, so this fetch is sent after the delete request.
     */
    @Override
    protected void onResume() {
        super.onResume();
        token = LanreTorUtils.getInstance().getFromSharedPreference(OrderAndReparationsActivity.this, Constant.TOKEN);

        if (LanreTorUtils.getInstance().isNetworkAvailable(OrderAndReparationsActivity.this)) {
            if(progressDialog!=null){progressDialog.show();}
            apiRepository.getOrders(token, this, OrderAndReparationsActivity.this);
        } else {
            Toasty.error(OrderAndReparationsActivity.this, "Please check internet connection", Toast.LENGTH_SHORT).show();
        }
    }
}
