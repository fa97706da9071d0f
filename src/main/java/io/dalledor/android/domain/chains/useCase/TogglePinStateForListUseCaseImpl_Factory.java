/*
 * Builds TogglePinStateForListUseCaseImpl from a ChainsRepository and a
 * ChainUseCaseProvider.ConnectChainUseCase, each behind its own provider. get() resolves both
 * eagerly, repository first, and forwards them to newInstance. Unlike the node EVM balance
 * factory, neither dependency is wrapped in a Lazy, so both exist as soon as the use case does.
 */
package io.dalledor.android.domain.chains.useCase;

import dagger.internal.Factory;

import io.dalledor.android.domain.chains.repository.ChainsRepository;

import javax.inject.Provider;

public final class TogglePinStateForListUseCaseImpl_Factory implements Factory<TogglePinStateForListUseCaseImpl> {
  private final Provider<ChainsRepository> chainsRepositoryProvider;

  /**
   * Typed on the nested ConnectChainUseCase of ChainUseCaseProvider, so a binding must exist for
   * that nested type.
   */
  private final Provider<ChainUseCaseProvider.ConnectChainUseCase> connectChainUseCaseProvider;

  public TogglePinStateForListUseCaseImpl_Factory(
      Provider<ChainsRepository> chainsRepositoryProvider,
      Provider<ChainUseCaseProvider.ConnectChainUseCase> connectChainUseCaseProvider) {
    this.chainsRepositoryProvider = chainsRepositoryProvider;
    this.connectChainUseCaseProvider = connectChainUseCaseProvider;
  }

  @Override
  public TogglePinStateForListUseCaseImpl get() {
    return newInstance(chainsRepositoryProvider.get(), connectChainUseCaseProvider.get());
  }

  public static TogglePinStateForListUseCaseImpl_Factory create(
      Provider<ChainsRepository> chainsRepositoryProvider,
      Provider<ChainUseCaseProvider.ConnectChainUseCase> connectChainUseCaseProvider) {
    return new TogglePinStateForListUseCaseImpl_Factory(chainsRepositoryProvider, connectChainUseCaseProvider);
  }

  public static TogglePinStateForListUseCaseImpl newInstance(ChainsRepository chainsRepository,
      ChainUseCaseProvider.ConnectChainUseCase connectChainUseCase) {
    return new TogglePinStateForListUseCaseImpl(chainsRepository, connectChainUseCase);
  }
}
