/*
 * Dagger factory that assembles ObserveTokenUseCaseImpl from a TokensRepository, a
 * GetChainInfoUseCase and a GetAllAvailableChainsUseCase. All three are held as Providers and
 * resolved together only when get() runs. get() forwards them through newInstance to the
 * constructor in declaration order. Each get() yields a new use case, while sharing of the three
 * dependencies depends on their own bindings.
 */
package io.dalledor.android.domain.tokens.useCases;

import dagger.internal.Factory;

import io.dalledor.android.data.tokens.TokensRepository;
import io.dalledor.android.domain.chains.useCase.GetAllAvailableChainsUseCase;
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase;

import javax.inject.Provider;

public final class ObserveTokenUseCaseImpl_Factory implements Factory<ObserveTokenUseCaseImpl> {
  /**
   * Tokens repository provider, resolved first on each get().
   */
  private final Provider<TokensRepository> tokensRepositoryProvider;

  /**
   * Chain info provider, resolved second; passed as the constructor's middle argument.
   */
  private final Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider;

  /**
   * Provider of all available chains, resolved last.
   */
  private final Provider<GetAllAvailableChainsUseCase> getAllAvailableChainsUseCaseProvider;

  public ObserveTokenUseCaseImpl_Factory(Provider<TokensRepository> tokensRepositoryProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider,
      Provider<GetAllAvailableChainsUseCase> getAllAvailableChainsUseCaseProvider) {
    this.tokensRepositoryProvider = tokensRepositoryProvider;
    this.getChainInfoUseCaseProvider = getChainInfoUseCaseProvider;
    this.getAllAvailableChainsUseCaseProvider = getAllAvailableChainsUseCaseProvider;
  }

  @Override
  public ObserveTokenUseCaseImpl get() {
    // Order must match the constructor exactly: repository, chain info, then available chains;
    // swapping the two chain use cases would fail to compile only if their types differ.
    return newInstance(tokensRepositoryProvider.get(), getChainInfoUseCaseProvider.get(), getAllAvailableChainsUseCaseProvider.get());
  }

  public static ObserveTokenUseCaseImpl_Factory create(
      Provider<TokensRepository> tokensRepositoryProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider,
      Provider<GetAllAvailableChainsUseCase> getAllAvailableChainsUseCaseProvider) {
    // Returns a new factory holding the three given providers for each call.
    return new ObserveTokenUseCaseImpl_Factory(tokensRepositoryProvider, getChainInfoUseCaseProvider, getAllAvailableChainsUseCaseProvider);
  }

  public static ObserveTokenUseCaseImpl newInstance(TokensRepository tokensRepository,
      GetChainInfoUseCase getChainInfoUseCase,
      GetAllAvailableChainsUseCase getAllAvailableChainsUseCase) {
    // Direct construction for callers that already hold all three dependencies, bypassing the
    // providers.
    return new ObserveTokenUseCaseImpl(tokensRepository, getChainInfoUseCase, getAllAvailableChainsUseCase);
  }
}
