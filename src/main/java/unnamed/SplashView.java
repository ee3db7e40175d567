/*
 * Navigation commands the splash presenter issues to its screen: which screen comes next, closing
 * this one, or showing login or phone input.
 */
package unnamed;

import com.galvoza.plink.mvp.view.MVPView;

public interface SplashView extends MVPView {

    void goHomeActivity();

    void showLoginView();

    void goCategorySelectActivity();

    void finishActivity();

    void showPhoneNumberInputFragment();
}
