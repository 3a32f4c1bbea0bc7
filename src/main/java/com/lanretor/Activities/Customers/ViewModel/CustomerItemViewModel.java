/*
 * Exposes one CustomerData record to Android data binding. setItem stores the record and calls
 * notifyChange, so every bindable getter is read again. Each getter then returns the matching
 * field of the stored record.
 */
package com.lanretor.Activities.Customers.ViewModel;

import android.databinding.Bindable;
import android.view.View;

import com.lanretor.Adapter.ItemViewModel;
import com.lanretor.Model.Customer.CustomerData;

public class CustomerItemViewModel extends ItemViewModel<CustomerData> {

    /**
     * Null until setItem runs, and the getters read it without a check, so setItem must come
     * before any binding reads a value.
     */
    private CustomerData customerData;

    @Bindable
    public String getCf() {
        return customerData.getCf();
    }

    @Bindable
    public String getCitta() {
        return customerData.getCitta();
    }

    @Bindable
    public String getCognome() {
        return customerData.getCognome();
    }

    @Bindable
    public String getCommenti() {
        return customerData.getCommenti();
    }

    @Bindable
    public String getData() {
        return customerData.getData();
    }

    @Bindable
    public String getEmail() {
        return customerData.getEmail();
    }

    @Bindable
    public String getId() {
        return customerData.getId();
    }

    @Bindable
    public String getIndirizzo() {
        return customerData.getIndirizzo();
    }

    @Bindable
    public String getNome() {
        return customerData.getNome();
    }

    @Bindable
    public String getTelefono() {
        return customerData.getTelefono();
    }

    @Bindable
    public String getVat(){
        return customerData.getVat();
    }

    @Override
    public void setItem(CustomerData item) {
        customerData = item;
        notifyChange();
    }

    public void onClick(View view) {
        view.isSelected();
    }
}
