/*
 * Constructs GetEnabledTestNetsUseCaseImpl for Dagger from a provider of DevToolsPreference. get()
 * resolves the provider and delegates to newInstance(), which runs the constructor.
 */
package io.dalledor.android.domain.settings.useCases;

import dagger.internal.Factory;

import io.dalledor.data.settings.store.DevToolsPreference;

import javax.inject.Provider;

public final class GetEnabledTestNetsUseCaseImpl_Factory implements Factory<GetEnabledTestNetsUseCaseImpl> {
  private final Provider<DevToolsPreference> devToolsPreferenceProvider;

  public GetEnabledTestNetsUseCaseImpl_Factory(
      Provider<DevToolsPreference> devToolsPreferenceProvider) {
    this.devToolsPreferenceProvider = devToolsPreferenceProvider;
  }

  @Override
  public GetEnabledTestNetsUseCaseImpl get() {
    // Resolution happens per call, so every get() yields a new use case built around the
    // provider's current result.
    return newInstance(devToolsPreferenceProvider.get());
  }

  public static GetEnabledTestNetsUseCaseImpl_Factory create(
      Provider<DevToolsPreference> devToolsPreferenceProvider) {
    return new GetEnabledTestNetsUseCaseImpl_Factory(devToolsPreferenceProvider);
  }

  public static GetEnabledTestNetsUseCaseImpl newInstance(DevToolsPreference devToolsPreference) {
    return new GetEnabledTestNetsUseCaseImpl(devToolsPreference);
  }
}
