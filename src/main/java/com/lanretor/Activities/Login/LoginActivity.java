/*
 * Runs the login screen. onCreate inflates the layout through data binding and creates a
 * LoginViewModel tied to this activity. It registers both the view model and the activity as
 * layout variables. loginData reads the typed email and password and checks for a network. It then
 * either passes the credentials to the view model or shows a warning toast.
 */
package com.lanretor.Activities.Login;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.lanretor.Activities.Login.View.LoginView;
import com.lanretor.Activities.Login.ViewModel.LoginViewModel;
import com.lanretor.R;
import com.lanretor.Utils.LanreTorUtils;
import com.lanretor.databinding.ActivityLoginBinding;

import es.dmoral.toasty.Toasty;

public class LoginActivity extends AppCompatActivity implements LoginView {
    ActivityLoginBinding binding;
    LoginViewModel loginViewModel;

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil both sets the content view and returns the generated binding, whose
        // userName and password widgets loginData reads.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        loginViewModel = new LoginViewModel(LoginActivity.this);
        binding.setLoginviewmodel(loginViewModel);
        // Passing this activity as the view variable lets the layout call loginData.
        binding.setLoginview(this);


    }

    @Override
    public void loginData() {
        try {
            String email = binding.userName.getText().toString();
            String password = binding.password.getText().toString();
            // The connectivity check comes before any request, so no login is attempted while
            // offline.
            boolean internetOn = LanreTorUtils.getInstance().isNetworkAvailable(LoginActivity.this);
            if (internetOn) {
                loginViewModel.loginRequest(email, password, LoginActivity.this);
            } else {
                Toasty.warning(LoginActivity.this, "Please check internet connections", Toast.LENGTH_SHORT).show();

            }
        } catch (Exception ex) {
        }

    }


}
