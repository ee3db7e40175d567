/*
 * Presenter whose lifecycle callbacks are all empty; it holds no state and adds nothing beyond
 * what ViewPresenterBase does.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.Nullable;

public class ProductDetailPresenterImpl extends ViewPresenterBase {

    public ProductDetailPresenterImpl() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {

    }
}
