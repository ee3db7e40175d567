/*
 * Builds the login screen's object graph from a module and the application component, and uses it
 * to inject AuthenticationActivity instances. Builder collects both inputs, and build refuses to
 * go on until each is set. initialize then wires three things: a tracker provider that reads from
 * the application component, a presenter provider cached per component, and the members injector
 * that uses both. inject hands the activity to that injector.
 */
package com.galvoza.plink.ui.auth;

import com.galvoza.plink.internal.di.component.ApplicationComponent;
import com.galvoza.plink.tracking.Tracker;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAuthenticationActivityComponent implements AuthenticationActivityComponent {
  private Provider<Tracker> trackerProvider;
  private Provider<AuthenticationActivityPresenter> presenterProvider;
  private MembersInjector<AuthenticationActivity> membersInjector;

  private DaggerAuthenticationActivityComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }


  private void initialize(final Builder builder) {  
    // The tracker is not cached here. Each get asks the application component again and rejects a
    // null result.
    this.trackerProvider = new Factory<Tracker>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Tracker get() {
        return getTracker();
      }
    
      public Tracker getTracker() {
        return Preconditions.checkNotNull(
            applicationComponent.getTracker(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // DoubleCheck makes the first presenter created the one returned for every later request to
    // this component, which gives the PerActivity scope its effect.
    this.presenterProvider = DoubleCheck.provider(AuthenticationActivityModule_ProvideAuthenticationActivityPresenterFactory.create(builder.module));
    this.membersInjector = AuthenticationActivity_MembersInjector.create(trackerProvider, presenterProvider);
  }

  @Override
  public void inject(AuthenticationActivity activity) {  
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AuthenticationActivityModule module;
    private ApplicationComponent applicationComponent;
    private Builder() {  
    }

    /**
     * Both inputs are required. For example, calling build with only applicationComponent set
     * throws an IllegalStateException that names AuthenticationActivityModule.
     */
    public AuthenticationActivityComponent build() {  
      if (module == null) {
        throw new IllegalStateException(AuthenticationActivityModule.class.getCanonicalName() + " must be set");
      }  
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }  
      return new DaggerAuthenticationActivityComponent(this);
    }

    public Builder authenticationActivityModule(AuthenticationActivityModule module) {  
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
