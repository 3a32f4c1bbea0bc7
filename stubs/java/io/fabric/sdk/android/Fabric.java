/*
 * Stand-in for Fabric (io.fabric.sdk.android). Fabric is not served by the Maven registry
 * reachable here, so this small class takes its place. with() sends nothing anywhere: it records
 * that Fabric was started, which isInitialized() reports.
 */
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    private static volatile boolean initialized;

    private Fabric() {
    }

    public static void with(Context context, Kit... kits) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
