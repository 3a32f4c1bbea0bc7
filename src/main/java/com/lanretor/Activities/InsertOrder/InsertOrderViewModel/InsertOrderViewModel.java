/*
 * Holds bindable text fields for an order form, and validates an OrderReparation before handing it
 * to the shared APIRepository. inserOrder reads the saved token first. It then runs a fixed chain
 * of checks and reports only the first failing one as a message to the caller's callback. Only
 * when every check passes and the comment is non-empty does it call addOrder. Success and error
 * results are relayed to the caller's callback, and progress updates are dropped.
 */
package com.lanretor.Activities.InsertOrder.InsertOrderViewModel;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.ObservableField;

import com.lanretor.Interface.ResultCallback;
import com.lanretor.Model.OrderReparation.OrderReparation;
import com.lanretor.Retrofit.APIRepository;
import com.lanretor.Utils.Constant;
import com.lanretor.Utils.LanreTorUtils;

public class InsertOrderViewModel extends BaseObservable {
    /**
     * Every field starts as an empty string rather than null, so bound views show blank text at
     * first.
     */
    public final ObservableField<String> iD = new ObservableField<>("");
    public final ObservableField<String> iDNominativo = new ObservableField<>("");
    public final ObservableField<String> telefono = new ObservableField<>("");
    private Context context;
    private APIRepository apiRepository;
    public final ObservableField<String> tipo = new ObservableField<>("");
    public final ObservableField<String> guasto = new ObservableField<>("");
    public final ObservableField<String> modello = new ObservableField<>("");
    public final ObservableField<String> pezzo = new ObservableField<>("");
    public final ObservableField<String> anticipo = new ObservableField<>("");
    public final ObservableField<String> prezzo = new ObservableField<>("");
    public final ObservableField<String> engineerContact = new ObservableField<>("");
    public final ObservableField<String> engineerEmail = new ObservableField<>("");
    public final ObservableField<String> engineerAddress = new ObservableField<>("");
    public final ObservableField<String> engineerName = new ObservableField<>("");
    public final ObservableField<String> dataApertura = new ObservableField<>("");
    public final ObservableField<String> status = new ObservableField<>("");
    public final ObservableField<String> commenti = new ObservableField<>("");
    public final ObservableField<String> codice = new ObservableField<>("");
    public final ObservableField<String> customField = new ObservableField<>("");
    public ObservableField<String> sms = new ObservableField<>("");
    public final ObservableField<String> sendEmail = new ObservableField<>("");


    public final ObservableField<String> email = new ObservableField<>("");

    /**
     * The repository is fetched through its static getter, so it is whatever instance that getter
     * returns, not one owned by this view model.
     */
    public InsertOrderViewModel(Context context) {
        this.context = context;
        apiRepository = APIRepository.getApiRepository();
    }

    /**
     * Checks run top to bottom and the first match wins. For example, if nominativo is "0" and the
     * category is still the placeholder, only "Please select Company/Contact Name" is reported.
     */
    public void inserOrder(Context context, OrderReparation orderReparation, ResultCallback resultCallback) {
        String token = LanreTorUtils.getInstance().getFromSharedPreference(context, Constant.TOKEN);
        // Each getter's result is dereferenced with equals, so a null value throws
        // NullPointerException instead of producing a message.
        if (orderReparation.getNominativo().equals("0")) {
            resultCallback.onErrorResultCallBack("Please select Company/Contact Name");
        } else if (orderReparation.getCategoria().equals("- Select Category -")) {
            resultCallback.onErrorResultCallBack("Please select category");
        } else if (orderReparation.getEngineerContact().equals("")) {
            resultCallback.onErrorResultCallBack("Please enter enginner contact");
        } else if (orderReparation.getEngineerEmail().equals("")) {
            resultCallback.onErrorResultCallBack("Please enter engineer email");
        } else if (orderReparation.getEngineerAddress().equals("")) {
            resultCallback.onErrorResultCallBack("Please enter engineer address");
        } else if (orderReparation.getEngineerName().equals("0")) {
            resultCallback.onErrorResultCallBack("Please enter engineer name");
        } else if (orderReparation.getStatus().equals("0")) {
            resultCallback.onErrorResultCallBack("Please select status");
        } else if (orderReparation.getTipo().equals("0")) {
            resultCallback.onErrorResultCallBack("Please select order type");
        } else if (!orderReparation.getCommenti().equals("")) {
            // The wrapper forwards both outcomes unchanged, but its two-argument onResultCallBack
            // is empty, so progress never reaches the caller.
            apiRepository.addOrder(token, context, orderReparation, new ResultCallback() {
                @Override
                public void onErrorResultCallBack(Object o) {
                    resultCallback.onErrorResultCallBack(o);
                }

                @Override
                public void onResultCallBack(Object o) {
                    resultCallback.onResultCallBack(o);
                }

                @Override
                public void onResultCallBack(Object o, int progress) {

                }
            });
        } else {
            resultCallback.onErrorResultCallBack("Please give some comment");

        }
    }

}
