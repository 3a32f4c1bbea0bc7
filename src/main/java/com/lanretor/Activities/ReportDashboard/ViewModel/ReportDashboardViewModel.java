/*
 * Declares an empty view model class with no fields or methods.
 */
package com.lanretor.Activities.ReportDashboard.ViewModel;

public class ReportDashboardViewModel {
}
