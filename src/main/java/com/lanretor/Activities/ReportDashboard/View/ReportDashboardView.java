/*
 * Card-selection actions the report dashboard's layout calls, one per report.
 */
package com.lanretor.Activities.ReportDashboard.View;

public interface ReportDashboardView {

    void engineerSalesReport();
    void engineersReport();
    void indoorReport();
    void matirialReport();
    void outdoorReport();
}
