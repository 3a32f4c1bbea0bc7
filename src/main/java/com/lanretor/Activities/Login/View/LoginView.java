/*
 * Declares the login action that LoginActivity implements and gives to its layout binding.
 */
package com.lanretor.Activities.Login.View;

public interface LoginView {
    void loginData();
}
