/*
 * Abstract activity presenter base bound to PointRecordView, with no members of its own.
 */
package unnamed;

import com.galvoza.plink.mvp.presenter.ActivityPresenter;

public abstract class PointRecordBasePresenter extends ActivityPresenter<PointRecordView> {
    protected PointRecordBasePresenter() {
    }
}
