/*
 * Fixed snapshot of one material outward entry as six observable strings for data binding. Each
 * field is filled once in the constructor and nothing here updates it, so a changed entry needs a
 * new instance.
 */
package com.lanretor.Activities.MatirialsOutwordDetail.ViewModel;

import android.databinding.ObservableField;

import com.lanretor.Model.MatirialOutword.MatirialOutword;

public class MaterialOutwordDetailViewModel {
    public final ObservableField<String> date;
    public final ObservableField<String> engineerName;
    public final ObservableField<String> materialTaken;
    public final ObservableField<String> id;
    public final ObservableField<String> materialUse;
    public final ObservableField<String> materialReturn;

    /**
     * The entry must be non-null, since each of its getters is called here.
     */
    public MaterialOutwordDetailViewModel(MatirialOutword matirialOutword) {

        id = new ObservableField<>(matirialOutword.getID());
        engineerName = new ObservableField<>(matirialOutword.getEngineerName());
      date = new ObservableField<>(matirialOutword.getDate());
        materialTaken = new ObservableField<>(matirialOutword.getMaterialTaken());
      materialUse= new ObservableField<>(matirialOutword.getMaterialUse());
       materialReturn = new ObservableField<>(matirialOutword.getMaterialReturn());
    }
}
