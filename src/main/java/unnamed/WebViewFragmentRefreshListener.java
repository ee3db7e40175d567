/*
 * Adapts a swipe-to-refresh gesture to WebViewFragment's static refresh, passing the fragment
 * captured by create; the listener holds nothing else and adds no logic of its own.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.galvoza.plink.ui.web.fragment.WebViewFragment;

public final class WebViewFragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final WebViewFragment fragment;

    private WebViewFragmentRefreshListener(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(WebViewFragment fragment) {
        return new WebViewFragmentRefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        WebViewFragment.refresh(fragment);
    }
}
