/*
 * Fills the fragment's @Inject fields from three providers. The tracker goes through the base
 * class's injector, and the presenter and Picasso are set directly on the fragment's fields.
 */
package com.galvoza.plink.ui.locker.ad.ironsource;

import com.galvoza.plink.base.fragment.BaseFragment_MembersInjector;
import com.galvoza.plink.tracking.Tracker;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.IronSourceAdPresenter;

public final class AdIronSourceFragment_MembersInjector implements MembersInjector<AdIronSourceFragment> {
    private final Provider<Tracker> trackerProvider;
    private final Provider<IronSourceAdPresenter> presenterProvider;
    private final Provider<Picasso> picassoProvider;

    public AdIronSourceFragment_MembersInjector(Provider<Tracker> trackerProvider,
            Provider<IronSourceAdPresenter> presenterProvider,
            Provider<Picasso> picassoProvider) {
        // These asserts only run when Java assertions are enabled. Otherwise a null provider is
        // only noticed when get is first called on it.
        assert trackerProvider != null;
        this.trackerProvider = trackerProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert picassoProvider != null;
        this.picassoProvider = picassoProvider;
    }

    public static MembersInjector<AdIronSourceFragment> create(
            Provider<Tracker> trackerProvider,
            Provider<IronSourceAdPresenter> presenterProvider,
            Provider<Picasso> picassoProvider) {
        return new AdIronSourceFragment_MembersInjector(trackerProvider, presenterProvider, picassoProvider);
    }

    /**
     * The base class's field is injected before the subclass's fields. Each field gets the value
     * its provider returns at this moment.
     */
    @Override public void injectMembers(AdIronSourceFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragment_MembersInjector.injectTracker(instance, trackerProvider);
        instance.presenter = presenterProvider.get();
        instance.picasso = picassoProvider.get();
    }

    /**
     * Static helpers that set a single field. injectMembers covers all three in one call.
     */
    public static void injectPresenter(
            AdIronSourceFragment instance, Provider<IronSourceAdPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    /**
     * Reads Picasso from the provider at call time and stores it on the fragment.
     */
    public static void injectPicasso(AdIronSourceFragment instance, Provider<Picasso> picassoProvider) {
        instance.picasso = picassoProvider.get();
    }
}
