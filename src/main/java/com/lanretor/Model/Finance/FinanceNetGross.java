/*
 * Envelope for the revenue totals. Gson fills status, message and data by serialized name, and
 * only getters expose them.
 */
package com.lanretor.Model.Finance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of the revenue totals call.
 */
public class FinanceNetGross implements Serializable {

    @SerializedName("status_code")
    @Expose
    private String statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private FinanceNetGrossData data;

    public String getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null without a data object; the finance view model then holds a null gross revenue.
     */
    public FinanceNetGrossData getData() {
        return data;
    }
}
