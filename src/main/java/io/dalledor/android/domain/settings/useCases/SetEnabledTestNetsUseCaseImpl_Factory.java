/*
 * Builds SetEnabledTestNetsUseCaseImpl objects for Dagger: the factory keeps a Provider of
 * DevToolsPreference, and each get() asks that Provider for a preference and passes it through
 * newInstance to the use case constructor.
 */
package io.dalledor.android.domain.settings.useCases;

import dagger.internal.Factory;

import io.dalledor.data.settings.store.DevToolsPreference;

import javax.inject.Provider;

public final class SetEnabledTestNetsUseCaseImpl_Factory implements Factory<SetEnabledTestNetsUseCaseImpl> {
  private final Provider<DevToolsPreference> devToolsPreferenceProvider;

  public SetEnabledTestNetsUseCaseImpl_Factory(Provider<DevToolsPreference> devToolsPreferenceProvider) {
    this.devToolsPreferenceProvider = devToolsPreferenceProvider;
  }

  @Override
  public SetEnabledTestNetsUseCaseImpl get() {
    // Each call builds a new use case object, because the factory caches nothing; whether the
    // DevToolsPreference is shared depends only on the Provider.
    return newInstance(devToolsPreferenceProvider.get());
  }

  public static SetEnabledTestNetsUseCaseImpl_Factory create(
      Provider<DevToolsPreference> devToolsPreferenceProvider) {
    return new SetEnabledTestNetsUseCaseImpl_Factory(devToolsPreferenceProvider);
  }

  public static SetEnabledTestNetsUseCaseImpl newInstance(
      DevToolsPreference devToolsPreference) {
    return new SetEnabledTestNetsUseCaseImpl(devToolsPreference);
  }
}
