/*
 * Builds a Foreground from the Application supplied by its provider, through
 * ForegroundModule.provideForeground. The provider should be the ApplicationContext-qualified
 * Application, matching the module method's parameter qualifier. This class holds only the module
 * and that provider.
 */
package com.galvoza.plink.internal.di.module;

import android.app.Application;

import com.galvoza.plink.common.Foreground;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForegroundModule_ProvideForgroundFactory implements Factory<Foreground> {
  private final ForegroundModule module;

  /**
   * Read only inside get(), so the application need not be available yet when this factory is
   * constructed.
   */
  private final Provider<Application> applicationProvider;

  public ForegroundModule_ProvideForgroundFactory(
      ForegroundModule module, Provider<Application> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Foreground get() {
    // Each call constructs a new Foreground through the module; this class keeps none. A null
    // result is rejected with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideForeground(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Foreground> create(
      ForegroundModule module, Provider<Application> applicationProvider) {
    return new ForegroundModule_ProvideForgroundFactory(module, applicationProvider);
  }

  /** Proxies {@link ForegroundModule#provideForeground(Application)}. */
  public static Foreground proxyProvideForground(
      ForegroundModule instance, Application application) {
    // Direct module call with no provider lookup and no null check.
    return instance.provideForeground(application);
  }
}
