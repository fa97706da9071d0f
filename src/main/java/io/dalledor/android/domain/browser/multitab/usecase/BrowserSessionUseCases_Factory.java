/*
 * Builds BrowserSessionUseCases from seven dependencies. get() resolves six of them right away, in
 * constructor order. It wraps the provider for the biggest-balance chain info use case in a Lazy
 * instead of resolving it. create() only stores the seven providers, and newInstance takes
 * finished objects plus that Lazy and calls the constructor directly. Nothing is cached between
 * get() calls, so each call returns a new use cases object.
 */
package io.dalledor.android.domain.browser.multitab.usecase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.dalledor.android.browser.engine.SystemEngine;
import io.dalledor.android.core.domain.repository.BrowserRepository;
import io.dalledor.android.domain.browser.multitab.repository.BrowserMultiTabRepository;
import io.dalledor.android.domain.chains.useCase.ChainUseCaseProvider;
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase;
import io.dalledor.android.domain.chains.useCase.GetEvmBestPublicRpcsUseCase;
import io.dalledor.utils.AppDispatchers;

import javax.inject.Provider;

public final class BrowserSessionUseCases_Factory implements Factory<BrowserSessionUseCases> {
  private final Provider<BrowserMultiTabRepository> browserMultiTabRepositoryProvider;

  private final Provider<BrowserRepository> browserRepositoryProvider;

  private final Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider;

  private final Provider<GetEvmBestPublicRpcsUseCase> getEvmBestPublicRpcsUseCaseProvider;

  private final Provider<SystemEngine> systemEngineProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  /**
   * This is kept as a Provider but reaches BrowserSessionUseCases only as a Lazy, so the object
   * behind it is not built when the use cases are.
   */
  private final Provider<ChainUseCaseProvider.GetChainInfoWithBiggestBalanceUseCase> getChainInfoWithBiggestBalanceUseCaseProvider;

  public BrowserSessionUseCases_Factory(
      Provider<BrowserMultiTabRepository> browserMultiTabRepositoryProvider,
      Provider<BrowserRepository> browserRepositoryProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider,
      Provider<GetEvmBestPublicRpcsUseCase> getEvmBestPublicRpcsUseCaseProvider,
      Provider<SystemEngine> systemEngineProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<ChainUseCaseProvider.GetChainInfoWithBiggestBalanceUseCase> getChainInfoWithBiggestBalanceUseCaseProvider) {
    this.browserMultiTabRepositoryProvider = browserMultiTabRepositoryProvider;
    this.browserRepositoryProvider = browserRepositoryProvider;
    this.getChainInfoUseCaseProvider = getChainInfoUseCaseProvider;
    this.getEvmBestPublicRpcsUseCaseProvider = getEvmBestPublicRpcsUseCaseProvider;
    this.systemEngineProvider = systemEngineProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.getChainInfoWithBiggestBalanceUseCaseProvider = getChainInfoWithBiggestBalanceUseCaseProvider;
  }

  @Override
  public BrowserSessionUseCases get() {
    // DoubleCheck.lazy makes a new Lazy on each get() call. That Lazy calls the provider only on
    // its own first get(), then caches the result with double-checked locking, so concurrent first
    // calls still share one instance. Each BrowserSessionUseCases therefore has its own cached
    // copy. If it never asks for the biggest-balance use case, the provider is never called at
    // all.
    return newInstance(browserMultiTabRepositoryProvider.get(), browserRepositoryProvider.get(), getChainInfoUseCaseProvider.get(), getEvmBestPublicRpcsUseCaseProvider.get(), systemEngineProvider.get(), appDispatchersProvider.get(), DoubleCheck.lazy(getChainInfoWithBiggestBalanceUseCaseProvider));
  }

  public static BrowserSessionUseCases_Factory create(
      Provider<BrowserMultiTabRepository> browserMultiTabRepositoryProvider,
      Provider<BrowserRepository> browserRepositoryProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider,
      Provider<GetEvmBestPublicRpcsUseCase> getEvmBestPublicRpcsUseCaseProvider,
      Provider<SystemEngine> systemEngineProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<ChainUseCaseProvider.GetChainInfoWithBiggestBalanceUseCase> getChainInfoWithBiggestBalanceUseCaseProvider) {
    return new BrowserSessionUseCases_Factory(browserMultiTabRepositoryProvider, browserRepositoryProvider, getChainInfoUseCaseProvider, getEvmBestPublicRpcsUseCaseProvider, systemEngineProvider, appDispatchersProvider, getChainInfoWithBiggestBalanceUseCaseProvider);
  }

  /**
   * The last parameter is a Lazy rather than a Provider, so callers of newInstance decide when,
   * and whether, that dependency gets created.
   */
  public static BrowserSessionUseCases newInstance(
      BrowserMultiTabRepository browserMultiTabRepository,
      BrowserRepository browserRepository,
      GetChainInfoUseCase getChainInfoUseCase,
      GetEvmBestPublicRpcsUseCase getEvmBestPublicRpcsUseCase, SystemEngine systemEngine,
      AppDispatchers appDispatchers,
      Lazy<ChainUseCaseProvider.GetChainInfoWithBiggestBalanceUseCase> getChainInfoWithBiggestBalanceUseCaseLazy) {
    return new BrowserSessionUseCases(browserMultiTabRepository, browserRepository, getChainInfoUseCase, getEvmBestPublicRpcsUseCase, systemEngine, appDispatchers, getChainInfoWithBiggestBalanceUseCaseLazy);
  }
}
