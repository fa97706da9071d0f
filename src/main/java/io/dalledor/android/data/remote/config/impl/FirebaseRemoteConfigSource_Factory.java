/*
 * Creates FirebaseRemoteConfigSource from two injected dependencies, the remote config client and
 * the app's coroutine dispatchers. get resolves both providers and forwards them to newInstance,
 * which simply calls the constructor, so callers that already hold the values can skip the
 * providers.
 */
package io.dalledor.android.data.remote.config.impl;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import io.dalledor.utils.AppDispatchers;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseRemoteConfigSource_Factory implements Factory<FirebaseRemoteConfigSource> {
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<AppDispatchers> dispatchersProvider;

  public FirebaseRemoteConfigSource_Factory(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<AppDispatchers> dispatchersProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public FirebaseRemoteConfigSource get() {
    // Both providers are resolved on every call, the config first and then the dispatchers, and a
    // new source object is built each time.
    return newInstance(firebaseRemoteConfigProvider.get(), dispatchersProvider.get());
  }

  public static FirebaseRemoteConfigSource_Factory create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<AppDispatchers> dispatchersProvider) {
    return new FirebaseRemoteConfigSource_Factory(firebaseRemoteConfigProvider, dispatchersProvider);
  }

  // The argument order must match the FirebaseRemoteConfigSource constructor, since the values are
  // passed straight through.
  public static FirebaseRemoteConfigSource newInstance(
      FirebaseRemoteConfig firebaseRemoteConfig, AppDispatchers dispatchers) {
    return new FirebaseRemoteConfigSource(firebaseRemoteConfig, dispatchers);
  }
}
