package com.lanretor.Model.EngineersNameIdAndDetail.NameId;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Reply of the engineer name list used by the pickers.
 */
public class EngineerNameId implements Serializable {

    @SerializedName("status_code")
    @Expose
    private String statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * An ArrayList, as the screens keep it in ArrayList fields.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<EngineerNameIdData> data;

    public String getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<EngineerNameIdData> getData() {
        return data;
    }
}
