/*
 * Screen showing the user's point totals and three point lists (all, earned, used) as swipeable
 * tabs. onInit adds the tabs, sizes the pager adapter from the tab count and keeps the pager and
 * tabs in step in both directions, then opens the tab chosen by the launching intent. The
 * component from getInitializeCompoent injects the tracker and presenter. The presenter is bound
 * to this view and delivers the totals through bindHomeRecordPointInfo.
 */
package com.galvoza.plink.ui.point.record;

import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import com.galvoza.plink.R;
import com.galvoza.plink.base.activity.BaseActivity;
import com.galvoza.plink.internal.di.component.ActivityComponent;
import com.galvoza.plink.model.point.HomeRecordPoint;
import com.galvoza.plink.mvp.presenter.Presenter;
import com.galvoza.plink.ui.point.record.list.PointListFragment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.DecimalFormat;

import javax.inject.Inject;

import unnamed.PointRecordModule;
import unnamed.PointRecordBasePresenter;
import unnamed.PointRecordView;

public class PointRecordActivity extends BaseActivity implements PointRecordView {

    /**
     * List types count from 1 and pager positions from 0, so page = type - 1, both in onInit and
     * in the adapter's getItem.
     */
    public static final int POINT_LIST_TYPE_ALL   = 1;
    public static final int POINT_LIST_TYPE_EARNED = 2;
    public static final int POINT_LIST_TYPE_USED = 3;

    @Override
    protected int getContentViewResource() {
        return R.layout.activity_point_record;
    }

    @Override
    protected void onInit() {
        // The empty title is set before setSupportActionBar, so the action bar takes it over and
        // shows no title text.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        tabLayout.addTab(tabLayout.newTab().setText(R.string.point_record_tab_all));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.point_record_tab_earned));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.point_record_tab_used));

        // Three tabs were just added, so pageCount is 3 and pager positions run from 0 to 2.
        pagerAdapter = new PointPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);
        // Swiping the pager moves the tab indicator, and the tab listener below does the reverse.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // For example, an extra of POINT_LIST_TYPE_USED (3) opens page 2. With no extra, the
        // default of 1 opens page 0.
        int pointListShowType = getIntent().getIntExtra("POINT_LIST_SHOW_TYPE", POINT_LIST_TYPE_ALL);
        viewPager.setCurrentItem(pointListShowType - 1);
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
        return DaggerPointRecordActivityComponent
                .builder()
                .applicationComponent(getApplicationComponent())
                .pointRecordActivityModule(new PointRecordModule(this))
                .build();
    }

    @Override
    protected void onInject(@Nullable ActivityComponent component) {
        // The cast holds because getInitializeCompoent returns the object built by
        // DaggerPointRecordActivityComponent.builder().
        if (component != null) {
            ((DaggerPointRecordActivityComponent) component).inject(this);
        }
    }

    @Nullable
    @Override
    protected Presenter getViewListener() {
        return presenter;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_close, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isSupported = false;

        // The close action finishes the screen and reports the item as handled. Every other item
        // is passed to the superclass, which gives the result.
        switch(item.getItemId()) {
            case R.id.action_close:
                finish();
                isSupported = true;
                break;
            default:
                isSupported = super.onOptionsItemSelected(item);
                break;
        }

        return isSupported;
    }

    @Override
    public void bindHomeRecordPointInfo(HomeRecordPoint recordPoint) {
        // Groups digits in threes with the default locale's separator and shows no fraction part.
        // For example, 1234567 becomes 1,234,567 in an English locale.
        DecimalFormat formatter = new DecimalFormat("###,###,###");
        textCurrentPoint.setText(formatter.format(recordPoint.getTotalPoint()));
        textTodayEarnPoint.setText(formatter.format(recordPoint.getTodayEarnPoint()));
    }

    @Inject
    PointRecordBasePresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.text_current_point)
    TextView textCurrentPoint;

    @BindView(R.id.text_today_eanred)
    TextView textTodayEarnPoint;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private PointPagerAdapter pagerAdapter;

    /**
     * getItem adds 1 to the position to get the list type: position 0 gives ALL, 1 gives EARNED
     * and 2 gives USED. FragmentPagerAdapter calls it only when it has no fragment yet for that
     * position.
     */
    class PointPagerAdapter extends FragmentPagerAdapter {

        private int pageCount;

        PointPagerAdapter(FragmentManager fm, int pageCount) {
            super(fm);
            this.pageCount = pageCount;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;

            switch(position+1) {
                case POINT_LIST_TYPE_ALL:
                    fragment = PointListFragment.newInstance(POINT_LIST_TYPE_ALL);
                    break;
                case POINT_LIST_TYPE_EARNED:
                    fragment = PointListFragment.newInstance(POINT_LIST_TYPE_EARNED);
                    break;
                case POINT_LIST_TYPE_USED:
                    fragment = PointListFragment.newInstance(POINT_LIST_TYPE_USED);
                    break;
            }

            return fragment;
        }

        @Override
        public int getCount() {
            return pageCount;
        }
    }

    /**
     * Has no members, and with SOURCE retention it is not kept in the class file.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PointListType {
    }
}
