/*
 * Validates login input and starts the login through APIRepository. loginRequest wraps the
 * credentials in a User and maps its validation codes to warning toasts. Only when no code matches
 * does it call checkLogin. NetworkCall posts the credentials with Retrofit and RxJava. On success
 * it stores the token and admin flag in shared preferences, opens DashboardActivity and finishes
 * the current activity. The token stored here is the one InsertOrderViewModel reads before adding
 * an order.
 */
package com.lanretor.Activities.Login.ViewModel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;
import android.widget.Toast;

import com.lanretor.Activities.Dashboard.DashboardActivity;
import com.lanretor.Activities.Login.LoginActivity;
import com.lanretor.Model.Login.Login;
import com.lanretor.Model.User.User;
import com.lanretor.Retrofit.APIRepository;
import com.lanretor.Retrofit.ApiService;
import com.lanretor.Retrofit.RetrofitInstance;
import com.lanretor.Utils.Constant;
import com.lanretor.Utils.LanreTorUtils;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class LoginViewModel extends BaseObservable {
    public final ObservableField<String> userName = new ObservableField<>("");
    public final ObservableField<String> password = new ObservableField<>("");
    private String ErrorMessage = "Email or Password is Invalid";
    private String SuccessMessage = "Login successful";
    private User user;
    private Context context;
    /**
     * Holds a View visibility constant for a bound progress bar; it starts as GONE.
     */
    public ObservableInt progrssBar;
    private APIRepository apiRepository;

    public LoginViewModel(Context context) {
        // NetworkCall casts this context to Activity, so it must be an Activity for that path to
        // work.
        this.context = context;
        // progress bar hidden initially
        progrssBar = new ObservableInt(View.GONE);
        apiRepository = APIRepository.getApiRepository();
    }

    /**
     * Builds a map with "email" and "password" keys as the login request body and subscribes once;
     * onSubscribe, onError and onComplete do nothing.
     */
    private void NetworkCall(String email, String password) {
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("password", password);
        ApiService apiService = RetrofitInstance.getRetrofitInstance().create(ApiService.class);
        // The request runs on the io scheduler and results come back on the main thread, so the
        // toast and startActivity in onNext run on the UI thread.
        apiService.login(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Login>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Login login) {
                        Toasty.success(context, login.getMessage(), Toast.LENGTH_SHORT).show();
                        LanreTorUtils.getInstance().saveToSharedPreference(context, Constant.TOKEN, login.getToken());
                        // The admin flag is saved next to the token, so later screens can read
                        // both from shared preferences.
                        LanreTorUtils.getInstance().saveToSharedPreference(context, Constant.ADMIN_USER, login.getData().getAdmin_user());
                        Intent i = new Intent(context, DashboardActivity.class);
                        // If the context is not an Activity this cast throws ClassCastException.
                        Activity activity = (Activity) context;
                        activity.startActivity(i);
                        // Finishing here removes the login screen from the back stack, so pressing
                        // back on the dashboard does not return to it.
                        activity.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });


    }

    /**
     * isIputDataInvalid is called again for each comparison. A result of "1", "2" or "3" shows the
     * matching warning; any other result goes to checkLogin.
     */
    public void loginRequest(String email, String password, LoginActivity loginActivity) {
        try {
            user = new User(email, password);
            if (user.isIputDataInvalid().equals("1")) {
                Toasty.warning(context, "Please enter username", Toast.LENGTH_SHORT).show();
            } else if (user.isIputDataInvalid().equals("2")) {
                Toasty.warning(context, "Please enter password", Toast.LENGTH_SHORT).show();
            } else if (user.isIputDataInvalid().equals("3")) {
                Toasty.warning(context, "Please enter valid email", Toast.LENGTH_SHORT).show();
            } else {
                // The repository receives the raw strings and the stored context, not the User
                // object built above.
                apiRepository.checkLogin(email, password, context);

            }
        } catch (Exception ex) {

        }


    }


}
