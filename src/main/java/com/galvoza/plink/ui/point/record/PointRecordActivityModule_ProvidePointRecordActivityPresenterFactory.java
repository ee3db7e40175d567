/*
 * Makes the point-record presenter by asking PointRecordModule for one and passing it the
 * PointProvider from the given provider. Every get calls the module again and keeps nothing.
 * Callers that want one instance must cache it themselves, as DaggerPointRecordActivityComponent
 * does with DoubleCheck.
 */
package com.galvoza.plink.ui.point.record;

import com.galvoza.plink.provider.PointProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import unnamed.PointRecordModule;
import unnamed.PointRecordBasePresenter;

public final class PointRecordActivityModule_ProvidePointRecordActivityPresenterFactory implements Factory<PointRecordBasePresenter> {
  private final PointRecordModule module;

  private final Provider<PointProvider> pointProviderProvider;

  public PointRecordActivityModule_ProvidePointRecordActivityPresenterFactory(
      PointRecordModule module, Provider<PointProvider> pointProviderProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise they do nothing.
    assert module != null;
    this.module = module;
    assert pointProviderProvider != null;
    this.pointProviderProvider = pointProviderProvider;
  }

  @Override
  public PointRecordBasePresenter get() {
    // A null presenter from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePointRecordActivityPresenter(pointProviderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PointRecordBasePresenter> create(
      PointRecordModule module, Provider<PointProvider> pointProviderProvider) {
    return new PointRecordActivityModule_ProvidePointRecordActivityPresenterFactory(module, pointProviderProvider);
  }

  /** Proxies {@link PointRecordModule#providePointRecordActivityPresenter(PointProvider)}. */
  public static PointRecordBasePresenter proxyProvidePointRecordActivityPresenter(
      PointRecordModule instance, PointProvider pointProvider) {
    // Unlike get, this path calls the module directly and does no null check on the result.
    return instance.providePointRecordActivityPresenter(pointProvider);
  }
}
