package com.lanretor.Model.User;

import android.util.Patterns;

/**
 * The credentials typed on the login screen, checked before any request is made.
 */
public class User {

    private String email;
    private String password;

    public User(String email, String password) {
        this.email = email;
        this.password = password;
    }

    /**
     * "1" when the user name (e-mail) is empty, "2" when the password is empty, "3" when the user
     * name is not an e-mail address, "0" when the input can be sent. Checked in that order.
     */
    public String isIputDataInvalid() {
        if (email == null || email.isEmpty()) {
            return "1";
        } else if (password == null || password.isEmpty()) {
            return "2";
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return "3";
        }
        return "0";
    }
}
