/*
 * Adapts AuthenticationActivityModule's presenter method to a Factory, so the component can
 * request presenters through a Provider. create and the constructor bind one module instance. get
 * forwards to that module and checks the result, while the static proxy calls the module method
 * directly without the check.
 */
package com.galvoza.plink.ui.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Unscoped, so every get() calls provideAuthenticationActivityPresenter again. Caching is done
 * by the DoubleCheck wrapper in the component.
 */
public final class AuthenticationActivityModule_ProvideAuthenticationActivityPresenterFactory implements Factory<AuthenticationActivityPresenter> {
  private final AuthenticationActivityModule module;  public AuthenticationActivityModule_ProvideAuthenticationActivityPresenterFactory(AuthenticationActivityModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override 
  public AuthenticationActivityPresenter get() {  
    // A null from the module method becomes a NullPointerException with this message instead of
    // reaching an injected field.
    return Preconditions.checkNotNull(
        module.provideAuthenticationActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthenticationActivityPresenter> create(AuthenticationActivityModule module) {  
      return new AuthenticationActivityModule_ProvideAuthenticationActivityPresenterFactory(module);
  }

  /** Proxies {@link AuthenticationActivityModule#provideAuthenticationActivityPresenter()}. */
  public static AuthenticationActivityPresenter proxyProvideAuthenticationActivityPresenter(AuthenticationActivityModule instance) {  
    return instance.provideAuthenticationActivityPresenter();
  }
}
