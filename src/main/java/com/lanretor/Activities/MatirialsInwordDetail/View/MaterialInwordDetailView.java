/*
 * Declares the delete and edit actions a detail screen must implement.
 */
package com.lanretor.Activities.MatirialsInwordDetail.View;

public interface MaterialInwordDetailView {
    void delete();

    void edit();
}
