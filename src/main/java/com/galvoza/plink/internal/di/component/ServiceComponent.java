/*
 * Declares a component scoped with PerService over ServiceModule; it exposes no injection methods
 * or accessors.
 */
package com.galvoza.plink.internal.di.component;

import com.galvoza.plink.internal.di.annotation.PerService;
import com.galvoza.plink.internal.di.module.base.ServiceModule;

import dagger.Component;

@PerService
@Component(
        modules = ServiceModule.class
)
public interface ServiceComponent {
}
