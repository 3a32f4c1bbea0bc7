/*
 * Copies one MatirialInwordData's ID, engineer name, date and material taken, used and returned
 * values into observable strings for data binding. The values are read once, in the constructor.
 * Later changes to the source object do not appear, so a new instance is needed to show new data.
 */
package com.lanretor.Activities.MatirialsInwordDetail.ViewModel;

import android.databinding.ObservableField;

import com.lanretor.Model.MatirialInword.MatirialInwordData;

public class MaterialInwordDetailViewModel {

    public final ObservableField<String> id;
    public final ObservableField<String> engineerName;
    public final ObservableField<String> date;
    public final ObservableField<String> materialTaken;
    public final ObservableField<String> materialUse;
    public final ObservableField<String> materialReturn;

    /**
     * The argument must not be null. Each getter's result is stored as it is, nulls included.
     */
    public MaterialInwordDetailViewModel(MatirialInwordData matirialInwordData){
        this.id = new ObservableField<>(matirialInwordData.getID());
        this.engineerName = new ObservableField<>(matirialInwordData.getEngineerName());
        this.date = new ObservableField<>(matirialInwordData.getDate());
        this.materialTaken = new ObservableField<>(matirialInwordData.getMaterialTaken());
        this.materialUse = new ObservableField<>(matirialInwordData.getMaterialUse());
        this.materialReturn = new ObservableField<>(matirialInwordData.getMaterialReturn());
    }

}
