/*
 * Adapts a toolbar navigation click to PhoneNumberInputFragment's static onToolbarNavigationClick,
 * passing the fragment captured by create and the clicked view; each call to create returns a new
 * listener.
 */
package unnamed;

import android.view.View;

import com.galvoza.plink.ui.splash.PhoneNumberInputFragment;

public final class ToolbarNavigationClickListener implements View.OnClickListener {
    private final PhoneNumberInputFragment fragment;

    private ToolbarNavigationClickListener(PhoneNumberInputFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(PhoneNumberInputFragment fragment) {
        return new ToolbarNavigationClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        PhoneNumberInputFragment.onToolbarNavigationClick(fragment, view);
    }
}
