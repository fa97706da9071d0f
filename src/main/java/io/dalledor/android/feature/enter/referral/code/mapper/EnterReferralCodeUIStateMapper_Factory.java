/*
 * Provides EnterReferralCodeUIStateMapper instances, each built with the ResourceManager that the
 * held provider returns at the time get is called. create wraps a provider in this factory, and
 * get resolves that provider and forwards the value to newInstance. newInstance calls the
 * constructor directly, so it can also build a mapper from a ResourceManager already at hand.
 */
package io.dalledor.android.feature.enter.referral.code.mapper;

import dagger.internal.Factory;

import io.dalledor.android.core.res.ResourceManager;

import javax.inject.Provider;

public final class EnterReferralCodeUIStateMapper_Factory implements Factory<EnterReferralCodeUIStateMapper> {
  private final Provider<ResourceManager> resourceManagerProvider;

  public EnterReferralCodeUIStateMapper_Factory(
      Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public EnterReferralCodeUIStateMapper get() {
    return newInstance(resourceManagerProvider.get());
  }

  public static EnterReferralCodeUIStateMapper_Factory create(
      Provider<ResourceManager> resourceManagerProvider) {
    return new EnterReferralCodeUIStateMapper_Factory(resourceManagerProvider);
  }

  public static EnterReferralCodeUIStateMapper newInstance(ResourceManager resourceManager) {
    return new EnterReferralCodeUIStateMapper(resourceManager);
  }
}
