/*
 * Screen that shows web content: onInit reads the launching intent's extras, titles the toolbar,
 * picks a WebViewFragment factory by which extra is present, and places that fragment in
 * web_container. It keeps no presenter and no injection component, so the remaining lifecycle and
 * presenter hooks are empty or return null.
 */
package com.galvoza.plink.ui.web;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.galvoza.plink.R;
import com.galvoza.plink.base.activity.BaseActivity;
import com.galvoza.plink.internal.di.component.ActivityComponent;
import com.galvoza.plink.model.article.Article;
import com.galvoza.plink.model.promotion.Promotion;
import com.galvoza.plink.mvp.presenter.Presenter;
import com.galvoza.plink.ui.web.fragment.WebViewFragment;

/**
 * Hosts WebViewFragment for the "URL" extra, titled by "TITLE". The lock screen passes an
 * "ARTICLE" or "PROMOTION" extra instead, so that reading it earns its points.
 */
public class WebViewActivity extends BaseActivity {

    /**
     * Filled in by WebViewActivity_ViewBinding; onInit reads it, so binding must have run first.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected int getContentViewResource() {
        return R.layout.activity_web;
    }

    @Override
    protected void onInit() {
        Bundle extras = getIntent().getExtras();
        // Bundle.getString returns null when TITLE is absent, so the toolbar title is then null.
        toolbar.setTitle(extras.getString("TITLE"));
        WebViewFragment fragment;
        // Checked in this order, so an intent carrying both ARTICLE and PROMOTION opens the
        // article; URL is read only when neither key is present, and a missing URL passes null to
        // the factory.
        if (extras.containsKey("ARTICLE")) {
            fragment = WebViewFragment.newInstance((Article) extras.getParcelable("ARTICLE"));
        } else if (extras.containsKey("PROMOTION")) {
            fragment = WebViewFragment.newInstance((Promotion) extras.getParcelable("PROMOTION"));
        } else {
            fragment = WebViewFragment.newInstance(extras.getString("URL"));
        }
        // replace leaves only this fragment in web_container; commit is asynchronous, so the
        // fragment attaches on a later main-thread pass.
        getSupportFragmentManager().beginTransaction().replace(R.id.web_container, fragment).commit();
    }

    @Override
    protected void onUnInit() {

    }

    @Override
    protected void bindingPresenter() {

    }

    @Override
    protected void unbindingPresenter() {

    }

    @Override
    protected ActivityComponent getInitializeCompoent() {
        // No component exists for this screen, so there is nothing to inject from.
        return null;
    }

    @Override
    protected void onInject(@Nullable ActivityComponent initializeComponent) {

    }

    @Nullable
    @Override
    protected Presenter getViewListener() {
        return null;
    }
}
