/*
 * Shows a web page inside a fragment and reports reading progress to a presenter. One of three
 * newInstance factories stores a URL, an article or a promotion in the arguments. injectComponent
 * wires the presenter and bus, and onInitView then configures cookies and settings, installs the
 * two clients, sets the title and loads the presenter's URL. ChromeClient drives the progress bar,
 * asks the presenter to mark an article or promotion read once loading reaches 80, and hosts
 * full-screen content in a separate frame. The reloading flag is shared between refreshPage and
 * onProgressChanged, and addPointComplete posts an AddPointEvent on the bus.
 */
package com.galvoza.plink.ui.web.fragment;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.google.common.base.Optional;
import com.galvoza.plink.R;
import com.galvoza.plink.base.fragment.BaseFragment;
import com.galvoza.plink.event.AddPointEvent;
import com.galvoza.plink.model.article.Article;
import com.galvoza.plink.model.promotion.Promotion;
import com.galvoza.plink.mvp.presenter.Presenter;
import com.galvoza.plink.utils.ToastUtils;
import com.galvoza.plink.utils.VersionUtils;
import com.squareup.otto.Bus;

import hugo.weaving.DebugLog;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

import unnamed.WebViewFragmentRefreshListener;
import unnamed.WebViewFragmentToolbarListener;
import unnamed.WebViewFragmentModule;
import unnamed.WebViewFragmentView;

public class WebViewFragment extends BaseFragment implements WebViewFragmentView {

  /**
   * Set by the component's members injector during injectComponent, and stays null until inject
   * returns.
   */
  @Inject
  WebViewFragmentPresenter presenter;
  @Inject
  Bus bus;

  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.webview)
  WebView webView;
  @BindView(R.id.text_title)
  TextView textTitle;
  @BindView(R.id.progress_loading)
  ProgressBar progressBar;
  @BindView(R.id.frame_full_screen)
  FrameLayout frameFullScreen;
  @BindView(R.id.swipe_refresh)
  SwipeRefreshLayout swipeRefreshLayout;

  private ChromeClient chromeClient;
  /**
   * True while a custom view is attached to frameFullScreen. It is read and cleared by
   * ChromeClient.onHideCustomView.
   */
  private boolean inFullScreen = false;
  /**
   * Set by refreshPage and cleared by the next progress callback, which then skips the read check
   * that one time.
   */
  private boolean reloading = false;

  /**
   * Each factory sets exactly one argument key, either "URL", "ARTICLE" or "PROMOTION".
   */
  public static WebViewFragment newInstance(@NonNull String url) {
    Bundle bundle = new Bundle();
    bundle.putString("URL", url);
    WebViewFragment fragment = new WebViewFragment();
    fragment.setArguments(bundle);

    return fragment;
  }

  public static WebViewFragment newInstance(@NonNull Article article) {
    Bundle bundle = new Bundle();
    bundle.putParcelable("ARTICLE", article);
    WebViewFragment fragment = new WebViewFragment();
    fragment.setArguments(bundle);

    return fragment;
  }

  public static WebViewFragment newInstance(@NonNull Promotion promotion) {
    Bundle bundle = new Bundle();
    bundle.putParcelable("PROMOTION", promotion);
    WebViewFragment fragment = new WebViewFragment();
    fragment.setArguments(bundle);

    return fragment;
  }

  @Override
  protected int getLayoutResource() {
    return R.layout.fragment_webview;
  }

  @Override
  protected void injectComponent() {
    // Must run before presenter or bus is used, because both fields stay null until inject
    // returns.
    DaggerWebViewFragmentComponent.builder()
        .applicationComponent(getApplicationComponent())
        .webViewFragmentModule(new WebViewFragmentModule(this))
        .build()
        .inject(this);
  }

  // Invoked by the toolbar navigation click listener
  public static void goBack(WebViewFragment fragment, View view) {
    fragment.getActivity().onBackPressed();
  }

  @Override
  protected void onInitView(View view) {
    // A click on the navigation icon routes to goBack, which hands off to the activity's back
    // handling.
    toolbar.setNavigationOnClickListener(WebViewFragmentToolbarListener.create(this));

    CookieManager cookieManager = CookieManager.getInstance();
    cookieManager.setAcceptCookie(true);
    // Control over third-party cookies is only available from Lollipop on.
    if (VersionUtils.hasLollipop()) {
      cookieManager.setAcceptThirdPartyCookies(webView, true);
    }
    configureWebView();

    // The clients are attached after configureWebView, so the settings are in place before any
    // page callback arrives.
    chromeClient = new ChromeClient(webView);
    webView.setWebViewClient(new CustomWebViewClient());
    webView.setWebChromeClient(chromeClient);

    // Falls back to the app name when the presenter returns no title.
    textTitle.setText(Optional.fromNullable(presenter.getTitle()).or(getString(R.string.app_name)));
    textTitle.setVisibility(View.VISIBLE);
    // WebChromeClient reports progress from 0 to 100, so a max of 100 maps those values directly
    // onto the bar.
    progressBar.setMax(100);
    progressBar.setVisibility(View.GONE);
    frameFullScreen.setVisibility(View.GONE);
    swipeRefreshLayout.setOnRefreshListener(WebViewFragmentRefreshListener.create(this));

    // This is the last step, so every client and listener is attached before the first load
    // starts.
    loadInitialUrl();
  }

  private void refreshPage() {
    // The flag is set before reload so that the first progress callback of the reload sees it.
    reloading = true;
    // Hides the swipe spinner at once, and the progress bar shows the reload's progress instead.
    swipeRefreshLayout.setRefreshing(false);
    webView.reload();
  }

  private void configureWebView() {
    WebSettings webSettings = webView.getSettings();
    // Appends ";plink" to the default user agent, so a default of X becomes X;plink. A blank
    // default is left untouched.
    String defaultUA = webView.getSettings().getUserAgentString();
    if (StringUtils.isNotBlank(defaultUA)) {
      webView.getSettings().setUserAgentString(defaultUA + ";plink");
    }
    webSettings.setSaveFormData(true);
    webSettings.setJavaScriptEnabled(true);
    webSettings.setDomStorageEnabled(true);
    webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
    webSettings.setBuiltInZoomControls(true);
    webSettings.setTextZoom(100);
    webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
    webSettings.setLoadWithOverviewMode(true);
    webSettings.setUseWideViewPort(true);

    if (VersionUtils.hasLollipop()) {
      webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
      CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
    }

    PackageManager packageManager = getActivity().getPackageManager();
    boolean supportMultiTouch = packageManager
        .hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH)
        || packageManager
        .hasSystemFeature(PackageManager.FEATURE_FAKETOUCH_MULTITOUCH_DISTINCT);
    // Inverted so that the on-screen zoom buttons appear only on devices without multitouch. A
    // device that supports pinch gets false.
    supportMultiTouch = !supportMultiTouch;
    // A NullPointerException here is logged, and the remaining settings are still applied.
    try {
      webSettings.setDisplayZoomControls(supportMultiTouch);
    } catch (NullPointerException e) {
      Timber.e(e);
    }
    webSettings.setEnableSmoothTransition(true);
    webSettings.setAllowContentAccess(false);
    webSettings.setPluginState(WebSettings.PluginState.ON);
    webSettings.setSavePassword(false);

    configureMixedContent(webSettings);
  }

  private void configureMixedContent(WebSettings webSettings) {
    if (VersionUtils.hasLollipop()) {
      webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }
  }

  private void loadInitialUrl() {
    // A null or empty URL loads nothing and leaves the web view blank.
    if (!StringUtils.isEmpty(presenter.getLoadUrl())) {
      webView.loadUrl(presenter.getLoadUrl());
    }
  }

  @Override
  protected void onUnInitView() {

  }

  @Override
  protected void bindingPresenter() {
    presenter.bindView(this);
  }

  @Override
  protected void unBindingPresenter() {
    presenter.unbindView(this);
  }

  @Nullable
  @Override
  protected Presenter getViewListener() {
    return presenter;
  }

  @Override
  public void addPointComplete() {
    // Shows a toast and notifies bus subscribers that points were added.
    ToastUtils.show(R.string.add_point);
    bus.post(new AddPointEvent());
  }

  // Invoked by the swipe-to-refresh listener
  public static void refresh(WebViewFragment fragment) {
    fragment.refreshPage();
  }

  /**
   * Each override only calls the superclass, so navigation and SSL errors keep WebViewClient's
   * default handling.
   */
  class CustomWebViewClient extends WebViewClient {

    private CustomWebViewClient() {
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
      super.onPageStarted(view, url, favicon);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
      super.onReceivedSslError(webView, handler, error);
    }
  }

  /**
   * Hosts full-screen content in frameFullScreen and turns load progress into read calls on the
   * presenter.
   */
  class ChromeClient extends WebChromeClient {
    private WebView webView;
    private View fullScreenView;
    private CustomViewCallback customViewCallback;

    ChromeClient(WebView webView) {
      this.webView = webView;
    }

    @Override
    @DebugLog
    public void onProgressChanged(WebView view, int newProgress) {
      super.onProgressChanged(view, newProgress);
      // Guards against callbacks that arrive after unbind has set progressBar to null.
      if (progressBar != null) {
        // The bar hides once progress reaches 100.
        progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
        progressBar.setProgress(newProgress);

        // 새로고침 중에는 추가 작업을 중단함
        if (reloading) {
          reloading = false;
          return;
        }

        // TYPE_DEFAULT and any other value fall through, and no read call is made.
        switch (presenter.getLoadType()) {
          case WebViewFragmentPresenter.TYPE_ARTICLE:
            // Example: an article with id 5 triggers readArticle on the first callback at 80 or
            // more. Later callbacks call it again unless isRead has become true. getItemId and
            // isRead are unboxed here, so both must be non-null.
            if (newProgress >= 80 && presenter.getItemId() > 0 && !presenter.isRead()) {
              presenter.readArticle();
            }
            break;
          case WebViewFragmentPresenter.TYPE_PROMOTION:
            if (newProgress >= 80 && presenter.getItemId() > 0 && !presenter.isRead()) {
              presenter.readPromotion();
            }
            break;
        }
      }
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
      // The flag is set so that onHideCustomView knows there is a view to tear down.
      inFullScreen = true;
      frameFullScreen.addView(view);
      fullScreenView = view;
      frameFullScreen.setVisibility(View.VISIBLE);
      customViewCallback = callback;
    }

    @Override
    public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
      // The requested orientation is ignored, and both overloads share one path.
      onShowCustomView(view, callback);
    }

    @Override
    public void onHideCustomView() {
      try {
        // A hide call with nothing shown does nothing.
        if (inFullScreen) {
          inFullScreen = false;

          fullScreenView.setVisibility(View.GONE);
          frameFullScreen.removeAllViews();

          fullScreenView = null;

          frameFullScreen.setVisibility(View.GONE);

          // From KitKat on, the callback is dropped without being invoked. Before KitKat it is
          // told that the view was hidden.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            customViewCallback = null;
          } else {
            customViewCallback.onCustomViewHidden();
          }
        }
      } catch (Exception e) {
        // Any failure during teardown is logged instead of being thrown out of the WebView
        // callback.
        Timber.e(e);
      }
    }
  }
}
