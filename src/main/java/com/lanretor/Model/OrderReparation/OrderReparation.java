/*
 * Models one order record as Gson decodes it: a flat set of 26 values with no nesting. The JSON
 * keys mix capitalised names with lower-case and snake_case ones, so each @SerializedName must
 * match the server's spelling exactly, or the field stays null. Every value is a String except the
 * closing date, which is left untyped. The accessors only read and write fields, with no defaults
 * or validation.
 */
package com.lanretor.Model.OrderReparation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable so a whole order can be written and restored as one object with Java
 * serialization.
 */
public class OrderReparation implements Serializable {

    /**
     * Keys are case-sensitive and mixed in style: "Anticipo" and "Categoria" start upper-case
     * while "codice" does not. Copy each key exactly when adding a field.
     */
    @SerializedName("Anticipo")
    @Expose
    private String anticipo;
    @SerializedName("Categoria")
    @Expose
    private String categoria;
    @SerializedName("codice")
    @Expose
    private String codice;
    @SerializedName("Commenti")
    @Expose
    private String commenti;
    @SerializedName("custom_field")
    @Expose
    private String customField;
    @SerializedName("dataApertura")
    @Expose
    private String dataApertura;
    /**
     * Declared as Object, so Gson fills it with whatever JSON type arrives: null for a JSON null,
     * a String for text, a Double for a number, or a map or list for nested values. Callers must
     * check the runtime type before casting.
     */
    @SerializedName("dataChiusura")
    @Expose
    private Object dataChiusura;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("engineer_address")
    @Expose
    private String engineerAddress;
    @SerializedName("engineer_contact")
    @Expose
    private String engineerContact;
    @SerializedName("engineer_email")
    @Expose
    private String engineerEmail;
    /**
     * The key is "Engineer_name" with a capital E, unlike the lower-case engineer_address,
     * engineer_contact and engineer_email keys around it.
     */
    @SerializedName("Engineer_name")
    @Expose
    private String engineerName;
    @SerializedName("Guasto")
    @Expose
    private String guasto;
    @SerializedName("ID")
    @Expose
    private String iD;
    /**
     * "ID_Nominativo" is written in capitals here, so this field would not pick up a lower-case
     * "id_nominativo" key.
     */
    @SerializedName("ID_Nominativo")
    @Expose
    private String iDNominativo;
    @SerializedName("Modello")
    @Expose
    private String modello;
    @SerializedName("Nominativo")
    @Expose
    private String nominativo;
    @SerializedName("order_by")
    @Expose
    private String order_by;
    @SerializedName("Pezzo")
    @Expose
    private String pezzo;
    /**
     * Prices are kept as text, so parse them before summing or comparing. String order differs
     * from numeric order: for example, "9" sorts after "10".
     */
    @SerializedName("Prezzo")
    @Expose
    private String prezzo;
    /**
     * Held as a String. Gson also accepts a JSON boolean or number here and turns true into
     * "true", so compare these values as text.
     */
    @SerializedName("send_email")
    @Expose
    private String sendEmail;
    @SerializedName("sms")
    @Expose
    private String sms;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("Telefono")
    @Expose
    private String telefono;
    @SerializedName("Tipo")
    @Expose
    private String tipo;
    /**
     * "Tipo" and the lower-case "type" are separate keys. Gson matches them case-sensitively, so
     * each fills its own field.
     */
    @SerializedName("type")
    @Expose
    private String type;

    public String getAnticipo() {
        return anticipo;
    }

    public String getCategoria() {
        return categoria;
    }

    public String getCodice() {
        return codice;
    }

    public String getCommenti() {
        return commenti;
    }

    public String getCustomField() {
        return customField;
    }

    public String getDataApertura() {
        return dataApertura;
    }

    /**
     * Returns the raw untyped value, which may hold any of the types Gson can produce for
     * dataChiusura.
     */
    public Object getDataChiusura() {
        return dataChiusura;
    }

    public String getEmail() {
        return email;
    }

    public String getEngineerAddress() {
        return engineerAddress;
    }

    public String getEngineerContact() {
        return engineerContact;
    }

    public String getEngineerEmail() {
        return engineerEmail;
    }

    public String getEngineerName() {
        return engineerName;
    }

    public String getGuasto() {
        return guasto;
    }

    public String getID() {
        return iD;
    }

    public String getIDNominativo() {
        return iDNominativo;
    }

    public String getModello() {
        return modello;
    }

    public String getNominativo() {
        return nominativo;
    }

    public String getOrder_by() {
        return order_by;
    }

    public String getPezzo() {
        return pezzo;
    }

    public String getPrezzo() {
        return prezzo;
    }

    public String getSendEmail() {
        return sendEmail;
    }

    public String getSms() {
        return sms;
    }

    public String getStatus() {
        return status;
    }

    public String getTelefono() {
        return telefono;
    }

    public String getTipo() {
        return tipo;
    }

    public String getType() {
        return type;
    }

    public void setAnticipo(String anticipo) {
        this.anticipo = anticipo;
    }

    public void setCategoria(String categoria) {
        this.categoria = categoria;
    }

    public void setCodice(String codice) {
        this.codice = codice;
    }

    public void setCommenti(String commenti) {
        this.commenti = commenti;
    }

    public void setCustomField(String customField) {
        this.customField = customField;
    }

    public void setDataApertura(String dataApertura) {
        this.dataApertura = dataApertura;
    }

    public void setDataChiusura(Object dataChiusura) {
        this.dataChiusura = dataChiusura;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEngineerAddress(String engineerAddress) {
        this.engineerAddress = engineerAddress;
    }

    public void setEngineerContact(String engineerContact) {
        this.engineerContact = engineerContact;
    }

    public void setEngineerEmail(String engineerEmail) {
        this.engineerEmail = engineerEmail;
    }

    public void setEngineerName(String engineerName) {
        this.engineerName = engineerName;
    }

    public void setGuasto(String guasto) {
        this.guasto = guasto;
    }

    public void setID(String iD) {
        this.iD = iD;
    }

    public void setIDNominativo(String iDNominativo) {
        this.iDNominativo = iDNominativo;
    }

    public void setModello(String modello) {
        this.modello = modello;
    }

    public void setNominativo(String nominativo) {
        this.nominativo = nominativo;
    }

    public void setOrder_by(String order_by) {
        this.order_by = order_by;
    }

    public void setPezzo(String pezzo) {
        this.pezzo = pezzo;
    }

    public void setPrezzo(String prezzo) {
        this.prezzo = prezzo;
    }

    public void setSendEmail(String sendEmail) {
        this.sendEmail = sendEmail;
    }

    public void setSms(String sms) {
        this.sms = sms;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public void setType(String type) {
        this.type = type;
    }
}
