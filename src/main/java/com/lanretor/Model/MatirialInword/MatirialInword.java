/*
 * Parsed material inward list. Gson sets status, message and data by serialized name, and the
 * getters only read them.
 */
package com.lanretor.Model.MatirialInword;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Material inward list reply. data is null when there are no records.
 */
public class MatirialInword implements Serializable {

    @SerializedName("status_code")
    @Expose
    private String statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<MatirialInwordData> data;

    public String getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The list itself is returned; a null value must be handled before iterating or counting.
     */
    public List<MatirialInwordData> getData() {
        return data;
    }
}
