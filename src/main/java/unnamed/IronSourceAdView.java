/*
 * View contract through which a presenter hands one non-null IronSourceAdItem to the view.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.galvoza.plink.model.ironsource.IronSourceAdItem;
import com.galvoza.plink.mvp.view.MVPView;

public interface IronSourceAdView extends MVPView {

    void bindAdItem(@NonNull IronSourceAdItem adItem);
}
