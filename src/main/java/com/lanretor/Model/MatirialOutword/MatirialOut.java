/*
 * Parsed material outward list whose items use the record type also carried by the by-id and add
 * replies. Gson fills the fields, and getters only read them.
 */
package com.lanretor.Model.MatirialOutword;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Material outward list reply. data is null when there are no records.
 */
public class MatirialOut implements Serializable {

    @SerializedName("status_code")
    @Expose
    private String statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<MatirialOutword> data;

    public String getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returned as parsed, not copied.
     */
    public List<MatirialOutword> getData() {
        return data;
    }
}
