// Stand-in for Crashlytics' com.crashlytics.android.Crashlytics (crash reporting service, plain
// stand-in): a kit that reports nothing.
package com.crashlytics.android;

import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
    private Crashlytics() {
    }

    public static class Builder {
        /**
         * The core is ignored, unlike the real builder.
         */
        public Builder core(CrashlyticsCore core) {
            return this;
        }

        public Crashlytics build() {
            return new Crashlytics();
        }
    }
}
