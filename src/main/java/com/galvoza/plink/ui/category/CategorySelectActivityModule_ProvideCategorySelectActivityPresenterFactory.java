/*
 * Dagger factory that makes a presenter by calling the module's provide method with values taken
 * from the category and member providers. get pulls from both providers on every call and turns a
 * null result into a NullPointerException. create builds the factory, and the static proxy calls
 * the module method directly with arguments the caller already has.
 */
package com.galvoza.plink.ui.category;

import com.galvoza.plink.provider.CategoryProvider;
import com.galvoza.plink.provider.MemberProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategorySelectActivityModule_ProvideCategorySelectActivityPresenterFactory implements Factory<CategorySelectActivityPresenter> {
  private final CategorySelectActivityModule module;
  private final Provider<CategoryProvider> categoryProvider;
  private final Provider<MemberProvider> memberProvider;

  public CategorySelectActivityModule_ProvideCategorySelectActivityPresenterFactory(CategorySelectActivityModule module, Provider<CategoryProvider> categoryProvider, Provider<MemberProvider> memberProvider) {
    // These asserts run only when Java assertions are enabled; without them, a null argument fails
    // later, when get is called.
    assert module != null;
    this.module = module;
    assert categoryProvider != null;
    this.categoryProvider = categoryProvider;
    assert memberProvider != null;
    this.memberProvider = memberProvider;
  }

  @Override
  public CategorySelectActivityPresenter get() {
    return Preconditions.checkNotNull(
        module.provideCategorySelectActivityPresenter(categoryProvider.get(), memberProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategorySelectActivityPresenter> create(CategorySelectActivityModule module, Provider<CategoryProvider> categoryProvider, Provider<MemberProvider> memberProvider) {
    return new CategorySelectActivityModule_ProvideCategorySelectActivityPresenterFactory(module, categoryProvider, memberProvider);
  }

  /** Proxies {@link CategorySelectActivityModule#provideCategorySelectActivityPresenter(CategoryProvider, MemberProvider)}. */
  public static CategorySelectActivityPresenter proxyProvideCategorySelectActivityPresenter(CategorySelectActivityModule instance, CategoryProvider categoryProvider, MemberProvider memberProvider) {
    return instance.provideCategorySelectActivityPresenter(categoryProvider, memberProvider);
  }
}
