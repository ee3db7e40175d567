/*
 * Declares the per-fragment injection graph for WebViewFragment, which takes application-wide
 * objects from ApplicationComponent and the presenter from WebViewFragmentModule.
 */
package com.galvoza.plink.ui.web.fragment;

import android.support.annotation.NonNull;

import com.galvoza.plink.internal.di.annotation.PerFragment;
import com.galvoza.plink.internal.di.component.ApplicationComponent;
import com.galvoza.plink.internal.di.component.FragmentComponent;

import dagger.Component;

import unnamed.WebViewFragmentModule;

@PerFragment
@Component(
    dependencies = ApplicationComponent.class,
    modules = WebViewFragmentModule.class
)
public interface WebViewFragmentComponent extends FragmentComponent {

  /**
   * Fills the fragment's injected fields.
   */
  void inject(@NonNull WebViewFragment fragment);
}
