/*
 * Actions the detail screen's layout calls to open MyDialog dialogs.
 */
package com.lanretor.Activities.OrederAndReprationDetail.View;

public interface OrderReparationDetailView {
    void edit();
    void delete();
    void done();

}
