/*
 * Stand-in for Fabric's kit type (io.fabric.sdk.android). Fabric is not served by the Maven
 * registry reachable here, so this small class takes its place: the common type of the kits that
 * Fabric.with accepts.
 */
package io.fabric.sdk.android;

public abstract class Kit {
}
