package com.lanretor.Model.Finance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One bar of the finance chart: the month's label and the revenue of that month, as text.
 */
public class FinanceData implements Serializable {

    @SerializedName("month")
    @Expose
    private String month;
    /**
     * Parsed as a float for the bar height.
     */
    @SerializedName("amount")
    @Expose
    private String amount;

    public String getMonth() {
        return month;
    }

    public String getAmount() {
        return amount;
    }
}
