/*
 * Copies one engineer's id, name, email, mobile and address into observable fields for data
 * binding; the values are taken once at construction, so a changed engineer needs a new instance,
 * as the detail activity creates after each fetch.
 */
package com.lanretor.Activities.EngineersDetail.EngineersDetailViewModel;

import android.databinding.ObservableField;

import com.lanretor.Model.Engineers.EngineersData;

public class EngineersDeatilViewModel {
    public final ObservableField<String> id;
    public final ObservableField<String> engineerName;
    public final ObservableField<String> email;
    public final ObservableField<String> mobile;
    public final ObservableField<String> address;

    public EngineersDeatilViewModel(EngineersData engineersData) {
        this.id = new ObservableField<>(engineersData.getId());
        this.engineerName = new ObservableField<>(engineersData.getName());
        this.email = new ObservableField<>(engineersData.getEmail());
        this.mobile = new ObservableField<>(engineersData.getMobile());
        this.address = new ObservableField<>(engineersData.getAddress());
    }
}
