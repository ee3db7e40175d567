/*
 * Callback the web view presenter invokes once adding points is done.
 */
package unnamed;

import com.galvoza.plink.mvp.view.MVPView;

public interface WebViewFragmentView extends MVPView {

    void addPointComplete();
}
