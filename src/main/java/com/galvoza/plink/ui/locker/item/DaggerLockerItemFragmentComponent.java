/*
 * Dagger component that fills LockerItemFragment's injected fields from an ApplicationComponent.
 * The Builder requires that component. build wires two providers that call its getTracker and
 * getPicasso on every get and reject null results. It passes both providers to
 * LockerItemFragment_MembersInjector, which inject then uses. The module setter only null-checks
 * its argument and stores nothing.
 */
package com.galvoza.plink.ui.locker.item;

import com.galvoza.plink.internal.di.component.ApplicationComponent;
import com.galvoza.plink.tracking.Tracker;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLockerItemFragmentComponent implements LockerItemFragmentComponent {
  private Provider<Tracker> trackerProvider;

  private Provider<Picasso> picassoProvider;

  private MembersInjector<LockerItemFragment> lockerItemFragmentMembersInjector;

  private DaggerLockerItemFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // A plain Factory holds no instance, so each get asks the application component again.
    this.trackerProvider =
        new Factory<Tracker>() {
          // Read once during initialize, so any later change to the Builder does not reach this
          // component.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Tracker get() {
            return Preconditions.checkNotNull(
                applicationComponent.getTracker(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.picassoProvider =
        new Factory<Picasso>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Picasso get() {
            return Preconditions.checkNotNull(
                applicationComponent.getPicasso(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.lockerItemFragmentMembersInjector =
        LockerItemFragment_MembersInjector.create(trackerProvider, picassoProvider);
  }

  @Override
  public void inject(LockerItemFragment fragment) {
    lockerItemFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public LockerItemFragmentComponent build() {
      // Fails at build time, not later with a null dereference inside a provider during inject.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLockerItemFragmentComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method
     *     is a no-op.
     */
    @Deprecated
    public Builder lockerItemFragmentModule(LockerItemFragmentModule lockerItemFragmentModule) {
      Preconditions.checkNotNull(lockerItemFragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // A null argument is rejected here by checkNotNull, not when build runs.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
