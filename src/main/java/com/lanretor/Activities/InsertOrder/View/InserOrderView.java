/*
 * Declares save and back actions for an order-entry screen.
 */
package com.lanretor.Activities.InsertOrder.View;

public interface InserOrderView {
    void save();
    void back();
}
