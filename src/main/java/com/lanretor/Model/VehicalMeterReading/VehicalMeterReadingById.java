package com.lanretor.Model.VehicalMeterReading;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of the by-id call; data is the reading as stored on the server.
 */
public class VehicalMeterReadingById implements Serializable {

    @SerializedName("status_code")
    @Expose
    private String statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private VehicalMeterReadingData data;

    public String getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public VehicalMeterReadingData getData() {
        return data;
    }
}
