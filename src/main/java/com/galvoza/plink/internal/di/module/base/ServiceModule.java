/*
 * Holds the given Service in a weak reference for subclasses; it declares no provider methods, so
 * it adds no bindings on its own.
 */
package com.galvoza.plink.internal.di.module.base;

import android.app.Service;
import android.support.annotation.NonNull;

import dagger.Module;

import java.lang.ref.WeakReference;

@Module
public class ServiceModule {

    protected WeakReference<Service> serviceWeakReference;

    public ServiceModule(@NonNull Service service) {
        serviceWeakReference = new WeakReference<>(service);
    }

}
