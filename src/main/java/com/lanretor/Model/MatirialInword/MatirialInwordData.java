/*
 * Carries one material inward record as Gson maps it from JSON. Every value, dates and material
 * amounts included, stays a raw string, so callers must parse and check values themselves. Setters
 * store whatever they get, null included, and getters return it unchanged.
 */
package com.lanretor.Model.MatirialInword;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable so an instance can go through Java serialization, and every field is a
 * String, which supports that.
 */
public class MatirialInwordData implements Serializable {

    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("engineer_id")
    @Expose
    private String engineerId;
    @SerializedName("engineer_name")
    @Expose
    private String engineerName;
    /**
     * The key is upper-case "ID", so a response that uses "id" would leave this field null.
     */
    @SerializedName("ID")
    @Expose
    private String iD;
    @SerializedName("id_nominativo")
    @Expose
    private String id_nominativo;
    @SerializedName("material_return")
    @Expose
    private String materialReturn;
    @SerializedName("material_taken")
    @Expose
    private String materialTaken;
    @SerializedName("material_use")
    @Expose
    private String materialUse;
    @SerializedName("type")
    @Expose
    private String type;

    public String getDate() {
        return date;
    }

    public String getEngineerId() {
        return engineerId;
    }

    public String getEngineerName() {
        return engineerName;
    }

    public String getID() {
        return iD;
    }

    public String getId_nominativo() {
        return id_nominativo;
    }

    public String getMaterialReturn() {
        return materialReturn;
    }

    public String getMaterialTaken() {
        return materialTaken;
    }

    public String getMaterialUse() {
        return materialUse;
    }

    public String getType() {
        return type;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEngineerId(String engineerId) {
        this.engineerId = engineerId;
    }

    public void setEngineerName(String engineerName) {
        this.engineerName = engineerName;
    }

    public void setID(String iD) {
        this.iD = iD;
    }

    public void setId_nominativo(String id_nominativo) {
        this.id_nominativo = id_nominativo;
    }

    public void setMaterialReturn(String materialReturn) {
        this.materialReturn = materialReturn;
    }

    public void setMaterialTaken(String materialTaken) {
        this.materialTaken = materialTaken;
    }

    public void setMaterialUse(String materialUse) {
        this.materialUse = materialUse;
    }

    public void setType(String type) {
        this.type = type;
    }

}
