/*
 * Shows the location tracking layout and nothing more; onCreate only calls super and inflates
 * activity_location_tracking.
 */
package com.lanretor.Activities.LocationTracking;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.lanretor.R;

public class LocationTrackingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_tracking);
    }
}
