/*
 * Constructs a GetRewardsConfigUseCaseImpl from a RemoteConfigSource. get() fetches the source
 * from remoteConfigSourceProvider at call time and builds a new use case each time. Two calls
 * therefore give two distinct use-case objects, which may share one source if the provider is
 * scoped.
 */
package io.dalledor.android.domain.rewards.usecase;

import dagger.internal.Factory;

import io.dalledor.android.data.remote.config.RemoteConfigSource;

import javax.inject.Provider;

public final class GetRewardsConfigUseCaseImpl_Factory implements Factory<GetRewardsConfigUseCaseImpl> {
  private final Provider<RemoteConfigSource> remoteConfigSourceProvider;

  public GetRewardsConfigUseCaseImpl_Factory(
      Provider<RemoteConfigSource> remoteConfigSourceProvider) {
    this.remoteConfigSourceProvider = remoteConfigSourceProvider;
  }

  @Override
  public GetRewardsConfigUseCaseImpl get() {
    return newInstance(remoteConfigSourceProvider.get());
  }

  public static GetRewardsConfigUseCaseImpl_Factory create(
      Provider<RemoteConfigSource> remoteConfigSourceProvider) {
    return new GetRewardsConfigUseCaseImpl_Factory(remoteConfigSourceProvider);
  }

  /**
   * Direct construction path for callers that already hold a source.
   */
  public static GetRewardsConfigUseCaseImpl newInstance(
      RemoteConfigSource remoteConfigSource) {
    return new GetRewardsConfigUseCaseImpl(remoteConfigSource);
  }
}
