/*
 * Dagger component scoped per activity that combines ProductDetailActivityModule with the bindings
 * exposed by the application component, and injects the fields of ProductDetailActivity.
 */
package com.galvoza.plink.ui.product.detail;

import android.support.annotation.NonNull;

import com.galvoza.plink.internal.di.annotation.PerActivity;
import com.galvoza.plink.internal.di.component.ActivityComponent;
import com.galvoza.plink.internal.di.component.ApplicationComponent;

import dagger.Component;

@PerActivity 
@Component(
  modules = ProductDetailActivityModule.class, 
  dependencies = ApplicationComponent.class
)
public interface ProductDetailActivityComponent extends ActivityComponent {
  void inject(@NonNull ProductDetailActivity activity);
}
