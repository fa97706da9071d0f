/*
 * Supplies BrowserDappRequestEventMapper instances, passing the interactive repository eagerly and
 * the chain-info use case and gas-price mapper as lazy handles. Each get call resolves the
 * repository immediately but only wraps the other two providers with DoubleCheck.lazy. Those two
 * are obtained when the mapper first calls get on a handle, and that handle then returns the same
 * instance for the rest of the mapper's life.
 */
package io.dalledor.android.feature.browser.explore.dappRequests;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.InteractiveRepository;
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase;
import io.dalledor.android.domain.gas.mapper.GasPriceFromTransactionMapper;

import javax.inject.Provider;

public final class BrowserDappRequestEventMapper_Factory implements Factory<BrowserDappRequestEventMapper> {
  private final Provider<InteractiveRepository> interactiveRepositoryProvider;

  private final Provider<GetChainInfoUseCase> _getChainInfoUseCaseProvider;

  private final Provider<GasPriceFromTransactionMapper> _gasPriceFromTransactionMapperProvider;

  public BrowserDappRequestEventMapper_Factory(
      Provider<InteractiveRepository> interactiveRepositoryProvider,
      Provider<GetChainInfoUseCase> _getChainInfoUseCaseProvider,
      Provider<GasPriceFromTransactionMapper> _gasPriceFromTransactionMapperProvider) {
    this.interactiveRepositoryProvider = interactiveRepositoryProvider;
    this._getChainInfoUseCaseProvider = _getChainInfoUseCaseProvider;
    this._gasPriceFromTransactionMapperProvider = _gasPriceFromTransactionMapperProvider;
  }

  @Override
  public BrowserDappRequestEventMapper get() {
    // A new Lazy wrapper is made per call, so two mappers do not share a cached instance unless
    // the underlying binding is itself scoped. DoubleCheck caches the first result under
    // double-checked locking, so concurrent first calls still yield one instance per handle.
    return newInstance(interactiveRepositoryProvider.get(), DoubleCheck.lazy(_getChainInfoUseCaseProvider), DoubleCheck.lazy(_gasPriceFromTransactionMapperProvider));
  }

  public static BrowserDappRequestEventMapper_Factory create(
      Provider<InteractiveRepository> interactiveRepositoryProvider,
      Provider<GetChainInfoUseCase> _getChainInfoUseCaseProvider,
      Provider<GasPriceFromTransactionMapper> _gasPriceFromTransactionMapperProvider) {
    return new BrowserDappRequestEventMapper_Factory(interactiveRepositoryProvider, _getChainInfoUseCaseProvider, _gasPriceFromTransactionMapperProvider);
  }

  /**
   * Takes Lazy handles rather than plain values, so anyone building the mapper by hand must wrap
   * the dependencies first.
   */
  public static BrowserDappRequestEventMapper newInstance(
      InteractiveRepository interactiveRepository,
      Lazy<GetChainInfoUseCase> _getChainInfoUseCase,
      Lazy<GasPriceFromTransactionMapper> _gasPriceFromTransactionMapper) {
    return new BrowserDappRequestEventMapper(interactiveRepository, _getChainInfoUseCase, _gasPriceFromTransactionMapper);
  }
}
