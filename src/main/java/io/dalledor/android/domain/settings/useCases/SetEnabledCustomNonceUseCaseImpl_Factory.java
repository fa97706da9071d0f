/*
 * Gives Dagger a way to build SetEnabledCustomNonceUseCaseImpl from a provider of
 * DevToolsPreference. create() keeps the provider unresolved. get() resolves it and passes the
 * preference to newInstance(), which calls the constructor.
 */
package io.dalledor.android.domain.settings.useCases;

import dagger.internal.Factory;

import io.dalledor.data.settings.store.DevToolsPreference;

import javax.inject.Provider;

public final class SetEnabledCustomNonceUseCaseImpl_Factory implements Factory<SetEnabledCustomNonceUseCaseImpl> {
  private final Provider<DevToolsPreference> devToolsPreferenceProvider;

  public SetEnabledCustomNonceUseCaseImpl_Factory(
      Provider<DevToolsPreference> devToolsPreferenceProvider) {
    this.devToolsPreferenceProvider = devToolsPreferenceProvider;
  }

  @Override
  public SetEnabledCustomNonceUseCaseImpl get() {
    // Each call fetches DevToolsPreference from the provider and wraps it in a new use case; no
    // instance is reused.
    return newInstance(devToolsPreferenceProvider.get());
  }

  public static SetEnabledCustomNonceUseCaseImpl_Factory create(
      Provider<DevToolsPreference> devToolsPreferenceProvider) {
    return new SetEnabledCustomNonceUseCaseImpl_Factory(devToolsPreferenceProvider);
  }

  public static SetEnabledCustomNonceUseCaseImpl newInstance(
      DevToolsPreference devToolsPreference) {
    return new SetEnabledCustomNonceUseCaseImpl(devToolsPreference);
  }
}
