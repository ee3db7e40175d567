// Stand-in for Fabric's io.fabric.sdk.android.Logger (crash reporting service, plain stand-in):
// logs nothing.
package io.fabric.sdk.android;

public class Logger {
    public void d(String tag, String text) {
    }
}
