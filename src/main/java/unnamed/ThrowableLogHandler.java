/*
 * Shared RxJava Action1 that logs its argument at error level through Timber; the argument must be
 * a Throwable.
 */
package unnamed;

import rx.functions.Action1;

import timber.log.Timber;

public final class ThrowableLogHandler implements Action1 {
    private static final ThrowableLogHandler INSTANCE = new ThrowableLogHandler();

    private ThrowableLogHandler() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object value) {
        // A non-Throwable argument throws ClassCastException here.
        Timber.e((Throwable) value);
    }
}
