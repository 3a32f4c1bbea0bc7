/*
 * Gson fills the three fields by serialized name, and they are exposed read-only through getters.
 * The contact keys live in the nested data type.
 */
package com.lanretor.Model.EngineersNameIdAndDetail.Detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply read by the insert-order form when a customer is picked.
 */
public class EngineerDetail implements Serializable {

    @SerializedName("status_code")
    @Expose
    private String statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private EngineerDetailData data;

    public String getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when the reply carries no data object.
     */
    public EngineerDetailData getData() {
        return data;
    }
}
