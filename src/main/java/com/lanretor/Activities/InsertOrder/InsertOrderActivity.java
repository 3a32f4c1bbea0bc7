/*
 * Collects a repair order from the form fields and sends it through InsertOrderViewModel, with
 * this activity as the result callback. save copies every field as text into an OrderReparation,
 * encodes the two checkboxes as "1" or "0" and fixes tipo to "1". The reply comes back to
 * onResultCallBack as an OrderAddSuccess and is shown as a success or error toast.
 */
package com.lanretor.Activities.InsertOrder;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.lanretor.Activities.InsertOrder.InsertOrderViewModel.InsertOrderViewModel;
import com.lanretor.Activities.InsertOrder.View.InserOrderView;
import com.lanretor.Interface.ResultCallback;
import com.lanretor.Model.OrderReparation.OrderAddSuccess;
import com.lanretor.Model.OrderReparation.OrderReparation;
import com.lanretor.R;
import com.lanretor.Utils.Topbar.TopBarView;
import com.lanretor.Utils.Topbar.TopBarViewModel;
import com.lanretor.databinding.ActivityInsertOrderBinding;

import es.dmoral.toasty.Toasty;

public class InsertOrderActivity extends AppCompatActivity implements InserOrderView, ResultCallback,TopBarView {

    private ActivityInsertOrderBinding binding;
    private InsertOrderViewModel insertOrderViewModel;
    private TopBarViewModel topBarViewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        topBarViewModel = new TopBarViewModel("Insert Order");
        // Created before the binding so it can be attached right after the layout is set.
        insertOrderViewModel = new InsertOrderViewModel(this);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_insert_order);
        binding.setInsertOrderModel(insertOrderViewModel);
        binding.setView(this);
        binding.topbar.setViewModel(topBarViewModel);
        binding.topbar.setView(this);

    }

    @Override
    public void onResultCallBack(Object response) {

        if(response!=null){
            // Any non-null reply is cast without a check, so this callback must only ever receive
            // an OrderAddSuccess.
            OrderAddSuccess orderAddSuccess = (OrderAddSuccess) response;
            // As on the newer form, only "201" (created) is a success.
            if (orderAddSuccess.getStatusCode().equals("201")) {
                Toasty.success(this,orderAddSuccess.getMessage(), Toast.LENGTH_SHORT).show();
            } else {
                Toasty.error(this,orderAddSuccess.getMessage(), Toast.LENGTH_SHORT).show();
            }

        }
    }

    @Override
    public void onResultCallBack(Object response, int requestCode) {

    }

    @Override
    public void onErrorResultCallBack(Object error) {

    }

    @Override
    public void save() {

        // Fields are read as typed, with no trimming or validation, so empty ones are sent as
        // empty strings.
        String customerName = binding.nameET.getText().toString();
        String categoryName =  binding.categoryET.getText().toString();
        String modelName   = binding.modelET.getText().toString();
        String defective = binding.defectiveET.getText().toString();
        String engineersContact = binding.contactET.getText().toString();
        String engineersEmail  = binding.emailET.getText().toString();
        String engineersAddress = binding.addressET.getText().toString();
        String engineersName = binding.engineerNameET.getText().toString();
        String orderPiece = binding.orderPieceET.getText().toString();
        String advance = binding.advanceET.getText().toString();
        String repairPrice = binding.repairPriceET.getText().toString();
        String customeField = binding.customET.getText().toString();
        String code = binding.kvmET.getText().toString();
        String status = binding.statusET.getText().toString();
        String comment = binding.commentET.getText().toString();
        // A ticked box becomes "1" and an unticked one "0"; for example SMS on and email off give
        // "1" and "0".
        String checkSms = binding.checkSms.isChecked()?"1":"0";
        String sendEmail = binding.checkEmail.isChecked()?"1":"0";

        // A new order is filled on each save, so nothing from an earlier save carries over.
        OrderReparation orderReparation = new OrderReparation();
        orderReparation.setNominativo(customerName);
        orderReparation.setCategoria(categoryName);
        orderReparation.setModello(modelName);
        orderReparation.setGuasto(defective);
        orderReparation.setEngineerContact(engineersContact);
        orderReparation.setEngineerEmail(engineersEmail);
        orderReparation.setEngineerAddress(engineersAddress);
        orderReparation.setEngineerName(engineersName);
        orderReparation.setPezzo(orderPiece);
        orderReparation.setAnticipo(advance);
        orderReparation.setPrezzo(repairPrice);
        orderReparation.setCustomField(customeField);
        orderReparation.setCodice(code);
        orderReparation.setStatus(status);
        orderReparation.setCommenti(comment);
        orderReparation.setSms(checkSms);
        orderReparation.setSendEmail(sendEmail);
        // Every order from this form carries tipo "1".
        orderReparation.setTipo("1");
        // The reply reaches onResultCallBack because this activity is passed as the callback.
        insertOrderViewModel.inserOrder(this,orderReparation,this);


    }

    @Override
    public void back() {
        // No result is set before going back.
        onBackPressed();

    }
}
