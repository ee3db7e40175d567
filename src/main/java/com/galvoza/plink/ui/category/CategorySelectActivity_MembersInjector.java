/*
 * Fills the injected fields of CategorySelectActivity. The tracker is set through BaseActivity's
 * injector, then the presenter and Picasso come from their providers. Each injectMembers call
 * pulls from the providers again, so each provider's scope decides whether instances are shared.
 * The static inject methods set a single field, for callers that inject field by field.
 */
package com.galvoza.plink.ui.category;

import com.galvoza.plink.base.activity.BaseActivity_MembersInjector;
import com.galvoza.plink.tracking.Tracker;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategorySelectActivity_MembersInjector implements MembersInjector<CategorySelectActivity> {
  private final Provider<Tracker> trackerProvider;
  private final Provider<CategorySelectActivityPresenter> presenterProvider;
  private final Provider<Picasso> picassoProvider;

  public CategorySelectActivity_MembersInjector(Provider<Tracker> trackerProvider, Provider<CategorySelectActivityPresenter> presenterProvider, Provider<Picasso> picassoProvider) {
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<CategorySelectActivity> create(Provider<Tracker> trackerProvider, Provider<CategorySelectActivityPresenter> presenterProvider, Provider<Picasso> picassoProvider) {
    return new CategorySelectActivity_MembersInjector(trackerProvider, presenterProvider, picassoProvider);
  }

  @Override
  public void injectMembers(CategorySelectActivity instance) {
    // A null activity fails at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields of the base class are filled first, then this class's own fields.
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    instance.presenter = presenterProvider.get();
    instance.picasso = picassoProvider.get();
  }

  public static void injectPresenter(CategorySelectActivity instance, Provider<CategorySelectActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectPicasso(CategorySelectActivity instance, Provider<Picasso> picassoProvider) {
    instance.picasso = picassoProvider.get();
  }
}
