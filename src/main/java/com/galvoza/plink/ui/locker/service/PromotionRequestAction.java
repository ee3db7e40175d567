/*
 * Rx callback that turns each timer tick into a start request for PromotionRequestService, using
 * the LockerService it holds as the Context.
 */
package com.galvoza.plink.ui.locker.service;

import android.content.Intent;

import com.galvoza.plink.service.PromotionRequestService;

import rx.functions.Action1;

/**
 * Rx action that starts PromotionRequestService on each tick. service must be set before the first
 * call.
 */
class PromotionRequestAction implements Action1 {
    LockerService service;

    @Override
    public void call(Object tick) {
        // The argument must be a Long, or this throws ClassCastException.
        requestPromotions((Long) tick);
    }

    public void requestPromotions(Long tick) {
        // Every tick sends a new start request; the same Intent is built each time, whatever the
        // tick value.
        service.startService(new Intent(service, PromotionRequestService.class));
    }
}
