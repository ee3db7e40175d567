/*
 * Fetches the promotion list in the background and announces it on the event bus. The constructor
 * injects the PromotionService and Bus fields through a component built from the application's
 * ApplicationComponent, so both are set before the system calls onHandleIntent. Each handled
 * intent blocks on one promotion request. A non-empty result is posted as a PromotionListEvent,
 * and failures are only logged.
 */
package com.galvoza.plink.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.common.collect.Lists;
import com.galvoza.plink.AppApplication;
import com.galvoza.plink.api.PromotionService;
import com.galvoza.plink.event.PromotionListEvent;
import com.galvoza.plink.internal.di.annotation.PerService;
import com.galvoza.plink.internal.di.component.ApplicationComponent;
import com.galvoza.plink.internal.di.component.ServiceComponent;
import com.squareup.otto.Bus;

import dagger.Component;

import hugo.weaving.DebugLog;

import java.util.List;

import javax.inject.Inject;

import rx.observables.BlockingObservable;

import timber.log.Timber;

public class PromotionRequestService extends IntentService {
    @Inject PromotionService promotionService;
    @Inject Bus bus;


    @DebugLog
    public PromotionRequestService() {
        super(PromotionRequestService.class.getName());
        // Injection runs inside the constructor, so AppApplication.getContext() must already
        // return the application instance when the service object is created.
        DaggerPromotionRequestService_PromotionRequestServiceComponent.builder()
                .applicationComponent(((AppApplication)AppApplication.getContext()).getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @DebugLog
    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        try {
            // Waits for the first emitted list. If the observable completes without emitting, the
            // new empty list is used instead, so an empty result and a missing one are treated the
            // same below.
            List promotions = BlockingObservable.from(promotionService.getPromotionList()).firstOrDefault(Lists.newArrayList());
            if (!promotions.isEmpty()) {
                bus.post(new PromotionListEvent(promotions));
            }
        } catch (Exception e) {
            // Any failure, including an error emitted by the observable and rethrown by the
            // blocking call, ends here and is only logged, so no event is posted for that intent.
            Timber.e(e);
        }
    }

    /**
     * Scoped per service. It takes its bindings from ApplicationComponent and exposes one
     * injection method for this service.
     */
    @PerService
    @Component(
            dependencies = { ApplicationComponent.class }
    )
    public interface PromotionRequestServiceComponent extends ServiceComponent {
        void inject(@NonNull PromotionRequestService service);
    }
}
