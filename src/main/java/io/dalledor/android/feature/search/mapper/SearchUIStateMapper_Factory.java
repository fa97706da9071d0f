/*
 * Supplies SearchUIStateMapper to Dagger, resolving the ResourceManager from its provider on every
 * request.
 */
package io.dalledor.android.feature.search.mapper;

import dagger.internal.Factory;

import io.dalledor.android.core.res.ResourceManager;

import javax.inject.Provider;

public final class SearchUIStateMapper_Factory implements Factory<SearchUIStateMapper> {
    private final Provider<ResourceManager> resourceManagerProvider;

    public SearchUIStateMapper_Factory(Provider<ResourceManager> resourceManagerProvider) {
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static SearchUIStateMapper_Factory create(Provider<ResourceManager> resourceManagerProvider) {
        return new SearchUIStateMapper_Factory(resourceManagerProvider);
    }

    /**
     * Skips the provider, for callers that already hold a ResourceManager.
     */
    public static SearchUIStateMapper newInstance(ResourceManager resourceManager) {
        return new SearchUIStateMapper(resourceManager);
    }

    @Override
    public SearchUIStateMapper get() {
        // Nothing is cached, so each call constructs a new mapper around whatever ResourceManager
        // the provider returns at that moment.
        return newInstance(resourceManagerProvider.get());
    }
}
