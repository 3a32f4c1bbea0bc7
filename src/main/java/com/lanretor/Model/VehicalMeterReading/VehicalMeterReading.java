/*
 * Holds the meter reading list reply as Gson maps it from JSON: a text status code, the server's
 * message and a list of VehicalMeterReadingData, read through getters only.
 */
package com.lanretor.Model.VehicalMeterReading;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Meter reading list reply. data is null when there are no readings.
 */
public class VehicalMeterReading implements Serializable {

    @SerializedName("status_code")
    @Expose
    private String statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<VehicalMeterReadingData> data;

    public String getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Check for null before iterating, since Gson leaves the field unset when the key is absent.
     */
    public List<VehicalMeterReadingData> getData() {
        return data;
    }
}
