/*
 * Gives Dagger a way to build GetEnabledCustomNonceUseCaseImpl from a provider of
 * DevToolsPreference. The provider is wrapped by create() and resolved lazily in get(), and
 * newInstance() constructs the use case from the resolved preference.
 */
package io.dalledor.android.domain.settings.useCases;

import dagger.internal.Factory;

import io.dalledor.data.settings.store.DevToolsPreference;

import javax.inject.Provider;

public final class GetEnabledCustomNonceUseCaseImpl_Factory implements Factory<GetEnabledCustomNonceUseCaseImpl> {
  private final Provider<DevToolsPreference> devToolsPreferenceProvider;

  public GetEnabledCustomNonceUseCaseImpl_Factory(
      Provider<DevToolsPreference> devToolsPreferenceProvider) {
    this.devToolsPreferenceProvider = devToolsPreferenceProvider;
  }

  @Override
  public GetEnabledCustomNonceUseCaseImpl get() {
    // DevToolsPreference is obtained from the provider on every call, and a new use case wraps it;
    // nothing is cached here.
    return newInstance(devToolsPreferenceProvider.get());
  }

  public static GetEnabledCustomNonceUseCaseImpl_Factory create(
      Provider<DevToolsPreference> devToolsPreferenceProvider) {
    return new GetEnabledCustomNonceUseCaseImpl_Factory(devToolsPreferenceProvider);
  }

  public static GetEnabledCustomNonceUseCaseImpl newInstance(
      DevToolsPreference devToolsPreference) {
    return new GetEnabledCustomNonceUseCaseImpl(devToolsPreference);
  }
}
