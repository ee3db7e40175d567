/*
 * Dagger Factory that produces a Picasso instance by passing the provider's Context to
 * PicassoModule.createPicasso. It holds no instance, so every get() builds a new Picasso with its
 * own memory cache sized from the current heap limit.
 */
package com.galvoza.plink.internal.di.module;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PicassoModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final PicassoModule module;

  private final Provider<Context> contextProvider;

  public PicassoModule_ProvidePicassoFactory(
      PicassoModule module, Provider<Context> contextProvider) {
    // Assertions run only when enabled, so a null argument may otherwise pass here.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Picasso get() {
    // A null return from the module is turned into a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        module.createPicasso(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Picasso> create(PicassoModule module, Provider<Context> contextProvider) {
    return new PicassoModule_ProvidePicassoFactory(module, contextProvider);
  }

  /** Proxies {@link PicassoModule#createPicasso(Context)} */
  public static Picasso proxyProvidePicasso(PicassoModule instance, Context context) {
    return instance.createPicasso(context);
  }
}
