/*
 * Edit and delete actions that the material outward detail activity implements.
 */
package com.lanretor.Activities.MatirialsOutwordDetail.View;

public interface MaterialOutwordDetailView {
    void edit();
    void delete();
}
