/*
 * Produces RewardsProgramOnboardingUIStateMapper objects: get() takes a ResourceManager from its
 * provider and hands it to newInstance, which calls the mapper's constructor, so each call returns
 * a new mapper.
 */
package io.dalledor.android.feature.rewards.program.onboarding.mapper;

import dagger.internal.Factory;

import io.dalledor.android.core.res.ResourceManager;

import javax.inject.Provider;

public final class RewardsProgramOnboardingUIStateMapper_Factory implements Factory<RewardsProgramOnboardingUIStateMapper> {
  private final Provider<ResourceManager> resourceManagerProvider;

  public RewardsProgramOnboardingUIStateMapper_Factory(
      Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public RewardsProgramOnboardingUIStateMapper get() {
    return newInstance(resourceManagerProvider.get());
  }

  /**
   * Same as the constructor; it stores the provider without resolving it, so the resource manager
   * is fetched only when get() runs.
   */
  public static RewardsProgramOnboardingUIStateMapper_Factory create(
      Provider<ResourceManager> resourceManagerProvider) {
    return new RewardsProgramOnboardingUIStateMapper_Factory(resourceManagerProvider);
  }

  public static RewardsProgramOnboardingUIStateMapper newInstance(
      ResourceManager resourceManager) {
    return new RewardsProgramOnboardingUIStateMapper(resourceManager);
  }
}
