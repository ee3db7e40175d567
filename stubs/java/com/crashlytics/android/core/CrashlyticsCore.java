// Stand-in for Crashlytics' com.crashlytics.android.core.CrashlyticsCore (crash reporting service,
// plain stand-in): a kit that reports nothing.
package com.crashlytics.android.core;

import io.fabric.sdk.android.Kit;

public class CrashlyticsCore extends Kit {
    private CrashlyticsCore() {
    }

    public static class Builder {
        /**
         * The flag is ignored; the real builder disables reporting with it.
         */
        public Builder disabled(boolean disabled) {
            return this;
        }

        public CrashlyticsCore build() {
            return new CrashlyticsCore();
        }
    }
}
