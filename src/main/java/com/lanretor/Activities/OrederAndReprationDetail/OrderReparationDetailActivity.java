/*
 * Shows one order or repair record handed in through the launching Intent, colours and labels its
 * status, and binds the record's fields and a top bar titled with the customer name. The layout
 * calls edit, delete and done, and each opens a MyDialog with this activity as the callback. The
 * dialog answers through onEvent: delete, deliver and update show a toast and close the screen,
 * while the OK button returns the list position and record to the caller with result code 200.
 */
package com.lanretor.Activities.OrederAndReprationDetail;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.lanretor.Activities.OrederAndReprationDetail.View.OrderReparationDetailView;
import com.lanretor.Activities.OrederAndReprationDetail.ViewModel.OrderAndReparationDetailViewModel;
import com.lanretor.Interface.OnEventCallBack;
import com.lanretor.Model.OrderReparation.OrderReparation;
import com.lanretor.R;
import com.lanretor.Utils.MyDialog;
import com.lanretor.Utils.Topbar.TopBarView;
import com.lanretor.Utils.Topbar.TopBarViewModel;
import com.lanretor.databinding.ActivityOrderReparationDetailBinding;

import es.dmoral.toasty.Toasty;

public class OrderReparationDetailActivity extends AppCompatActivity implements OrderReparationDetailView, OnEventCallBack, TopBarView {
    private OrderReparation orderReparation;
    private OrderAndReparationDetailViewModel viewModel;
    private ActivityOrderReparationDetailBinding binding;
    private TopBarViewModel topBarViewModel;
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_reparation_detail);
        // The caller must put the record under the key "orderReparation"; its status is read right
        // below, so the record has to be present.
        orderReparation = (OrderReparation) getIntent().getSerializableExtra("orderReparation");
        // Falls back to 0 when absent; it is sent back unchanged in the OK result so the caller
        // can find the row.
        position = getIntent().getIntExtra("position", 0);
        // Exact string match on the status code: "5" Cancelled, "0" Delivered, "3" To be deliver,
        // "2" To be approved, "1" In Progress; any other code leaves the label as the layout
        // defines it.
        if (orderReparation.getStatus().equals("5")) {
            binding.conditionTV.setTextColor(getResources().getColor(R.color.red));
            binding.conditionTV.setText("Cancelled");
        } else if (orderReparation.getStatus().equals("0")) {
            binding.conditionTV.setTextColor(getResources().getColor(R.color.done));
            binding.conditionTV.setText("Delivered");

        } else if (orderReparation.getStatus().equals("3")) {
            binding.conditionTV.setTextColor(getResources().getColor(R.color.darkpink));
            binding.conditionTV.setText("To be deliver");

        } else if (orderReparation.getStatus().equals("2")) {
            binding.conditionTV.setTextColor(getResources().getColor(R.color.oranage));
            binding.conditionTV.setText("To be approved");

        } else if (orderReparation.getStatus().equals("1")) {
            binding.conditionTV.setTextColor(getResources().getColor(R.color.blue_color_light));
            binding.conditionTV.setText("In Progress");

        }

        topBarViewModel = new TopBarViewModel(orderReparation.getNominativo());
        viewModel = new OrderAndReparationDetailViewModel(orderReparation);
        // Passing this as the view lets the layout's click handlers reach edit, delete and done,
        // and the top bar's reach back.
        binding.setViewModel(viewModel);
        binding.setView(this);
        binding.topbar.setViewModel(topBarViewModel);
        binding.topbar.setView(this);

    }

    @Override
    public void edit() {
        // The dialog reports the user's choice back through onEvent, because this activity is
        // passed as the OnEventCallBack.
        MyDialog.editOrderAndReparation(OrderReparationDetailActivity.this, "", this);
    }

    @Override
    public void delete() {
        MyDialog.deleteOrderAndReparation(OrderReparationDetailActivity.this, "", this);
    }

    @Override
    public void done() {
        MyDialog.viewOrderAndReparation(OrderReparationDetailActivity.this, "", orderReparation, this);
    }

    @Override
    public void back() {
        onBackPressed();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onEvent(int eventId) {
        // The event ids are the ids of the dialog controls the user pressed.
        switch (eventId) {
            case R.id.deleteRL:
                Toasty.success(OrderReparationDetailActivity.this, "Deleted Successfully", Toast.LENGTH_SHORT).show();
                back();

                break;

            case R.id.deliverRL:

                Toasty.success(OrderReparationDetailActivity.this, "Delivered Successfully", Toast.LENGTH_SHORT).show();
                back();
                break;

            case R.id.updateRL:

                Toasty.success(OrderReparationDetailActivity.this, "Updated Successfully", Toast.LENGTH_SHORT).show();
                back();

                break;
            // The OK path uses result code 200 instead of RESULT_OK, so the caller must test for
            // 200 to receive the position and record.
            case R.id.okBtn:
                Intent intent = new Intent();
                intent.putExtra("position", position);
                intent.putExtra("orderReparation", orderReparation);

                setResult(200, intent);
                finish();
                break;
        }
    }

    /**
     * The dialogs used here report only through the single-argument overload, so this overload and
     * the next do nothing.
     */
    @Override
    public void onEvent(int eventId, Object data) {

    }

    @Override
    public void onEvent(int eventId, int position, Object data) {

    }
}
