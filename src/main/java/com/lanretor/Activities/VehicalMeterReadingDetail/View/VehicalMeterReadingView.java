package com.lanretor.Activities.VehicalMeterReadingDetail.View;

/**
 * Detail-screen actions, implemented by the activity and bound via setView.
 */
public interface VehicalMeterReadingView {
    void delete();
    void edit();
}
