package com.lanretor.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

import java.util.Random;

/**
 * Saved values (one SharedPreferences file), the network check, the permission dialog and the
 * order code.
 */
public class LanreTorUtils {

    private static final String PREFERENCE_NAME = "LanreTorPreference";
    private static LanreTorUtils lanreTorUtils;

    private LanreTorUtils() {
    }

    public static LanreTorUtils getInstance() {
        if (lanreTorUtils == null) {
            lanreTorUtils = new LanreTorUtils();
        }
        return lanreTorUtils;
    }

    /**
     * Saves the value's text (a File is saved as its path); a null value removes the key.
     */
    public void saveToSharedPreference(Context context, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit();
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /**
     * Returns null when nothing is saved under the key.
     */
    public String getFromSharedPreference(Context context, String key) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).getString(key, null);
    }

    /**
     * Removes every saved value (used on logout).
     */
    public void delPrefences(Context context) {
        context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit().clear().apply();
    }

    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Tells the user why a permission is needed once it can only be granted in the app settings,
     * and offers to open them.
     */
    public static void showDialog(Activity activity, String message) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton("Settings", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                })
                .setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * A six-digit code for a new order.
     */
    public static int getRndNumber() {
        return 100000 + new Random().nextInt(900000);
    }
}
