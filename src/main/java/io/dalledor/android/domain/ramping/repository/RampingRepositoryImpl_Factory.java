/*
 * Builds RampingRepositoryImpl from three providers: the signature API service, the remote config
 * source and the ramping data mapper. Each dependency is resolved anew on every get call and
 * handed to the constructor in that order. create wires up the providers, and newInstance performs
 * plain construction.
 */
package io.dalledor.android.domain.ramping.repository;

import dagger.internal.Factory;

import io.dalledor.android.data.remote.config.RemoteConfigSource;
import io.dalledor.android.domain.ramping.mappers.RampingDataMapper;
import io.dalledor.android.domain.ramping.net.SignatureApiService;

import javax.inject.Provider;

public final class RampingRepositoryImpl_Factory implements Factory<RampingRepositoryImpl> {
  private final Provider<SignatureApiService> apiProvider;

  private final Provider<RemoteConfigSource> remoteConfigSourceProvider;

  private final Provider<RampingDataMapper> rampingDataMapperProvider;

  /**
   * Only the providers are stored, so no dependency exists until get first runs.
   */
  public RampingRepositoryImpl_Factory(Provider<SignatureApiService> apiProvider,
      Provider<RemoteConfigSource> remoteConfigSourceProvider,
      Provider<RampingDataMapper> rampingDataMapperProvider) {
    this.apiProvider = apiProvider;
    this.remoteConfigSourceProvider = remoteConfigSourceProvider;
    this.rampingDataMapperProvider = rampingDataMapperProvider;
  }

  @Override
  public RampingRepositoryImpl get() {
    // Arguments match newInstance's parameter order: API, remote config source, mapper. They are
    // resolved left to right before construction.
    return newInstance(apiProvider.get(), remoteConfigSourceProvider.get(), rampingDataMapperProvider.get());
  }

  public static RampingRepositoryImpl_Factory create(Provider<SignatureApiService> apiProvider,
      Provider<RemoteConfigSource> remoteConfigSourceProvider,
      Provider<RampingDataMapper> rampingDataMapperProvider) {
    return new RampingRepositoryImpl_Factory(apiProvider, remoteConfigSourceProvider, rampingDataMapperProvider);
  }

  /**
   * Used when the caller already holds the three dependencies; the providers are not touched.
   */
  public static RampingRepositoryImpl newInstance(SignatureApiService api,
      RemoteConfigSource remoteConfigSource, RampingDataMapper rampingDataMapper) {
    return new RampingRepositoryImpl(api, remoteConfigSource, rampingDataMapper);
  }
}
