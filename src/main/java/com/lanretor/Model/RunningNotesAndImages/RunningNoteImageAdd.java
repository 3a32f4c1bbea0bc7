package com.lanretor.Model.RunningNotesAndImages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of the add and update upload calls; data is the stored note. "200" means stored.
 */
public class RunningNoteImageAdd implements Serializable {

    @SerializedName("status_code")
    @Expose
    private String statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private RunningNotesImagesData data;

    public String getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public RunningNotesImagesData getData() {
        return data;
    }
}
