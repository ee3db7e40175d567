// Stand-in for Fabric's io.fabric.sdk.android.Fabric (crash reporting service, plain stand-in):
// starts no kit.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    private static final Fabric instance = new Fabric();
    private static final Logger logger = new Logger();

    private Fabric() {
    }

    public static Fabric with(Context context, Kit... kits) {
        return instance;
    }

    public static Logger getLogger() {
        return logger;
    }
}
