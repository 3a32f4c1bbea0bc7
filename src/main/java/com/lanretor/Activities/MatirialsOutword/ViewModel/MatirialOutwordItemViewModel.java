/*
 * Row view model for one material outward entry: the adapter hands the entry to setItem, and each
 * @Bindable getter reads the matching field from that entry on every call, keeping no copy of its
 * own.
 */
package com.lanretor.Activities.MatirialsOutword.ViewModel;

import android.databinding.Bindable;
import android.view.View;

import com.lanretor.Adapter.ItemViewModel;
import com.lanretor.Model.MatirialOutword.MatirialOutword;

public class MatirialOutwordItemViewModel extends ItemViewModel<MatirialOutword> {
    private MatirialOutword matirialOutword;

    @Override
    public void setItem(MatirialOutword item) {
        matirialOutword = item;
        notifyChange();
    }

    public void onClick(View v) {

    }

    @Bindable
    public String getId() {
        return matirialOutword.getID();
    }
    @Bindable
    public String getEngineerName() {
        return matirialOutword.getEngineerName();
    }

    @Bindable
    public String getDate() {
        return matirialOutword.getDate();
    }

    @Bindable
    public String getMatirialTaken() {
        return matirialOutword.getMaterialTaken();
    }

    @Bindable
    public String getMatirialUse() {
        return matirialOutword.getMaterialUse();
    }

    @Bindable
    public String getMatirialReturn() {
        return matirialOutword.getMaterialReturn();
    }
}
