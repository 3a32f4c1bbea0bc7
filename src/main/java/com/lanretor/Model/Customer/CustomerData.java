package com.lanretor.Model.Customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One customer record. The JSON keys are the form fields the add and update calls send (nome,
 * cognome, indirizzo, ...); id is the key sent back to read, update and delete the record.
 */
public class CustomerData implements Serializable {

    /**
     * Kept as text: it goes out unchanged as the "id" value of the by-id, update and delete
     * calls.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("nome")
    @Expose
    private String nome;
    @SerializedName("cognome")
    @Expose
    private String cognome;
    @SerializedName("indirizzo")
    @Expose
    private String indirizzo;
    @SerializedName("citta")
    @Expose
    private String citta;
    @SerializedName("telefono")
    @Expose
    private String telefono;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("commenti")
    @Expose
    private String commenti;
    @SerializedName("vat")
    @Expose
    private String vat;
    @SerializedName("cf")
    @Expose
    private String cf;
    /**
     * The record's date as the server sends it; not one of the form fields.
     */
    @SerializedName("data")
    @Expose
    private String data;

    public String getId() {
        return id;
    }

    public String getNome() {
        return nome;
    }

    public String getCognome() {
        return cognome;
    }

    public String getIndirizzo() {
        return indirizzo;
    }

    public String getCitta() {
        return citta;
    }

    public String getTelefono() {
        return telefono;
    }

    public String getEmail() {
        return email;
    }

    public String getCommenti() {
        return commenti;
    }

    public String getVat() {
        return vat;
    }

    public String getCf() {
        return cf;
    }

    public String getData() {
        return data;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public void setCognome(String cognome) {
        this.cognome = cognome;
    }

    public void setIndirizzo(String indirizzo) {
        this.indirizzo = indirizzo;
    }

    public void setCitta(String citta) {
        this.citta = citta;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCommenti(String commenti) {
        this.commenti = commenti;
    }

    public void setVat(String vat) {
        this.vat = vat;
    }

    public void setCf(String cf) {
        this.cf = cf;
    }
}
