/*
 * Loads the customer list from the remote API. The constructor starts the request, sending the
 * token saved in shared preferences as an "Auth" header. Retrofit's enqueue runs the call in the
 * background, and its callback refills customerDataList and reports to the ResultCallback passed
 * in. Callers therefore learn of new data through that callback, not through the value the fetch
 * method returns.
 */
package com.lanretor.Activities.Customers.ViewModel;

import android.content.Context;
import android.widget.Toast;

import com.lanretor.Interface.ResultCallback;
import com.lanretor.Model.Customer.Customer;
import com.lanretor.Model.Customer.CustomerData;
import com.lanretor.Retrofit.APIRepository;
import com.lanretor.Retrofit.ApiService;
import com.lanretor.Retrofit.RetrofitInstance;
import com.lanretor.Utils.Constant;
import com.lanretor.Utils.LanreTorUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerViewModel {

    private Context appContext = null;
    private APIRepository apiRepository;
    private ApiService apiService;
    private List<CustomerData> customerDataList;
    private ResultCallback resultCallback;

    /**
     * Builds the Retrofit service and gets the shared repository first, because the fetch started
     * at the end of the constructor needs apiService and resultCallback to be set.
     */
    public CustomerViewModel(Context context, ResultCallback resultCallback) {
        this.appContext = context;
        apiService = RetrofitInstance.getRetrofitInstance().create(ApiService.class);
        apiRepository= APIRepository.getApiRepository();
        this.resultCallback=resultCallback;

        getCustomerDataList();

    }

    private void getCustomer(){

        setCustomerDataList(customerDataList);
    }

    public List<CustomerData> getCustomerDataList(){
        // The token stored under Constant.TOKEN is sent as the value of the "Auth" header entry.
        String token= LanreTorUtils.getInstance().getFromSharedPreference(appContext,Constant.TOKEN);
        List<CustomerData> tempList=new ArrayList<CustomerData>();
        Map<String,String> map=new HashMap<>();
        map.put("Auth",token);
        Call<Customer> call=apiService.getCustomers(map);
        // The request runs asynchronously, so this method returns before either callback below has
        // run.
        call.enqueue(new Callback<Customer>() {
            @Override
            public void onFailure(Call<Customer> call, Throwable t) {
                Toast.makeText(appContext,"Fail",Toast.LENGTH_SHORT).show();
                // Network failures show a short toast and report an empty message to the result
                // callback.
                resultCallback.onErrorResultCallBack("");
            }

            @Override
            public void onResponse(Call<Customer> call, Response<Customer> response) {
                Customer customer=response.body();
                // error responses carry no body
                if (customer == null || customer.getData() == null) {
                    // The callback still fires on this path, with customer possibly null, so
                    // receivers must handle a null result.
                    resultCallback.onResultCallBack(customer);
                    return;
                }
                for (int i=0;i<customer.getData().size();i++){
                    CustomerData data=customer.getData().get(i);
                    tempList.add(data);
                }
                // The list is created once, then cleared and refilled in place, so a reference
                // handed out earlier sees the new contents. For example, 3 old entries and a
                // 2-entry response leave exactly those 2 entries.
                if (customerDataList == null) {
                    customerDataList = new ArrayList<>();
                }
                customerDataList.clear();
                customerDataList.addAll(tempList);
                resultCallback.onResultCallBack(customer);
            }
        });

        setCustomerDataList(customerDataList);
        // Returns whatever the field held before this request finished: null on the first call,
        // the previous results on later calls.
        return customerDataList;
    }

    public void setCustomerDataList(List<CustomerData> customerDataList) {
        this.customerDataList = customerDataList;
    }
}
