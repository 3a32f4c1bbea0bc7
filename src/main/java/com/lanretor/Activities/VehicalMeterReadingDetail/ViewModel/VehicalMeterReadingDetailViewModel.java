/*
 * Copies a reading's fields into observable strings for data binding.
 */
package com.lanretor.Activities.VehicalMeterReadingDetail.ViewModel;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;

import com.lanretor.Model.VehicalMeterReading.VehicalMeterReadingData;

public class VehicalMeterReadingDetailViewModel extends BaseObservable {
    public final ObservableField<String> engineerName;
    public final ObservableField<String> date;
    public final ObservableField<String> vehicalInKm;
    public final ObservableField<String> vehicalNo;
    public final ObservableField<String> vehicalName;



    /**
     * readingData must not be null. Each field is read once here, so later changes to the reading
     * do not show until a new instance is built, as the detail activity does after each fetch.
     */
    public VehicalMeterReadingDetailViewModel(VehicalMeterReadingData readingData) {
        this.engineerName =new ObservableField<>(readingData.getEngineerName());
        this.date =new ObservableField<>(readingData.getServiceDate());
        this.vehicalInKm =new ObservableField<>(readingData.getUseInKm());
        this.vehicalName =new ObservableField<>(readingData.getVehicleName());
        this.vehicalNo =new ObservableField<>(readingData.getVehicle_num());

    }
}
