/*
 * Fills the promotionService and bus fields of a PromotionRequestService from two providers. The
 * providers are fixed at construction, and injectMembers asks each for a value on every call, so
 * what a second injection receives depends on the providers' own scoping. The static helpers each
 * set one field and do not check the instance for null.
 */
package com.galvoza.plink.service;

import com.galvoza.plink.api.PromotionService;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotionRequestService_MembersInjector implements MembersInjector<PromotionRequestService> {
  private final Provider<PromotionService> promotionServiceProvider;
  private final Provider<Bus> busProvider;

  public PromotionRequestService_MembersInjector(Provider<PromotionService> promotionServiceProvider, Provider<Bus> busProvider) {  
    assert promotionServiceProvider != null;
    this.promotionServiceProvider = promotionServiceProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public static MembersInjector<PromotionRequestService> create(Provider<PromotionService> promotionServiceProvider, Provider<Bus> busProvider) {  
      return new PromotionRequestService_MembersInjector(promotionServiceProvider, busProvider);
  }

  @Override
  public void injectMembers(PromotionRequestService instance) {  
    // A null instance fails fast with a NullPointerException before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.promotionService = promotionServiceProvider.get();  
    instance.bus = busProvider.get();  
  }
  
  public static void injectPromotionService(PromotionRequestService instance, Provider<PromotionService> promotionServiceProvider) {  
    instance.promotionService = promotionServiceProvider.get();
  }
  
  public static void injectBus(PromotionRequestService instance, Provider<Bus> busProvider) {  
    instance.bus = busProvider.get();
  }
}
