package com.lanretor.Model.EngineersNameIdAndDetail.NameId;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Name and id of one engineer, as listed for the pickers: the name is shown, the id is sent.
 */
public class EngineerNameIdData implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
