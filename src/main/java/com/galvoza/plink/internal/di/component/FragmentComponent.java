/*
 * Declares a singleton-scoped component over FragmentModule that exposes no injection methods or
 * getters.
 */
package com.galvoza.plink.internal.di.component;

import com.galvoza.plink.internal.di.module.base.FragmentModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(
        modules = FragmentModule.class
)
public interface FragmentComponent {
}
