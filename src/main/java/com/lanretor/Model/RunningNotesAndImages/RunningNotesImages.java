/*
 * Holds the running notes list reply as Gson maps it: a status code, a message, the base URL that
 * all notes share, and the notes.
 */
package com.lanretor.Model.RunningNotesAndImages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Running notes list reply. base_url is put in front of each note's img_name to load the image.
 */
public class RunningNotesImages implements Serializable {

    @SerializedName("status_code")
    @Expose
    private String statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("base_url")
    @Expose
    private String baseUrl;
    @SerializedName("data")
    @Expose
    private List<RunningNotesImagesData> data;

    public String getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returned exactly as the server sent it. The joining with each note's path happens in the
     * caller, not here.
     */
    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Gson leaves this null when the reply has no data key, so check it before iterating.
     */
    public List<RunningNotesImagesData> getData() {
        return data;
    }
}
