/*
 * Adapts MyActivityModule's presenter method to Dagger's Factory interface. Each get() pulls a
 * MemberProvider from the supplied provider and passes it to the module. The component wraps this
 * factory in DoubleCheck, so for one component get runs at most once.
 */
package com.galvoza.plink.ui.my;

import com.galvoza.plink.provider.MemberProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import unnamed.MyActivityModule;

public final class MyActivityModule_ProvideMyActivityPresenterFactory
    implements Factory<MyActivityPresenter> {
  private final MyActivityModule module;

  private final Provider<MemberProvider> memberProvider;

  public MyActivityModule_ProvideMyActivityPresenterFactory(
      MyActivityModule module, Provider<MemberProvider> memberProvider) {
    assert module != null;
    this.module = module;
    assert memberProvider != null;
    this.memberProvider = memberProvider;
  }

  @Override
  public MyActivityPresenter get() {
    // The MemberProvider is resolved first; a null presenter from the module raises
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMyActivityPresenter(memberProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyActivityPresenter> create(
      MyActivityModule module, Provider<MemberProvider> memberProvider) {
    return new MyActivityModule_ProvideMyActivityPresenterFactory(module, memberProvider);
  }

  /** Proxies {@link MyActivityModule#provideMyActivityPresenter(MemberProvider)}. */
  public static MyActivityPresenter proxyProvideMyActivityPresenter(
      MyActivityModule instance, MemberProvider memberProvider) {
    // Calls the module directly with an already-resolved MemberProvider, without the null check
    // that get applies.
    return instance.provideMyActivityPresenter(memberProvider);
  }
}
