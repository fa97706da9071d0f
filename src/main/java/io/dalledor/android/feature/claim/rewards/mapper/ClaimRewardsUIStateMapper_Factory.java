/*
 * Builds a ClaimRewardsUIStateMapper on demand: the factory keeps a ResourceManager provider, and
 * each get() call takes a ResourceManager from it and hands it to the mapper's constructor through
 * newInstance.
 */
package io.dalledor.android.feature.claim.rewards.mapper;

import dagger.internal.Factory;

import io.dalledor.android.core.res.ResourceManager;

import javax.inject.Provider;

public final class ClaimRewardsUIStateMapper_Factory implements Factory<ClaimRewardsUIStateMapper> {
  private final Provider<ResourceManager> resourceManagerProvider;

  public ClaimRewardsUIStateMapper_Factory(Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public ClaimRewardsUIStateMapper get() {
    // A new mapper is built on every call; whether the ResourceManager behind it is shared depends
    // only on the provider passed in.
    return newInstance(resourceManagerProvider.get());
  }

  public static ClaimRewardsUIStateMapper_Factory create(
      Provider<ResourceManager> resourceManagerProvider) {
    return new ClaimRewardsUIStateMapper_Factory(resourceManagerProvider);
  }

  public static ClaimRewardsUIStateMapper newInstance(ResourceManager resourceManager) {
    return new ClaimRewardsUIStateMapper(resourceManager);
  }
}
