/*
 * Builds the object graph for the category screen. initialize wires the providers: the tracker,
 * category provider, member provider and Picasso are read from the ApplicationComponent on every
 * get. The presenter provider is wrapped in DoubleCheck, so the first presenter is kept and
 * reused. The members injector combines all of these, and inject hands the activity to it. The
 * Builder requires both the module and the application component before build.
 */
package com.galvoza.plink.ui.category;

import com.galvoza.plink.internal.di.component.ApplicationComponent;
import com.galvoza.plink.provider.CategoryProvider;
import com.galvoza.plink.provider.MemberProvider;
import com.galvoza.plink.tracking.Tracker;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCategorySelectActivityComponent implements CategorySelectActivityComponent {
  private Provider<Tracker> trackerProvider;
  private Provider<CategoryProvider> categoryProviderProvider;
  private Provider<MemberProvider> memberProviderProvider;
  private Provider<CategorySelectActivityPresenter> presenterProvider;
  private Provider<Picasso> picassoProvider;
  private MembersInjector<CategorySelectActivity> membersInjector;

  private DaggerCategorySelectActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.trackerProvider = new Factory<Tracker>() {
      // Each anonymous factory copies the application component when initialize runs, so later
      // changes to the builder do not affect it.
      private final ApplicationComponent component = builder.applicationComponent;

      @Override
      public Tracker get() {
        // If the application component returns null, it becomes a NullPointerException with this
        // message instead of being injected.
        return Preconditions.checkNotNull(
            component.getTracker(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.categoryProviderProvider = new Factory<CategoryProvider>() {
      private final ApplicationComponent component = builder.applicationComponent;

      @Override
      public CategoryProvider get() {
        return Preconditions.checkNotNull(
            component.getCategoryProvider(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.memberProviderProvider = new Factory<MemberProvider>() {
      private final ApplicationComponent component = builder.applicationComponent;

      @Override
      public MemberProvider get() {
        return Preconditions.checkNotNull(
            component.getMembmerProvider(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // DoubleCheck creates the presenter lazily on first use, under a lock, and caches it. Every
    // later get and every injection through this component then returns that same presenter.
    this.presenterProvider = DoubleCheck.provider(
        CategorySelectActivityModule_ProvideCategorySelectActivityPresenterFactory.create(
            builder.module, categoryProviderProvider, memberProviderProvider));
    this.picassoProvider = new Factory<Picasso>() {
      private final ApplicationComponent component = builder.applicationComponent;

      @Override
      public Picasso get() {
        return Preconditions.checkNotNull(
            component.getPicasso(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Created last because it needs the presenter and Picasso providers set up above.
    this.membersInjector = CategorySelectActivity_MembersInjector.create(
        trackerProvider, presenterProvider, picassoProvider);
  }

  @Override
  public void inject(CategorySelectActivity activity) {
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CategorySelectActivityModule module;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public CategorySelectActivityComponent build() {
      // Both checks run in build, so a missing dependency fails here and not at the first
      // injection.
      if (module == null) {
        throw new IllegalStateException(CategorySelectActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCategorySelectActivityComponent(this);
    }

    public Builder categorySelectActivityModule(CategorySelectActivityModule module) {
      // The setter already rejects null, so build can only find a setter that was never called,
      // never an explicit null.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
