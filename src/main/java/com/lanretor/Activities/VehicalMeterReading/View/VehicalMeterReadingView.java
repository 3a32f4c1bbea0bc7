/*
 * Declares two actions, addVehical and dowunlod, that an implementing view provides.
 */
package com.lanretor.Activities.VehicalMeterReading.View;

public interface VehicalMeterReadingView {
    void  addVehical();
    void  dowunlod();
}
