/*
 * Entry screen of the app. It starts Crashlytics, asks for storage and camera permissions, and
 * posts a delayed task on a main-thread Handler. After Constant.SPLASH_TIME_OUT that task opens
 * DashboardActivity when a saved token exists, or LoginActivity otherwise, then finishes. The
 * permission answer does not hold back the timer. onDestroyBaseActivity removes the pending task,
 * so a splash destroyed early never routes.
 */
package com.lanretor.Activities.Splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.lanretor.Activities.Dashboard.DashboardActivity;
import com.lanretor.Activities.Login.LoginActivity;
import com.lanretor.R;
import com.lanretor.RunTimePermisson.ActivityManagePermission;
import com.lanretor.RunTimePermisson.PermissionResult;
import com.lanretor.Utils.Constant;
import com.lanretor.Utils.LanreTorUtils;

import io.fabric.sdk.android.Fabric;

public class SplashActivity extends ActivityManagePermission {
    private final Handler handler = new Handler();

    @Override
    public void onCreateBaseActivity(Bundle savedInstanceState) {
        // Fabric is set up with Crashlytics before anything else, so crashes in the rest of
        // startup can be reported.
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.activity_splash);
        // The request runs alongside the timer: the routing below happens whatever the user
        // answers, and a grant adds nothing further.
        askCompactPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"}, new PermissionResult() {
            @Override
            public void permissionGranted() {

            }

            @Override
            public void permissionDenied() {
                // A plain denial is only logged. Just a permanent denial shows an explanatory
                // dialog.
                Log.d("permissionDenied", "permissionDenied");
            }

            @Override
            public void permissionForeverDenied() {
                LanreTorUtils.showDialog(SplashActivity.this, getResources().getString(R.string.phone_stateandstoragr_permission));
                // user has denied the permission forever
            }
        });
        // The token is read once, before the delay, so one saved during the wait is not seen. Only
        // null counts as logged out.
        String token = LanreTorUtils.getInstance().getFromSharedPreference(SplashActivity.this, Constant.TOKEN);
        // The anonymous Runnable captures token, so token must stay effectively final.
        handler.postDelayed(new Runnable() {
            /*
             * Showing splash screen with a timer.
             */

            @Override
            public void run() {
                // This method will be executed once the timer is over
                // Start your app main activity
                if (token != null) {
                    startActivity(new Intent(SplashActivity.this, DashboardActivity.class));
                } else {
                    startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                }

                // close this activity
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                // Finishing removes the splash from the back stack, so back from the next screen
                // does not return here.
                finish();
            }
        }, Constant.SPLASH_TIME_OUT);
    }

    @Override
    public void onStartBaseActivity() {

    }

    @Override
    public void onResumeBaseActivity() {

    }

    @Override
    public void onPostResumeBaseActivity() {

    }

    @Override
    public void onPauseBaseActivity() {

    }

    @Override
    public void onStopBaseActivity() {

    }

    @Override
    public void onDestroyBaseActivity() {
        // A splash left (back) or recreated (rotation) before the timer ends opens nothing.
        handler.removeCallbacksAndMessages(null);
    }
}
