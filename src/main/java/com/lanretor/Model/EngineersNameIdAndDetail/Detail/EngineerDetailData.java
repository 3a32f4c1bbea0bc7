package com.lanretor.Model.EngineersNameIdAndDetail.Detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Contact details that fill the insert-order form once a customer is picked. The call reads the
 * customer record (same path as the customer by-id call), so the keys are the customer record's:
 * address is indirizzo, mobile is telefono. Other keys of that record are ignored.
 */
public class EngineerDetailData implements Serializable {

    @SerializedName("indirizzo")
    @Expose
    private String address;
    @SerializedName("telefono")
    @Expose
    private String mobile;
    @SerializedName("email")
    @Expose
    private String email;

    public String getAddress() {
        return address;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }
}
