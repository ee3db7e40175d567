/*
 * Fills the locker view from presenter calls on the LockerActivityView methods: bindLockerItems
 * sets the pages, bindCurrentLockerTimer the clock, updateTotalPoint the total, and the loading
 * and point methods toggle views. Dependencies come from the component built in
 * getInitializeCompoent, and the presenter is bound and unbound through the base class hooks.
 * lockerItems is shared by the pager adapter, the arrow logic and getCurrentLockerItem, so all
 * three follow the list last bound. Every unlock path ends in finish.
 */
package com.galvoza.plink.ui.locker;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.common.collect.Lists;
import com.galvoza.plink.R;
import com.galvoza.plink.base.activity.BaseActivity;
import com.galvoza.plink.internal.di.annotation.PrefScope;
import com.galvoza.plink.internal.di.component.ActivityComponent;
import com.galvoza.plink.model.LockerCurrentTime;
import com.galvoza.plink.model.locker.LockerItem;
import com.galvoza.plink.mvp.presenter.Presenter;
import com.galvoza.plink.preference.AuthPref;
import com.galvoza.plink.preference.SettingPref;
import com.galvoza.plink.ui.dialog.GuideLockerFragmentDialog;
import com.galvoza.plink.ui.locker.item.LockerItemFragment;
import com.galvoza.plink.ui.web.WebViewActivity;
import com.galvoza.plink.ui.widget.locker.LockerDragView;
import com.galvoza.plink.ui.widget.verticalviewpager.VerticalViewPager;
import com.galvoza.plink.utils.NavigationUtils;

import java.text.DecimalFormat;
import java.util.List;

import javax.inject.Inject;

import unnamed.LockerModule;
import unnamed.LockerPresenter;

/**
 * Lock screen shown over the keyguard: clock, point total and a vertical pager of locker items.
 * Dragging to the left target opens the current item, to the right target unlocks.
 */
public class LockerActivity extends BaseActivity implements LockerActivityView, LockerDragView.OnLockerDragViewListener {

    @Inject
    LockerPresenter presenter;

    @PrefScope.Auth
    @Inject
    AuthPref authPref;

    /**
     * Only userGuideLockerEnable is read here, to show the guide once.
     */
    @PrefScope.Setting
    @Inject
    SettingPref settingPref;

    @BindView(R.id.vertical_viewpager) VerticalViewPager verticalViewPager;
    @BindView(R.id.text_locker_curent_time) TextView textCurrentTime;
    @BindView(R.id.text_locker_current_day_of_week) TextView textCurrentDayOfWeek;
    @BindView(R.id.text_locker_current_day_of_month) TextView textCurrentDayOfMonth;
    @BindView(R.id.image_up_arrow) ImageView imageUpArrow;
    @BindView(R.id.image_down_arrow) ImageView imageDownArrow;
    @BindView(R.id.layout_locker_drag) LockerDragView lockerDragView;
    @BindView(R.id.drag_button) ImageView imageDrag;
    @BindView(R.id.image_point_unlock) ImageView imagePointUnlock;
    @BindView(R.id.image_unlock) ImageView imageUnlockView;
    @BindView(R.id.layout_ad_error_loading) RelativeLayout layoutADLoadingError;
    @BindView(R.id.progress_loading) ProgressBar progressBar;
    @BindView(R.id.text_locker_current_point) TextView textTotalPoint;
    @BindView(R.id.text_point) TextView textPoint;
    @BindView(R.id.image_locker_background) ImageView imageLockerBackground;

    /**
     * Starts empty so getCurrentLockerItem returns null until the presenter binds items;
     * bindLockerItems replaces it rather than copying.
     */
    private List<LockerItem> lockerItems = Lists.newArrayList();

    @Override
    protected int getContentViewResource() {
        return R.layout.activity_locker;
    }

    @Override
    protected void onInit() {
        // SHOW_WHEN_LOCKED draws this window over the keyguard, DISMISS_KEYGUARD dismisses a
        // non-secure keyguard, and FULLSCREEN hides the status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_FULLSCREEN);
        lockerDragView.setOnLockerDragViewListener(this);
        // Keeps the arrows in step with swipes; bindLockerItems sets them for the first page.
        verticalViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateArrows(position);
            }
        });
        // The guide shows over the first lock screen only.
        if (settingPref.userGuideLockerEnable().get()) {
            // The flag is cleared before the dialog is requested, so the guide counts as shown
            // whatever happens to the dialog afterwards.
            settingPref.userGuideLockerEnable().put(false);
            showGuideLockerFragmentDialog();
        }
    }

    /**
     * The up arrow shows while a page lies above, the down arrow while one lies below.
     */
    private void updateArrows(int position) {
        // Trace with 3 items: position 0 shows only the down arrow, 1 shows both, 2 shows only the
        // up arrow. With one item or none, both stay hidden. INVISIBLE keeps their space in the
        // layout.
        imageUpArrow.setVisibility(position > 0 ? View.VISIBLE : View.INVISIBLE);
        imageDownArrow.setVisibility(position < lockerItems.size() - 1 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected void onUnInit() {

    }

    @Override
    protected void bindingPresenter() {
        presenter.bindView(this);
    }

    @Override
    protected void unbindingPresenter() {
        presenter.unbindView(this);
    }

    @Override
    protected ActivityComponent getInitializeCompoent() {
        // Each call builds a new component from the application component and a LockerModule given
        // this activity.
        return DaggerLockerActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .lockerActivityModule(new LockerModule(this))
                .build();
    }

    /**
     * The cast expects a LockerActivityComponent; any other type throws ClassCastException, and a
     * null component throws NullPointerException.
     */
    @Override
    protected void onInject(@Nullable ActivityComponent component) {
        ((LockerActivityComponent) component).inject(this);
    }

    @Nullable
    @Override
    protected Presenter getViewListener() {
        return presenter;
    }

    @Nullable
    private LockerItem getCurrentLockerItem() {
        // The adapter's count equals lockerItems.size(), so the pager's current position indexes
        // the bound list.
        return lockerItems.isEmpty() ? null : lockerItems.get(verticalViewPager.getCurrentItem());
    }

    /**
     * Articles and promotions open in the web page screen, which marks them read and adds the
     * points.
     */
    @OnClick(R.id.image_point_unlock)
    void onPointUnlockClick() {
        // An item with both an article and a promotion opens the article. finish runs in every
        // case, so this also unlocks when there is no item or neither is set.
        LockerItem item = getCurrentLockerItem();
        if (item != null) {
            if (item.getArticle() != null) {
                startActivity(new Intent(this, WebViewActivity.class).putExtra("ARTICLE", item.getArticle()));
            } else if (item.getPromotion() != null) {
                startActivity(new Intent(this, WebViewActivity.class).putExtra("PROMOTION", item.getPromotion()));
            }
        }
        finish();
    }

    @OnClick(R.id.image_unlock)
    void onUnlockView() {
        finish();
    }

    /**
     * Unlike the unlock handlers, the three navigation handlers below do not call finish.
     */
    @OnClick(R.id.image_setting)
    void onSettingClick() {
        NavigationUtils.goSettingActivity(this);
    }

    @OnClick(R.id.image_point)
    void onPointClick() {
        NavigationUtils.goHomeActivity(this);
    }

    @OnClick(R.id.layout_locker_current_point)
    void onCurrentPointClick() {
        NavigationUtils.goPointRecordActivity(this, 1);
    }

    @Override
    public void closeToLeft() {
        // Same as tapping image_point_unlock: open the current item, then finish.
        onPointUnlockClick();
    }

    @Override
    public void closeToRight() {
        // Fires on every move inside the right target, so only the first one unlocks.
        if (!isFinishing()) {
            onUnlockView();
        }
    }

    @Override
    public void showPoint() {
        // Without a current item, textPoint keeps its previous text and visibility.
        LockerItem item = getCurrentLockerItem();
        if (item != null) {
            textPoint.setText(String.valueOf(item.getPoint()));
            textPoint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hidePoint() {
        // GONE rather than INVISIBLE, so the point label frees its space.
        textPoint.setVisibility(View.GONE);
    }

    @Override
    public void updateTotalPoint(long totalPoint) {
        // Groups thousands using the default locale's symbols, e.g. 1234567 becomes 1,234,567
        // where commas group.
        textTotalPoint.setText(new DecimalFormat("###,###,###").format(totalPoint));
    }

    @Override
    public void showErrorLoadingView() {
        layoutADLoadingError.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void bindLockerItems(List<LockerItem> items) {
        // The adapter below reads the lockerItems field itself, not a captured copy, so getItem
        // and getCount match the list just bound.
        lockerItems = items;
        // FragmentStatePagerAdapter creates a LockerItemFragment per position on demand and keeps
        // only saved state for pages it destroys.
        verticalViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return LockerItemFragment.newInstance(lockerItems.get(position));
            }

            @Override
            public int getCount() {
                return lockerItems.size();
            }
        });
        // setAdapter shows the first page without an onPageSelected call, so the arrows are set
        // for position 0 here; a single item hides both.
        updateArrows(0);
    }

    @Override
    public void showGuideLockerFragmentDialog() {
        // GUIDE_LOCKER is the tag the dialog is registered under in the fragment manager.
        GuideLockerFragmentDialog.newInstance().show(getSupportFragmentManager(), "GUIDE_LOCKER");
    }

    @Override
    public void bindCurrentLockerTimer(LockerCurrentTime currentTime) {
        textCurrentTime.setText(currentTime.getCurrentTime());
        textCurrentDayOfWeek.setText(currentTime.getCurrentDay());
        textCurrentDayOfMonth.setText(currentTime.getCurrentDate());
    }
}
