/*
 * Parsed monthly revenue reply. Gson sets the fields by serialized name, and the list order
 * becomes each bar's x index in the finance view model.
 */
package com.lanretor.Model.Finance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Monthly revenue reply, one entry per bar in chart order.
 */
public class Finance implements Serializable {

    @SerializedName("status_code")
    @Expose
    private String statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<FinanceData> data;

    public String getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    /**
     * May be null; the view model then builds an empty chart.
     */
    public List<FinanceData> getData() {
        return data;
    }
}
