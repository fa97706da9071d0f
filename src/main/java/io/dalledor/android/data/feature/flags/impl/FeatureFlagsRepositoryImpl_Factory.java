/*
 * Creates FeatureFlagsRepositoryImpl around a RemoteConfigSource, which it pulls from the stored
 * provider at each get() call. create() and the constructor only store the provider, so no
 * RemoteConfigSource is requested until get() runs.
 */
package io.dalledor.android.data.feature.flags.impl;

import dagger.internal.Factory;

import io.dalledor.android.data.remote.config.RemoteConfigSource;

import javax.inject.Provider;

public final class FeatureFlagsRepositoryImpl_Factory implements Factory<FeatureFlagsRepositoryImpl> {
  private final Provider<RemoteConfigSource> remoteConfigSourceProvider;

  public FeatureFlagsRepositoryImpl_Factory(
      Provider<RemoteConfigSource> remoteConfigSourceProvider) {
    this.remoteConfigSourceProvider = remoteConfigSourceProvider;
  }

  @Override
  public FeatureFlagsRepositoryImpl get() {
    return newInstance(remoteConfigSourceProvider.get());
  }

  public static FeatureFlagsRepositoryImpl_Factory create(
      Provider<RemoteConfigSource> remoteConfigSourceProvider) {
    return new FeatureFlagsRepositoryImpl_Factory(remoteConfigSourceProvider);
  }

  /**
   * Static entry point for building the repository when a RemoteConfigSource is already in hand;
   * get() routes through it.
   */
  public static FeatureFlagsRepositoryImpl newInstance(RemoteConfigSource remoteConfigSource) {
    return new FeatureFlagsRepositoryImpl(remoteConfigSource);
  }
}
