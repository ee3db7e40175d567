/*
 * Adapts GuideModule's presenter method to Dagger's Factory interface. get calls the module each
 * time and rejects a null presenter, while the static proxy calls the module directly with no null
 * check.
 */
package com.galvoza.plink.ui.guide;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import unnamed.GuideModule;

public final class GuideActivityModule_ProvideGuideActivityPresenterFactory implements Factory<GuideActivityPresenter> {
  private final GuideModule module;

  public GuideActivityModule_ProvideGuideActivityPresenterFactory(GuideModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public GuideActivityPresenter get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideGuideActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GuideActivityPresenter> create(GuideModule module) {
    return new GuideActivityModule_ProvideGuideActivityPresenterFactory(module);
  }

  /** Proxies {@link GuideModule#provideGuideActivityPresenter()}. */
  public static GuideActivityPresenter proxyProvideGuideActivityPresenter(GuideModule instance) {
    // Returns whatever the module gives, including null.
    return instance.provideGuideActivityPresenter();
  }
}
