/*
 * Holds two string values, an admin user and an invoice mail, through plain getters and setters
 * that do no validation.
 */
package com.lanretor.Model.Login;

public class Data {

    private String admin_user;

    private String invoice_mail;

    public String getAdmin_user ()
    {
        return admin_user;
    }

    public String getInvoice_mail ()
    {
        return invoice_mail;
    }

    public void setAdmin_user (String admin_user)
    {
        this.admin_user = admin_user;
    }

    public void setInvoice_mail (String invoice_mail)
    {
        this.invoice_mail = invoice_mail;
    }

    @Override
    public String toString()
    {
        // Prints both values, showing "null" for any field that was never set.
        return "ClassPojo [invoice_mail = "+invoice_mail+", admin_user = "+admin_user+"]";
    }
}
