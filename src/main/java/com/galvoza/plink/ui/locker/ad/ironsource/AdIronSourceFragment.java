/*
 * Shows one IronSource ad item: title, description, completion text, star rating, an icon and a
 * banner image. injectComponent builds a Dagger component that supplies the presenter and Picasso.
 * bindingPresenter and unBindingPresenter attach and detach this fragment as the presenter's view.
 * The presenter then calls bindAdItem, which fills the views and picks the images from the item's
 * creatives. newInstance stores the item under "IRON_SOURCE_AD_ITEMS".
 */
package com.galvoza.plink.ui.locker.ad.ironsource;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;
import com.galvoza.plink.R;
import com.galvoza.plink.base.fragment.BaseFragment;
import com.galvoza.plink.model.ironsource.Creative;
import com.galvoza.plink.model.ironsource.IronSourceAdItem;
import com.galvoza.plink.mvp.presenter.Presenter;
import com.galvoza.plink.utils.PicassoUtils;
import com.squareup.picasso.Picasso;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

import unnamed.IronSourceAdPresenter;
import unnamed.IronSourceAdView;
import unnamed.IronSourceCreativeFilter;

public class AdIronSourceFragment extends BaseFragment implements IronSourceAdView {

    @BindView(R.id.text_ad_title) TextView textTitle;
    @BindView(R.id.text_description) TextView textDescription;
    @BindView(R.id.text_completion_type) TextView textCompletionType;
    @BindView(R.id.rating_star) RatingBar ratingBar;
    @BindView(R.id.image_icon) ImageView imageIcon;
    @BindView(R.id.image_banner) ImageView imageBanner;
    @Inject IronSourceAdPresenter presenter;

    @Inject Picasso picasso;

    public static AdIronSourceFragment newInstance(@NonNull IronSourceAdItem adItem) {
        Bundle args = new Bundle();
        args.putParcelable("IRON_SOURCE_AD_ITEMS", adItem);
        AdIronSourceFragment fragment = new AdIronSourceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected int getLayoutResource() {
        return R.layout.fragment_iron_source;
    }

    /**
     * Both the application component and a module wrapping this fragment must be given, or build()
     * throws IllegalStateException before injection happens.
     */
    @Override protected void injectComponent() {
        DaggerAdIronSourceFragmentComponent.builder()
                .applicationComponent(getApplicationComponent())
                .adIronSourceFragmentModule(new AdIronSourceFragmentModule(this)).build()
                .inject(this);
    }

    @Override protected void onInitView(View view) {

    }

    @Override protected void onUnInitView() {

    }

    @Override protected void bindingPresenter() {
        presenter.bindView(this);
    }

    @Override protected void unBindingPresenter() {
        presenter.unbindView(this);
    }

    @Nullable @Override protected Presenter getViewListener() {
        return presenter;
    }

    /**
     * Fills every bound view from one ad item. Missing optional text becomes an empty string and a
     * rating that cannot be parsed becomes zero.
     */
    @Override public void bindAdItem(@NonNull IronSourceAdItem adItem) {

        textTitle.setText(adItem.getTitle());
        textDescription.setText(adItem.getDescription());
        textCompletionType.setText(Optional.fromNullable(adItem.getCompletionActionText()).or(""));

        float rating;

        // A null rating parses as "0", giving 0.0f. A string such as "4.5" gives 4.5f. A
        // non-numeric string throws inside Float.valueOf, is logged, and also yields 0.0f.
        try {
            rating = Float.valueOf(Optional.fromNullable(adItem.getRating()).or("0"));
        } catch (Exception e) {
            rating = 0.0f;
            Timber.e(e);
        }

        ratingBar.setRating(rating);

        List<Creative> creatives = adItem.getCreatives();

        // The icon candidates are whatever IronSourceCreativeFilter accepts, copied into a new
        // list so the item's own list is not changed. Only the first candidate is loaded below.
        List<Creative> iconCreatives = Lists.newArrayList(
                Collections2.filter(creatives, IronSourceCreativeFilter.getInstance())
        );

        //Select only banner. Remove non banner creatives.
        List<Creative> bannerCreatives = Lists.newArrayList(Collections2.filter(creatives, new Predicate<Creative>() {
            @Override public boolean apply(Creative input) {
                return isBannerCreative(input);
            }

            public boolean isBannerCreative(Creative creative) {
                // Null entries are dropped, and any type starting with "banner", for example
                // "banner_320", is kept.
                return creative != null && creative.getType().startsWith("banner");
            }
        }));

        //Sort descending by type.
        Collections.sort(bannerCreatives, new Ordering<Creative>() {

            // Comparing right to left reverses natural String order, so with types "banner_1" and
            // "banner_2", "banner_2" comes first and is the one loaded below.
            @Override public int compare(Creative left, Creative right) {
                return compareByType(left, right);
            }

            public int compareByType(Creative left, Creative right) {
                return right.getType().compareTo(left.getType());
            }
        });

        //Load icon
        if (!iconCreatives.isEmpty()) {
            // With no icon creative, the icon view is hidden with GONE so it takes no space.
            PicassoUtils.load(picasso, imageIcon, iconCreatives.get(0).getUrl());
        } else {
            imageIcon.setVisibility(View.GONE);
        }

        //Load banner
        if (bannerCreatives.isEmpty()) {
            // The banner view is hidden with GONE when no creative's type starts with "banner".
            imageBanner.setVisibility(View.GONE);
        } else {
            PicassoUtils.load(picasso, imageBanner, bannerCreatives.get(0).getUrl());
        }

    }

    /**
     * This is a null-safe exact match on "icon". StringUtils.equals also returns false, not
     * throwing, when the type is null.
     */
    public static boolean isIconCreative(Creative creative) {
        return creative != null && StringUtils.equals(creative.getType(), "icon");
    }

}
