/*
 * Shared Guava Function from getInstance whose apply casts its argument to Article and builds a
 * new LockerItem from it on every call; a non-Article argument throws ClassCastException.
 */
package unnamed;

import com.google.common.base.Function;
import com.galvoza.plink.model.article.Article;
import com.galvoza.plink.model.locker.LockerItem;

public final class ArticleToLockerItem implements Function {
    private static final ArticleToLockerItem instance = new ArticleToLockerItem();

    private ArticleToLockerItem() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object article) {
        return new LockerItem((Article) article);
    }
}
