/*
 * Builds a PointListFragmentPresenter by passing the current values of three providers to the
 * module's providePointListFragmentPresenter. get() caches nothing itself and asks each provider
 * again on every call; the component wraps it in DoubleCheck for reuse. create is the entry point
 * the component uses, and the proxy calls the module directly.
 */
package com.galvoza.plink.ui.point.record.list;

import com.galvoza.plink.api.PointService;
import com.galvoza.plink.provider.PointProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

import unnamed.PointListFragmentModule;

public final class PointListFragmentModule_ProvidePointListFragmentPresenterFactory
    implements Factory<PointListFragmentPresenter> {
  private final PointListFragmentModule module;

  private final Provider<PointProvider> pointProvider;

  private final Provider<PointService> pointServiceProvider;

  private final Provider<Scheduler> schedulerProvider;

  public PointListFragmentModule_ProvidePointListFragmentPresenterFactory(
      PointListFragmentModule module,
      Provider<PointProvider> pointProvider,
      Provider<PointService> pointServiceProvider,
      Provider<Scheduler> schedulerProvider) {
    // These asserts run only when assertions are enabled, so null arguments are not otherwise
    // rejected here.
    assert module != null;
    this.module = module;
    assert pointProvider != null;
    this.pointProvider = pointProvider;
    assert pointServiceProvider != null;
    this.pointServiceProvider = pointServiceProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PointListFragmentPresenter get() {
    // Providers are read in argument order: point provider, then point service, then scheduler. A
    // null presenter from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePointListFragmentPresenter(
            pointProvider.get(), pointServiceProvider.get(), schedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PointListFragmentPresenter> create(
      PointListFragmentModule module,
      Provider<PointProvider> pointProvider,
      Provider<PointService> pointServiceProvider,
      Provider<Scheduler> schedulerProvider) {
    return new PointListFragmentModule_ProvidePointListFragmentPresenterFactory(
        module, pointProvider, pointServiceProvider, schedulerProvider);
  }

  /** Proxies {@link PointListFragmentModule#providePointListFragmentPresenter(PointProvider, PointService, Scheduler)}. */
  public static PointListFragmentPresenter proxyProvidePointListFragmentPresenter(
      PointListFragmentModule instance,
      PointProvider pointProvider,
      PointService pointService,
      Scheduler scheduler) {
    // Unlike get(), this takes plain values rather than providers and skips the null check.
    return instance.providePointListFragmentPresenter(pointProvider, pointService, scheduler);
  }
}
