/*
 * Adapts a toolbar click to WebViewFragment's static goBack, passing the fragment captured by
 * create and the clicked view; the listener adds no logic of its own.
 */
package unnamed;

import android.view.View;

import com.galvoza.plink.ui.web.fragment.WebViewFragment;

public final class WebViewFragmentToolbarListener implements View.OnClickListener {
    private final WebViewFragment fragment;

    private WebViewFragmentToolbarListener(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(WebViewFragment fragment) {
        return new WebViewFragmentToolbarListener(fragment);
    }

    @Override
    public void onClick(View view) {
        WebViewFragment.goBack(fragment, view);
    }
}
