/*
 * Provides the application-wide Otto Bus as an EventBus named global, scoped as a singleton.
 */
package com.galvoza.plink.internal.di.module;

import com.galvoza.plink.common.EventBus;
import com.squareup.otto.Bus;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
@Singleton
public class EventBusModule {

    @Provides
    @Singleton
    Bus provideBus(){
        return new EventBus("global");
    }
}
