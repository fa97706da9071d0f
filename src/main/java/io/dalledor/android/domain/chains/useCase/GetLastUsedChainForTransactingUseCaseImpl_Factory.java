/*
 * Builds GetLastUsedChainForTransactingUseCaseImpl for Dagger from two stored providers: the
 * last-used-chain preference and the ChainsRepository. Neither is resolved when the factory is
 * created. Both are fetched on every get and passed, preference first, into a new use case.
 * newInstance offers the same construction for callers that already hold both objects.
 */
package io.dalledor.android.domain.chains.useCase;

import dagger.internal.Factory;

import io.dalledor.android.domain.chains.prefs.trade.LastUsedChainForTransactingPreference;
import io.dalledor.android.domain.chains.repository.ChainsRepository;

import javax.inject.Provider;

public final class GetLastUsedChainForTransactingUseCaseImpl_Factory implements Factory<GetLastUsedChainForTransactingUseCaseImpl> {
  private final Provider<LastUsedChainForTransactingPreference> lastUsedChainForTransactingPreferenceProvider;

  private final Provider<ChainsRepository> chainsRepositoryProvider;

  public GetLastUsedChainForTransactingUseCaseImpl_Factory(
      Provider<LastUsedChainForTransactingPreference> lastUsedChainForTransactingPreferenceProvider,
      Provider<ChainsRepository> chainsRepositoryProvider) {
    // The factory only stores the providers here. Calling them is left to get, so wiring the
    // factory creates neither the preference nor the repository.
    this.lastUsedChainForTransactingPreferenceProvider = lastUsedChainForTransactingPreferenceProvider;
    this.chainsRepositoryProvider = chainsRepositoryProvider;
  }

  @Override
  public GetLastUsedChainForTransactingUseCaseImpl get() {
    // Java evaluates arguments left to right, so the preference is resolved before the repository.
    // If the preference provider throws, the repository provider is never called and no use case
    // is returned.
    return newInstance(lastUsedChainForTransactingPreferenceProvider.get(), chainsRepositoryProvider.get());
  }

  public static GetLastUsedChainForTransactingUseCaseImpl_Factory create(
      Provider<LastUsedChainForTransactingPreference> lastUsedChainForTransactingPreferenceProvider,
      Provider<ChainsRepository> chainsRepositoryProvider) {
    return new GetLastUsedChainForTransactingUseCaseImpl_Factory(lastUsedChainForTransactingPreferenceProvider, chainsRepositoryProvider);
  }

  /**
   * Parameter order follows the use case constructor, preference then repository. The two
   * parameters have different types, so passing them in the wrong order does not compile.
   */
  public static GetLastUsedChainForTransactingUseCaseImpl newInstance(
      LastUsedChainForTransactingPreference lastUsedChainForTransactingPreference,
      ChainsRepository chainsRepository) {
    return new GetLastUsedChainForTransactingUseCaseImpl(lastUsedChainForTransactingPreference, chainsRepository);
  }
}
