/*
 * Stand-in for Crashlytics (com.crashlytics.android). It is not served by the Maven registry
 * reachable here, so this plain kit object takes its place; it reports nothing.
 */
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
