/*
 * Creates SetLastUsedChainForTransactingUseCaseImpl from a LastUsedChainForTransactingPreference
 * held behind a provider. get() asks the provider for the preference on every call and forwards it
 * to newInstance, which runs the one-argument constructor, so each get() returns a separate use
 * case object.
 */
package io.dalledor.android.domain.chains.useCase;

import dagger.internal.Factory;

import io.dalledor.android.domain.chains.prefs.trade.LastUsedChainForTransactingPreference;

import javax.inject.Provider;

public final class SetLastUsedChainForTransactingUseCaseImpl_Factory implements Factory<SetLastUsedChainForTransactingUseCaseImpl> {
  /**
   * Final and set once in the constructor; the factory keeps no other state, so one factory can
   * serve repeated get() calls.
   */
  private final Provider<LastUsedChainForTransactingPreference> lastUsedChainForTransactingPreferenceProvider;

  public SetLastUsedChainForTransactingUseCaseImpl_Factory(
      Provider<LastUsedChainForTransactingPreference> lastUsedChainForTransactingPreferenceProvider) {
    this.lastUsedChainForTransactingPreferenceProvider = lastUsedChainForTransactingPreferenceProvider;
  }

  @Override
  public SetLastUsedChainForTransactingUseCaseImpl get() {
    return newInstance(lastUsedChainForTransactingPreferenceProvider.get());
  }

  public static SetLastUsedChainForTransactingUseCaseImpl_Factory create(
      Provider<LastUsedChainForTransactingPreference> lastUsedChainForTransactingPreferenceProvider) {
    return new SetLastUsedChainForTransactingUseCaseImpl_Factory(lastUsedChainForTransactingPreferenceProvider);
  }

  /**
   * Lets a caller that already holds a preference build the use case without going through a
   * provider.
   */
  public static SetLastUsedChainForTransactingUseCaseImpl newInstance(
      LastUsedChainForTransactingPreference lastUsedChainForTransactingPreference) {
    return new SetLastUsedChainForTransactingUseCaseImpl(lastUsedChainForTransactingPreference);
  }
}
