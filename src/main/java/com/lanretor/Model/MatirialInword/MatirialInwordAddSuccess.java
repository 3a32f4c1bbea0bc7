package com.lanretor.Model.MatirialInword;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of the add call; data is the created record, ID included. "200" means created.
 */
public class MatirialInwordAddSuccess implements Serializable {

    @SerializedName("status_code")
    @Expose
    private String statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private MatirialInwordData data;

    public String getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public MatirialInwordData getData() {
        return data;
    }
}
