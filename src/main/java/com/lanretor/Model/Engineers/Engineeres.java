/*
 * Holds a parsed engineer list reply. Gson sets the fields through the serialized names, and
 * callers only read them through getters.
 */
package com.lanretor.Model.Engineers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Engineer list reply. data is null when the server has no engineers.
 */
public class Engineeres implements Serializable {

    @SerializedName("status_code")
    @Expose
    private String statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<EngineersData> data;

    public String getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the parsed list itself; callers must check for null before iterating.
     */
    public List<EngineersData> getData() {
        return data;
    }
}
