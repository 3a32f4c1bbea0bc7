/*
 * Actions the customer detail layout calls on its activity.
 */
package com.lanretor.Activities.CustomerDetail.View;

public interface CustomerDetailView {
    void edit();

    void delete();
    void success();

}
