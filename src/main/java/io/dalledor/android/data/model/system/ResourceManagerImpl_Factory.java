/*
 * Supplies ResourceManagerImpl instances to Dagger, holding a Context provider and reading it only
 * when an instance is requested.
 */
package io.dalledor.android.data.model.system;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceManagerImpl_Factory implements Factory<ResourceManagerImpl> {
  private final Provider<Context> contextProvider;

  public ResourceManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceManagerImpl get() {
    // A new ResourceManagerImpl is built on every call. The static newInstance does the same from
    // a Context already in hand, without a provider.
    return newInstance(contextProvider.get());
  }

  public static ResourceManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new ResourceManagerImpl_Factory(contextProvider);
  }

  public static ResourceManagerImpl newInstance(Context context) {
    return new ResourceManagerImpl(context);
  }
}
