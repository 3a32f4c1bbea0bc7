package com.lanretor.Utils;

import com.lanretor.Model.OrderReparation.OrderReparation;

import java.util.ArrayList;
import java.util.List;

/**
 * Keys of the saved values, the splash time, and the order list last loaded (read by the export
 * icon of the order screen).
 */
public class Constant {

    /**
     * Key of the login token. SplashActivity opens the dashboard when a value is saved under it.
     */
    public static final String TOKEN = "TOKEN";
    public static final String ADMIN_USER = "ADMIN_USER";
    public static final int SPLASH_TIME_OUT = 3000;

    private static List<OrderReparation> orderReparations = new ArrayList<>();

    public static List<OrderReparation> getOrderReparations() {
        return orderReparations;
    }

    public static void setOrderReparations(List<OrderReparation> orderReparations) {
        Constant.orderReparations = orderReparations;
    }
}
