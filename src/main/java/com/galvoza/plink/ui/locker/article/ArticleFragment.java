/*
 * Fragment whose every BaseFragment hook is empty or returns a constant: layout resource 0, no
 * injection, no presenter binding or unbinding, and a null view listener.
 */
package com.galvoza.plink.ui.locker.article;

import android.support.annotation.Nullable;
import android.view.View;

import com.galvoza.plink.base.fragment.BaseFragment;
import com.galvoza.plink.mvp.presenter.Presenter;

public class ArticleFragment extends BaseFragment {

    @Override
    protected void injectComponent() {
    }

    @Override
    protected int getLayoutResource() {
        return 0;
    }

    @Override
    protected void onInitView(View view) {

    }

    @Override
    protected void onUnInitView() {

    }

    @Override
    protected void bindingPresenter() {
    }

    @Override
    protected void unBindingPresenter() {
    }

    @Nullable
    @Override
    protected Presenter getViewListener() {
        return null;
    }
}
