/*
 * Builds ObserveStoriesEventsUseCaseImpl for Dagger from a provider of RemoteConfigSource.
 * create() wraps the provider. get() resolves it and passes the config source to newInstance(),
 * which calls the constructor.
 */
package io.dalledor.android.domain.settings.useCases;

import dagger.internal.Factory;

import io.dalledor.android.data.remote.config.RemoteConfigSource;

import javax.inject.Provider;

public final class ObserveStoriesEventsUseCaseImpl_Factory implements Factory<ObserveStoriesEventsUseCaseImpl> {
  private final Provider<RemoteConfigSource> remoteConfigProvider;

  public ObserveStoriesEventsUseCaseImpl_Factory(
      Provider<RemoteConfigSource> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public ObserveStoriesEventsUseCaseImpl get() {
    // The RemoteConfigSource is requested on every call, and each call returns a new use case
    // around it.
    return newInstance(remoteConfigProvider.get());
  }

  public static ObserveStoriesEventsUseCaseImpl_Factory create(
      Provider<RemoteConfigSource> remoteConfigProvider) {
    return new ObserveStoriesEventsUseCaseImpl_Factory(remoteConfigProvider);
  }

  public static ObserveStoriesEventsUseCaseImpl newInstance(RemoteConfigSource remoteConfig) {
    return new ObserveStoriesEventsUseCaseImpl(remoteConfig);
  }
}
