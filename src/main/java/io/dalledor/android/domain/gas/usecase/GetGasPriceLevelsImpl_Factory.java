/*
 * Dagger factory for GetGasPriceLevelsImpl, which depends only on a RemoteConfigSource obtained
 * from the stored provider.
 */
package io.dalledor.android.domain.gas.usecase;

import dagger.internal.Factory;

import io.dalledor.android.data.remote.config.RemoteConfigSource;

import javax.inject.Provider;

public final class GetGasPriceLevelsImpl_Factory implements Factory<GetGasPriceLevelsImpl> {
  private final Provider<RemoteConfigSource> remoteConfigSourceProvider;

  public GetGasPriceLevelsImpl_Factory(Provider<RemoteConfigSource> remoteConfigSourceProvider) {
    this.remoteConfigSourceProvider = remoteConfigSourceProvider;
  }

  @Override
  public GetGasPriceLevelsImpl get() {
    // Creates a new GetGasPriceLevelsImpl per call around the config source the provider currently
    // returns. No result is cached in this factory.
    return newInstance(remoteConfigSourceProvider.get());
  }

  public static GetGasPriceLevelsImpl_Factory create(
      Provider<RemoteConfigSource> remoteConfigSourceProvider) {
    return new GetGasPriceLevelsImpl_Factory(remoteConfigSourceProvider);
  }

  public static GetGasPriceLevelsImpl newInstance(RemoteConfigSource remoteConfigSource) {
    return new GetGasPriceLevelsImpl(remoteConfigSource);
  }
}
