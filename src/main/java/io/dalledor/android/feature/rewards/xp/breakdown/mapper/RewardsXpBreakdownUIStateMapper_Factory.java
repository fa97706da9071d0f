/*
 * Supplies RewardsXpBreakdownUIStateMapper to Dagger, taking its ResourceManager from a provider
 * at each request rather than when the factory is built.
 */
package io.dalledor.android.feature.rewards.xp.breakdown.mapper;

import dagger.internal.Factory;

import io.dalledor.android.core.res.ResourceManager;

import javax.inject.Provider;

public final class RewardsXpBreakdownUIStateMapper_Factory implements Factory<RewardsXpBreakdownUIStateMapper> {
    private final Provider<ResourceManager> resourceManagerProvider;

    public RewardsXpBreakdownUIStateMapper_Factory(Provider<ResourceManager> resourceManagerProvider) {
        this.resourceManagerProvider = resourceManagerProvider;
    }

    @Override
    public RewardsXpBreakdownUIStateMapper get() {
        // No instance is cached in this class, so every get returns a newly constructed mapper.
        return newInstance(resourceManagerProvider.get());
    }

    public static RewardsXpBreakdownUIStateMapper_Factory create(Provider<ResourceManager> resourceManagerProvider) {
        return new RewardsXpBreakdownUIStateMapper_Factory(resourceManagerProvider);
    }

    /**
     * A static path for callers that already hold a ResourceManager and need no provider.
     */
    public static RewardsXpBreakdownUIStateMapper newInstance(ResourceManager resourceManager) {
        return new RewardsXpBreakdownUIStateMapper(resourceManager);
    }
}
