package com.lanretor.RunTimePermisson;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Base activity for screens that ask for runtime permissions. The lifecycle is handed to the
 * on...BaseActivity hooks, and askCompactPermissions requests what is not yet held and reports the
 * outcome to a PermissionResult.
 */
public abstract class ActivityManagePermission extends AppCompatActivity {

    private static final int KEY_PERMISSION = 200;
    private PermissionResult permissionResult;

    public abstract void onCreateBaseActivity(Bundle savedInstanceState);

    public abstract void onStartBaseActivity();

    public abstract void onResumeBaseActivity();

    public abstract void onPostResumeBaseActivity();

    public abstract void onPauseBaseActivity();

    public abstract void onStopBaseActivity();

    public abstract void onDestroyBaseActivity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateBaseActivity(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        onStartBaseActivity();
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResumeBaseActivity();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        onPostResumeBaseActivity();
    }

    @Override
    protected void onPause() {
        super.onPause();
        onPauseBaseActivity();
    }

    @Override
    protected void onStop() {
        super.onStop();
        onStopBaseActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        onDestroyBaseActivity();
    }

    /**
     * Reports permissionGranted at once when every permission is already held; otherwise asks the
     * system for the missing ones and reports when the user has answered. A later request replaces
     * the PermissionResult of an unanswered one.
     */
    public void askCompactPermissions(String[] permissions, PermissionResult permissionResult) {
        this.permissionResult = permissionResult;
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            this.permissionResult = null;
            permissionResult.permissionGranted();
            return;
        }
        ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), KEY_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != KEY_PERMISSION || permissionResult == null) {
            return;
        }
        PermissionResult result = permissionResult;
        permissionResult = null;

        boolean granted = grantResults.length > 0;
        boolean foreverDenied = false;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                // Right after a refusal, no rationale to show means "don't ask again" was chosen.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                    foreverDenied = true;
                }
            }
        }
        if (granted) {
            result.permissionGranted();
        } else if (foreverDenied) {
            result.permissionForeverDenied();
        } else {
            result.permissionDenied();
        }
    }
}
