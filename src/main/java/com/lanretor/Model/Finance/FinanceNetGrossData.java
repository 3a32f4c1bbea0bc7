/*
 * Holds one text value that the finance view model copies into its observable gross revenue field.
 */
package com.lanretor.Model.Finance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Revenue totals shown above the chart.
 */
public class FinanceNetGrossData implements Serializable {

    @SerializedName("gross_revenue")
    @Expose
    private String grossRevenue;

    public String getGrossRevenue() {
        return grossRevenue;
    }
}
