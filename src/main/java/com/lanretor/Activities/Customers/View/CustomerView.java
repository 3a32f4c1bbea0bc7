/*
 * Contract for a customer screen with two actions, addCustomer and dowunlod.
 */
package com.lanretor.Activities.Customers.View;

public interface CustomerView {

    void addCustomer();
    void dowunlod();

}
