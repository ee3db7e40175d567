// Stand-in for Crashlytics' com.crashlytics.android.core.LogFileManager (crash reporting service,
// plain stand-in): holds no log. a() gives the log bytes in the caller's own type (none here), b()
// would clear them.
package com.crashlytics.android.core;

public class LogFileManager {
    public <T> T a() {
        return null;
    }

    public void b() {
    }
}
