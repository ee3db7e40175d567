/*
 * Abstract activity presenter bound to ViewContract; its package-private constructor keeps
 * subclasses in this package.
 */
package unnamed;

import com.galvoza.plink.mvp.presenter.ActivityPresenter;

public abstract class ViewPresenterBase extends ActivityPresenter<ViewContract> {
    ViewPresenterBase() {
    }
}
