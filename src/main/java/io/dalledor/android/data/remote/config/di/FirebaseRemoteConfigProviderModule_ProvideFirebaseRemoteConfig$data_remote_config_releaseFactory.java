/*
 * Supplies the FirebaseRemoteConfig binding by delegating to the module's provide method. The
 * instance get and the static helper both go through that method, and the result is checked for
 * null before anyone receives it.
 */
package io.dalledor.android.data.remote.config.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseRemoteConfigProviderModule_ProvideFirebaseRemoteConfig$data_remote_config_releaseFactory implements Factory<FirebaseRemoteConfig> {
  // The module object itself is held, not a provider, and the same module is asked on every get.
  private final FirebaseRemoteConfigProviderModule module;

  public FirebaseRemoteConfigProviderModule_ProvideFirebaseRemoteConfig$data_remote_config_releaseFactory(
      FirebaseRemoteConfigProviderModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return provideFirebaseRemoteConfig$data_remote_config_release(module);
  }

  public static FirebaseRemoteConfigProviderModule_ProvideFirebaseRemoteConfig$data_remote_config_releaseFactory create(
      FirebaseRemoteConfigProviderModule module) {
    return new FirebaseRemoteConfigProviderModule_ProvideFirebaseRemoteConfig$data_remote_config_releaseFactory(module);
  }

  public static FirebaseRemoteConfig provideFirebaseRemoteConfig$data_remote_config_release(
      FirebaseRemoteConfigProviderModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so a missing config fails here
    // at injection time instead of at its first later use.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseRemoteConfig$data_remote_config_release());
  }
}
