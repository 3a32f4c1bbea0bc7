/*
 * Copies one customer's fields into observable strings for the detail layout. The values are read
 * once in the constructor, so a later change to the customer does not show; the detail screen
 * builds a new instance for each fetched copy. gstin carries the Cf value and hsn_svc the Vat
 * value.
 */
package com.lanretor.Activities.CustomerDetail.ViewModel;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;

import com.lanretor.Model.Customer.CustomerData;

public class CustomerDetailViewModel extends BaseObservable {


    public ObservableField<String> id;
    public ObservableField<String> name;
    public ObservableField<String> surname;
    public ObservableField<String> address;
    public ObservableField<String> email;
    public ObservableField<String> phone;
    public ObservableField<String> city;
    public ObservableField<String> gstin;
    public ObservableField<String> hsn_svc;



    /**
     * The customer must not be null; each getter is called once and its value wrapped as it is.
     */
    public CustomerDetailViewModel(CustomerData customerData) {

        this.id = new ObservableField<>(customerData.getId());
        this.name = new ObservableField<>(customerData.getNome());
        this.surname = new ObservableField<>(customerData.getCognome());
        this.address = new ObservableField<>(customerData.getIndirizzo());
        this.email = new ObservableField<>(customerData.getEmail());
        this.phone = new ObservableField<>(customerData.getTelefono());
        this.city = new ObservableField<>(customerData.getCitta());
        this.gstin = new ObservableField<>(customerData.getCf());
        this.hsn_svc = new ObservableField<>(customerData.getVat());



    }




}
