/*
 * Sets the remoteConfig field of a RateInfoBottomSheet from a provider. injectMembers reads the
 * provider each time it is called, so every injected sheet receives whatever the provider returns
 * at that moment.
 */
package io.dalledor.android.feature.trade.common;

import dagger.MembersInjector;

import io.dalledor.android.data.remote.config.RemoteConfigSource;

import javax.inject.Provider;

public final class RateInfoBottomSheet_MembersInjector implements MembersInjector<RateInfoBottomSheet> {
  private final Provider<RemoteConfigSource> remoteConfigProvider;

  public RateInfoBottomSheet_MembersInjector(Provider<RemoteConfigSource> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public void injectMembers(RateInfoBottomSheet instance) {
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  public static MembersInjector<RateInfoBottomSheet> create(
      Provider<RemoteConfigSource> remoteConfigProvider) {
    return new RateInfoBottomSheet_MembersInjector(remoteConfigProvider);
  }

  /**
   * Assigns the field directly, so remoteConfig must stay visible from this package for this line
   * to compile.
   */
  public static void injectRemoteConfig(RateInfoBottomSheet instance,
      RemoteConfigSource remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
