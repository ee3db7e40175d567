/*
 * Callbacks the settings presenter drives on its screen: showing and hiding loading, and the end
 * of logout.
 */
package unnamed;

import com.galvoza.plink.mvp.view.MVPView;

public interface SettingView extends MVPView {

    void showLoading();

    void hideLoading();

    void logoutComplete();
}
