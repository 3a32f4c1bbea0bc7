/*
 * Callbacks a material outward screen implements for its dowunload and add actions.
 */
package com.lanretor.Activities.MatirialsOutword.View;

public interface MatirialOutwordView {
    void dowunload();
    void addMatrialOutword();
}
