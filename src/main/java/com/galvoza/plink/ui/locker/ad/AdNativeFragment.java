/*
 * Loads and shows one AdMob native ad inside a holder layout. newInstance stores an AdMobModel in
 * the arguments, and onCreate initializes the SDK and reads the model back. onInitView then builds
 * an AdLoader for the model's ad unit id and starts an asynchronous request. Whichever native
 * format comes back, app-install or content, is inflated into its own ad view, filled by
 * bindAppInstallAd or bindContentAd, and swapped into frameLayout. No presenter or injection is
 * used.
 */
package com.galvoza.plink.ui.locker.ad;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.galvoza.plink.R;
import com.galvoza.plink.base.fragment.BaseFragment;
import com.galvoza.plink.model.admob.AdMobModel;
import com.galvoza.plink.mvp.presenter.Presenter;

import hugo.weaving.DebugLog;

import java.util.List;

import timber.log.Timber;

public class AdNativeFragment extends BaseFragment {

    /**
     * Set only in onCreate from the arguments and read in onInitView for the ad unit id, so
     * onCreate must have run with the "ADMOB_MODEL" argument in place.
     */
    private AdMobModel adModel;
    @BindView(R.id.frame_ad_holder) FrameLayout frameLayout;

    /**
     * The model is stored as a Parcelable under "ADMOB_MODEL", the same key onCreate reads, so the
     * two must change together.
     */
    public static AdNativeFragment newInstance(@NonNull AdMobModel adModel) {
        Bundle args = new Bundle();
        args.putParcelable("ADMOB_MODEL", adModel);
        AdNativeFragment fragment = new AdNativeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The SDK is initialized here, in onCreate, so it has run before onInitView builds the
        // loader and issues the request.
        MobileAds.initialize(getActivity(), "YOUR_ADMOB_APP_ID");

        Bundle args = getArguments();

        // If there are no arguments, adModel stays null.
        if (args != null) {
            adModel = args.getParcelable("ADMOB_MODEL");
        }
    }

    @Override protected int getLayoutResource() {
        return R.layout.fragment_ad_native;
    }

    @Override protected void injectComponent() {

    }

    @Override protected void onInitView(View view) {
        // Both native formats are registered on one loader. Only the listener for the format
        // actually returned fires, and each one clears the holder before adding its view.
        AdLoader adLoader = new AdLoader.Builder(getContext(), adModel.getAdId())
                .forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {

                    @DebugLog @Override public void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd) {
                        // The view is gone (and the activity may be) when the ad comes after the fragment left.
                        if (frameLayout == null) return;
                        // Inflating with a null parent leaves the view unattached until addView
                        // below, and the root's layout params from the XML are not applied.
                        NativeAppInstallAdView adView = (NativeAppInstallAdView) getActivity().getLayoutInflater()
                                .inflate(R.layout.ad_app_install, null);

                        bindAppInstallAd(nativeAppInstallAd, adView);

                        // Clearing first means a later ad replaces the one shown instead of
                        // stacking beside it.
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                    }
                })
                .forContentAd(new NativeContentAd.OnContentAdLoadedListener() {

                    @DebugLog @Override public void onContentAdLoaded(NativeContentAd nativeContentAd) {
                        // Same guard as the app-install path: a late callback after the view is
                        // unbound finds frameLayout null and does nothing.
                        if (frameLayout == null) return;
                        NativeContentAdView adView = (NativeContentAdView) getActivity().getLayoutInflater()
                                .inflate(R.layout.ad_content, null);

                        bindContentAd(nativeContentAd, adView);

                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                    }
                })
                .withAdListener(new AdListener() {
                    @DebugLog @Override public void onAdFailedToLoad(int errorCode) {
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .build())
                .build();

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Logs whether the SDK treats this device as a test device for the request.
        Timber.i("test device : " + adRequest.isTestDevice(getContext()));

        // Returns at once, and the result arrives later in one of the listeners above, possibly
        // after the view is gone.
        adLoader.loadAd(adRequest);
    }

    @Override protected void onUnInitView() {

    }

    @Override protected void bindingPresenter() {

    }

    @Override protected void unBindingPresenter() {

    }

    @Nullable @Override protected Presenter getViewListener() {
        return null;
    }

    /**
     * Each asset view is registered on the NativeContentAdView and filled, and only then is
     * setNativeAd called, so the SDK sees the final set of views for this ad.
     */
    private void bindContentAd(NativeContentAd nativeContentAd, NativeContentAdView adView) {

        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
        adView.setImageView(adView.findViewById(R.id.contentad_image));
        adView.setBodyView(adView.findViewById(R.id.contentad_body));
        adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
        adView.setLogoView(adView.findViewById(R.id.contentad_logo));
        adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeContentAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeContentAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(nativeContentAd.getCallToAction());
        ((TextView) adView.getAdvertiserView()).setText(nativeContentAd.getAdvertiser());

        List<NativeAd.Image> images = nativeContentAd.getImages();

        // Only the first image is shown. With an empty list the image view keeps whatever the
        // layout gives it.
        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }

        // Some assets are not guaranteed to be in every NativeContentAd.
        NativeAd.Image logoImage = nativeContentAd.getLogo();

        // INVISIBLE rather than GONE keeps the logo's space, so the layout does not shift when an
        // ad has no logo.
        if (logoImage == null) {
            adView.getLogoView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getLogoView()).setImageDrawable(logoImage.getDrawable());
            adView.getLogoView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeContentAd);
    }

    /**
     * Follows the same order as bindContentAd: register the asset views, fill them, and call
     * setNativeAd last. This layout also registers a media view.
     */
    private void bindAppInstallAd(NativeAppInstallAd nativeAppInstallAd, NativeAppInstallAdView adView) {

        nativeAppInstallAd.getVideoController();

        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setPriceView(adView.findViewById(R.id.appinstall_price));
        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
        adView.setStoreView(adView.findViewById(R.id.appinstall_store));
        adView.setMediaView(adView.findViewById(R.id.appinstall_media));

        ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());

        // Price, store and star rating are optional assets. A null value hides the view but keeps
        // its space, and a present value makes it visible again.
        if (nativeAppInstallAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAppInstallAd.getPrice());
        }

        if (nativeAppInstallAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAppInstallAd.getStore());
        }

        if (nativeAppInstallAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAppInstallAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAppInstallAd);
    }

}
