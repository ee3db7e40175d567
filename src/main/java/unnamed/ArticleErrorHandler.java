/*
 * One shared Rx Func1 instance, returned by getInstance, that casts its argument to Throwable and
 * hands back whatever ArticleProvider.handleArticleError returns for it.
 */
package unnamed;

import com.galvoza.plink.provider.ArticleProvider;

import rx.functions.Func1;

public final class ArticleErrorHandler implements Func1 {
    private static final ArticleErrorHandler instance = new ArticleErrorHandler();

    private ArticleErrorHandler() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object error) {
        return ArticleProvider.handleArticleError((Throwable) error);
    }
}
