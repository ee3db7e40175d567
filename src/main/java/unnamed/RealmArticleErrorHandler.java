/*
 * Shared Rx Func1 from getInstance that casts its argument to Throwable and returns the value
 * RealmArticleProvider.handleError gives for it; a non-Throwable argument throws
 * ClassCastException.
 */
package unnamed;

import com.galvoza.plink.provider.realm.RealmArticleProvider;

import rx.functions.Func1;

public final class RealmArticleErrorHandler implements Func1 {
    private static final RealmArticleErrorHandler instance = new RealmArticleErrorHandler();

    private RealmArticleErrorHandler() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object error) {
        return RealmArticleProvider.handleError((Throwable) error);
    }
}
