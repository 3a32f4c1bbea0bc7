/*
 * Declares the delete and edit actions a reading detail view implements.
 */
package com.lanretor.Activities.VehicalMeterReadingDetail.View;

public interface VehicalMeterReadingDetailView {
    void delete();
    void edit();
}
