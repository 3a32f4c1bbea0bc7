/*
 * Holds one vehicle meter reading decoded by Gson, with the engineer, vehicle, service date and
 * distance values all kept as strings. The iD field has two accessor pairs, getID/setID and
 * getiD/setiD. Both read and write the same value, so either spelling works.
 */
package com.lanretor.Model.VehicalMeterReading;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VehicalMeterReadingData implements Serializable {

    @SerializedName("engineer_name")
    @Expose
    private String engineerName;
    @SerializedName("ID")
    @Expose
    private String iD;
    /**
     * service_date stays an unparsed string, in whatever format the server sends.
     */
    @SerializedName("service_date")
    @Expose
    private String serviceDate;
    /**
     * The distance arrives as text, so parse it to a number before adding or comparing readings. A
     * missing key leaves it null.
     */
    @SerializedName("use_in_km")
    @Expose
    private String useInKm;
    @SerializedName("vehicle_name")
    @Expose
    private String vehicleName;
    @SerializedName("vehicle_num")
    @Expose
    private String vehicle_num;

    public String getEngineerName() {
        return engineerName;
    }


    public String getID() {
        return iD;
    }


    public String getServiceDate() {
        return serviceDate;
    }


    public String getUseInKm() {
        return useInKm;
    }


    public String getVehicleName() {
        return vehicleName;
    }


    public String getVehicle_num() {
        return vehicle_num;
    }


    public String getiD() {
        return iD;
    }

    public void setEngineerName(String engineerName) {
        this.engineerName = engineerName;
    }

    public void setID(String iD) {
        this.iD = iD;
    }

    public void setServiceDate(String serviceDate) {
        this.serviceDate = serviceDate;
    }

    public void setUseInKm(String useInKm) {
        this.useInKm = useInKm;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public void setVehicle_num(String vehicle_num) {
        this.vehicle_num = vehicle_num;
    }

    public void setiD(String iD) {
        this.iD = iD;
    }

}
