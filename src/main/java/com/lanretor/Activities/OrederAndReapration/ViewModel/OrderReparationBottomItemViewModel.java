/*
 * Wraps one OrderReparation for data binding in the bottom order list. setItem stores the record
 * and calls notifyChange, so every bindable getter is read again from the new record. Each getter
 * reads the stored record directly, so none may be read before setItem has run.
 */
package com.lanretor.Activities.OrederAndReapration.ViewModel;

import android.databinding.Bindable;
import android.view.View;

import com.lanretor.Adapter.ItemViewModel;
import com.lanretor.Model.OrderReparation.OrderReparation;

public class OrderReparationBottomItemViewModel extends ItemViewModel<OrderReparation> {

    private OrderReparation orderReparation;

    @Bindable
    public void setOrderReparation(OrderReparation orderReparation) {

    }

    @Bindable
    public String getCodice() {
        return orderReparation.getCodice();
    }

    @Bindable
    public String getDataApertura() {
        return orderReparation.getDataApertura();
    }

    @Bindable
    public String getGuasto() {
        return orderReparation.getGuasto();
    }

    /**
     * Returns the record's IDNominativo, not its getID value.
     */
    @Bindable
    public String getId() {
        return orderReparation.getIDNominativo();
    }

    @Bindable
    public String getModello() {
        return orderReparation.getModello();
    }

    @Bindable
    public String getNominativo() {
        return orderReparation.getNominativo();
    }

    @Bindable
    public String getStatus() {
        return orderReparation.getStatus();
    }

    @Bindable
    public String getTelefono() {
        return orderReparation.getTelefono();
    }

    @Bindable
    public String getTipo() {
        return orderReparation.getTipo();
    }




    /**
     * notifyChange refreshes all bound fields at once instead of signalling each property
     * separately.
     */
    @Override
    public void setItem(OrderReparation orderReparation) {
        this.orderReparation=orderReparation;
        notifyChange();
    }

    public void onClick(View view) {

    }
}
