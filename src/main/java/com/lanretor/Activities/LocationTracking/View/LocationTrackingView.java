/*
 * Declares a single view action for the location tracking screen.
 */
package com.lanretor.Activities.LocationTracking.View;

public interface LocationTrackingView {
void view();
}
