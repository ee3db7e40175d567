/*
 * Declares the presenter contract that the web view fragment calls. It supplies the URL and title
 * to show and tells which of three load types applies. It also has methods that mark the current
 * article or promotion as read.
 */
package com.galvoza.plink.ui.web.fragment;

import com.galvoza.plink.mvp.presenter.FragmentPresenter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.WebViewFragmentView;

public abstract class WebViewFragmentPresenter extends FragmentPresenter<WebViewFragmentView> {
  /**
   * The fragment's progress callback compares against these values, and only ARTICLE and PROMOTION
   * lead to read calls.
   */
  public static final int TYPE_DEFAULT = 0;
  public static final int TYPE_ARTICLE = 1;
  public static final int TYPE_PROMOTION = 2;

  WebViewFragmentPresenter() {}

  abstract String getLoadUrl();

  abstract String getTitle();

  abstract int getLoadType();

  abstract Long getItemId();

  abstract void readArticle();

  abstract void readPromotion();

  abstract Boolean isRead();

  @Retention(RetentionPolicy.SOURCE)
  public @interface LOAD_TYPE {
  }
}
