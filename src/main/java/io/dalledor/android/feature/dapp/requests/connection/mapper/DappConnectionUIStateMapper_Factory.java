/*
 * Supplies DappConnectionUIStateMapper instances to the dependency graph, pulling a
 * ResourceManager from its provider for each one.
 */
package io.dalledor.android.feature.dapp.requests.connection.mapper;

import dagger.internal.Factory;

import io.dalledor.android.core.res.ResourceManager;

import javax.inject.Provider;

public final class DappConnectionUIStateMapper_Factory implements Factory<DappConnectionUIStateMapper> {
    private final Provider<ResourceManager> resourceManagerProvider;

    public DappConnectionUIStateMapper_Factory(Provider<ResourceManager> provider) {
        this.resourceManagerProvider = provider;
    }

    public static DappConnectionUIStateMapper_Factory create(Provider<ResourceManager> provider) {
        return new DappConnectionUIStateMapper_Factory(provider);
    }

    /**
     * Builds the mapper directly from a ready ResourceManager, so it can be used without going
     * through a Provider.
     */
    public static DappConnectionUIStateMapper newInstance(ResourceManager resourceManager) {
        return new DappConnectionUIStateMapper(resourceManager);
    }

    @Override
    public DappConnectionUIStateMapper get() {
        return newInstance(this.resourceManagerProvider.get());
    }
}
