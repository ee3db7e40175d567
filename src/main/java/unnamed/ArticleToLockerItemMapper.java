/*
 * Shared Guava Function from getInstance; apply casts its argument to Article and passes it to the
 * LockerItem constructor, returning a new LockerItem for each call, so results are never reused.
 */
package unnamed;

import com.google.common.base.Function;
import com.galvoza.plink.model.article.Article;
import com.galvoza.plink.model.locker.LockerItem;

public final class ArticleToLockerItemMapper implements Function {
    private static final ArticleToLockerItemMapper instance = new ArticleToLockerItemMapper();

    private ArticleToLockerItemMapper() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object article) {
        return new LockerItem((Article) article);
    }
}
