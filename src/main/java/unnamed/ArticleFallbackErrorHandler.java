/*
 * One shared Rx Func1 instance, reached through getInstance, that casts each error to Throwable
 * and returns ArticleProvider.handleFallbackError's result; a non-Throwable argument throws
 * ClassCastException.
 */
package unnamed;

import com.galvoza.plink.provider.ArticleProvider;

import rx.functions.Func1;

public final class ArticleFallbackErrorHandler implements Func1 {
    private static final ArticleFallbackErrorHandler instance = new ArticleFallbackErrorHandler();

    private ArticleFallbackErrorHandler() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object error) {
        return ArticleProvider.handleFallbackError((Throwable) error);
    }
}
