package com.lanretor.Model.RunningNotesAndImages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One running note. The keys are the multipart fields the add and update calls send; img_name is
 * the image path relative to the list reply's base_url (empty for a note without image).
 */
public class RunningNotesImagesData implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("added_by")
    @Expose
    private String addedBy;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("engineer_id")
    @Expose
    private String engineerId;
    /**
     * Filled by the server from engineer_id; null for a note added by the admin.
     */
    @SerializedName("engineer_name")
    @Expose
    private String engineer_name;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Relative path on the server. Before an upload the screens put the local file path here.
     */
    @SerializedName("img_name")
    @Expose
    private String path;

    public String getId() {
        return id;
    }

    public String getAddedBy() {
        return addedBy;
    }

    public String getDate() {
        return date;
    }

    public String getEngineerId() {
        return engineerId;
    }

    public String getEngineer_name() {
        return engineer_name;
    }

    public String getDescription() {
        return description;
    }

    public String getPath() {
        return path;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAddedBy(String addedBy) {
        this.addedBy = addedBy;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEngineerId(String engineerId) {
        this.engineerId = engineerId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
