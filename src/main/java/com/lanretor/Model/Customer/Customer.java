/*
 * Gson fills the private fields by their serialized names. The class exposes getters only, so a
 * parsed reply is read but never changed here.
 */
package com.lanretor.Model.Customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Customer list reply. data is null when the server has no customers.
 */
public class Customer implements Serializable {

    /**
     * Kept as text as the server sends it, not as a number.
     */
    @SerializedName("status_code")
    @Expose
    private String statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<CustomerData> data;

    public String getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public List<CustomerData> getData() {
        return data;
    }
}
