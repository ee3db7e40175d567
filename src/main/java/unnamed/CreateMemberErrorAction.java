/*
 * Stateless Rx error callback, shared as one instance, that logs each failure through Timber at
 * error level and does nothing else.
 */
package unnamed;

import rx.functions.Action1;

import timber.log.Timber;

public final class CreateMemberErrorAction implements Action1<Throwable> {
    private static final CreateMemberErrorAction INSTANCE = new CreateMemberErrorAction();

    private CreateMemberErrorAction() {
    }

    public static Action1<Throwable> create() {
        return INSTANCE;
    }

    @Override
    public void call(Throwable throwable) {
        Timber.e(throwable);
    }
}
