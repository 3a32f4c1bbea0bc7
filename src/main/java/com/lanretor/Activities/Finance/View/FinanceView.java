/*
 * Declares the year selection and update actions handed to the finance binding.
 */
package com.lanretor.Activities.Finance.View;

public interface FinanceView {
    public void selectYear();
    public void update();

}
