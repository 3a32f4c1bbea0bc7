/*
 * Holds the order list reply as Gson maps it from JSON: a text status code, the server's message
 * and a list of OrderReparation. Getters only, so every value comes from parsing.
 */
package com.lanretor.Model.OrderReparation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Order list reply. data is null when there are no orders.
 */
public class Order implements Serializable {

    /**
     * The code arrives as text, so compare it as a string, not as a number.
     */
    @SerializedName("status_code")
    @Expose
    private String statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<OrderReparation> data;

    public String getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public List<OrderReparation> getData() {
        return data;
    }
}
