/*
 * Copies one record's fields into observable strings that the detail layout binds to, once, when
 * the view model is built. Later changes to the record are not reflected.
 */
package com.lanretor.Activities.OrederAndReprationDetail.ViewModel;

import android.databinding.ObservableField;

import com.lanretor.Model.OrderReparation.OrderReparation;

public class OrderAndReparationDetailViewModel {


    public ObservableField<String> customer;
    public ObservableField<String> phone;
    public ObservableField<String> type;
    public ObservableField<String> model;
    public ObservableField<String> defective;
    public ObservableField<String> date;
    public ObservableField<String> statusCode;
    private OrderReparation orderReparation;

    public OrderAndReparationDetailViewModel(OrderReparation orderReparation) {
        this.orderReparation = orderReparation;
        setData();
    }

    /**
     * The opening date keeps only its first ten characters, dropping any time part; a value
     * shorter than ten characters throws StringIndexOutOfBoundsException.
     */
    private void setData() {
        String date = orderReparation.getDataApertura();
        date = date.substring(0, 10);
        this.customer = new ObservableField<>(orderReparation.getNominativo());
        this.phone = new ObservableField<>(orderReparation.getTelefono());
        this.type = new ObservableField<>(orderReparation.getTipo());
        this.model = new ObservableField<>(orderReparation.getModello());
        this.defective = new ObservableField<>(orderReparation.getGuasto());
        this.date = new ObservableField<>(date);
        this.statusCode = new ObservableField<>(orderReparation.getCodice());
    }

}
