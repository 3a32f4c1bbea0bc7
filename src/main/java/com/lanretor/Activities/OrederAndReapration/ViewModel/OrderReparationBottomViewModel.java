/*
 * Loads the order list from the API and shows it in the RecyclerView passed in, and opens the
 * detail screen when an order item reports a click. The constructor sends the request at once with
 * the token stored in shared preferences. The answer comes back through onResultCallBack, which
 * swaps in the received list and attaches a new adapter. Item events arrive through onEvent(int,
 * Object).
 */
package com.lanretor.Activities.OrederAndReapration.ViewModel;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanretor.Activities.OrederAndReprationDetail.OrderReparationDetailActivity;
import com.lanretor.Adapter.OrderReparations.OrderReparationBottom;
import com.lanretor.Interface.OnEventCallBack;
import com.lanretor.Interface.ResultCallback;
import com.lanretor.Model.OrderReparation.Order;
import com.lanretor.Model.OrderReparation.OrderReparation;
import com.lanretor.R;
import com.lanretor.Retrofit.APIRepository;
import com.lanretor.Utils.Constant;
import com.lanretor.Utils.LanreTorUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderReparationBottomViewModel implements OnEventCallBack, ResultCallback {


    private final Context appContext;
    /**
     * Held as a plain View but cast to RecyclerView when results arrive, so it must be a
     * RecyclerView.
     */
    private View listView;

    private APIRepository apiRepository;
    /**
     * Empty until the API answers; getOrderReparations returns this empty list before then.
     */
    private List<OrderReparation> orderReparations;

    private OrderReparationBottom adapter;

    public OrderReparationBottomViewModel(final Context appContext, final View listView) {
        this.appContext = appContext;
        apiRepository=APIRepository.getApiRepository();
        orderReparations=new ArrayList<>();
        this.listView=listView;
        getOreders();


    }
    private void getOreders(){
        String token = LanreTorUtils.getInstance().getFromSharedPreference(appContext, Constant.TOKEN);
        // Passes this view model as the ResultCallback, so the reply is handled by
        // onResultCallBack below.
        apiRepository.getOrders(token,appContext,this);
    }
    public List<OrderReparation> getOrderReparations(){
        return orderReparations;
    }

    @Override
    public void onEvent(int id) {

    }

    @Override
    public void onEvent(int id, int position, Object event) {

    }

    @Override
    public void onEvent(int id, Object obj) {
        switch (id){
            case R.id.versionItem:
                // For this id the event object must be an OrderReparation, or the cast throws
                // ClassCastException.
                OrderReparation orderReparation=(OrderReparation)obj;
                Intent intent=new Intent(appContext, OrderReparationDetailActivity.class);
                // The detail screen reads the order from the "orderReparation" extra.
                intent.putExtra("orderReparation",orderReparation);
                appContext.startActivity(intent);
                break;
        }
    }

    @Override
    public void onResultCallBack(Object obj) {
        // Replies of any other type are ignored and the list stays as it was.
        if (obj instanceof Order) {

            // Replaces the field with a new list, so a list returned earlier by
            // getOrderReparations stays empty.
            orderReparations= ((Order) obj).getData();
            // This view model is passed as the adapter's event callback, so item events can reach
            // onEvent.
            adapter=new OrderReparationBottom(appContext,orderReparations,this);
            // The list view handed in shows the loaded orders.
            ((RecyclerView) listView).setAdapter(adapter);
        }

    }

    @Override
    public void onResultCallBack(Object obj, int requestCode) {

    }

    @Override
    public void onErrorResultCallBack(Object obj) {

    }
}
