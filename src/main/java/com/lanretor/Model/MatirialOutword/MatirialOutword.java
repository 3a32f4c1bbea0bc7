/*
 * Holds one material outward record decoded by Gson. It has the same keys as the inward record
 * except "type", so a "type" key in the JSON is ignored here. All values are strings that are
 * stored and returned as given, with no parsing or checks.
 */
package com.lanretor.Model.MatirialOutword;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MatirialOutword implements Serializable {

    /**
     * JSON keys are matched case-sensitively, and a key missing from the response leaves its field
     * null rather than empty.
     */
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
     * The upper-case "ID" key is read into iD and exposed through getID and setID.
     */
    @SerializedName("ID")
    @Expose
    private String iD;
    @SerializedName("id_nominativo")
    @Expose
    private String id_nominativo;
    /**
     * Return, taken and use amounts arrive as text, so convert them before doing any arithmetic.
     */
    @SerializedName("material_return")
    @Expose
    private String materialReturn;
    @SerializedName("material_taken")
    @Expose
    private String materialTaken;
    @SerializedName("material_use")
    @Expose
    private String materialUse;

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
}
