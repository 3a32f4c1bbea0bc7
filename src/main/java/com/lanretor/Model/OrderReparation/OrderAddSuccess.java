/*
 * Holds the add order reply as Gson maps it: a status code and a message. It carries no data, so
 * the caller learns the outcome only from the code.
 */
package com.lanretor.Model.OrderReparation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of the add order call. "201" means created.
 */
public class OrderAddSuccess implements Serializable {

    @SerializedName("status_code")
    @Expose
    private String statusCode;
    @SerializedName("message")
    @Expose
    private String message;

    public String getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }
}
