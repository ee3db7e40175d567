// Stand-in for Fabric's io.fabric.sdk.android.Kit (crash reporting service, plain stand-in).
package io.fabric.sdk.android;

public abstract class Kit {
}
