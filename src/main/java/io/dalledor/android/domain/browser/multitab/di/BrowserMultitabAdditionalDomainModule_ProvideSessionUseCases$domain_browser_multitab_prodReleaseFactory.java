/*
 * Builds BrowserSessionUseCases from seven dependencies: the multitab repository, a SystemEngine,
 * a BrowserRepository, two chain use cases, AppDispatchers, and the biggest-balance chain use
 * case. On each get, six of these are resolved at once. The seventh is wrapped with
 * DoubleCheck.lazy and passed as a Lazy, so its provider is only asked for a value when the
 * module's code first calls get on that Lazy. The static provide method forwards everything to the
 * module and rejects a null result.
 */
package io.dalledor.android.domain.browser.multitab.di;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.browser.engine.SystemEngine;
import io.dalledor.android.core.domain.repository.BrowserRepository;
import io.dalledor.android.domain.browser.multitab.repository.BrowserMultiTabRepository;
import io.dalledor.android.domain.browser.multitab.usecase.BrowserSessionUseCases;
import io.dalledor.android.domain.chains.useCase.ChainUseCaseProvider;
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase;
import io.dalledor.android.domain.chains.useCase.GetEvmBestPublicRpcsUseCase;
import io.dalledor.utils.AppDispatchers;

import javax.inject.Provider;

public final class BrowserMultitabAdditionalDomainModule_ProvideSessionUseCases$domain_browser_multitab_prodReleaseFactory implements Factory<BrowserSessionUseCases> {
  private final BrowserMultitabAdditionalDomainModule module;

  private final Provider<BrowserMultiTabRepository> browserMultiTabRepositoryProvider;

  /**
   * The SystemEngine is fetched per get call; reuse across calls depends on how its own binding is
   * scoped.
   */
  private final Provider<SystemEngine> systemEngineProvider;

  /**
   * BrowserRepository comes from the core domain layer and is passed through untouched.
   */
  private final Provider<BrowserRepository> browserRepositoryProvider;

  private final Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider;

  private final Provider<GetEvmBestPublicRpcsUseCase> getEvmBestPublicRpcsUseCaseProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  /**
   * This is the one dependency kept as a provider but handed on as a Lazy, unlike the other six,
   * which are resolved before the module runs.
   */
  private final Provider<ChainUseCaseProvider.GetChainInfoWithBiggestBalanceUseCase> getChainInfoWithBiggestBalanceUseCaseProvider;

  public BrowserMultitabAdditionalDomainModule_ProvideSessionUseCases$domain_browser_multitab_prodReleaseFactory(
      BrowserMultitabAdditionalDomainModule module,
      Provider<BrowserMultiTabRepository> browserMultiTabRepositoryProvider,
      Provider<SystemEngine> systemEngineProvider,
      Provider<BrowserRepository> browserRepositoryProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider,
      Provider<GetEvmBestPublicRpcsUseCase> getEvmBestPublicRpcsUseCaseProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<ChainUseCaseProvider.GetChainInfoWithBiggestBalanceUseCase> getChainInfoWithBiggestBalanceUseCaseProvider) {
    this.module = module;
    this.browserMultiTabRepositoryProvider = browserMultiTabRepositoryProvider;
    this.systemEngineProvider = systemEngineProvider;
    this.browserRepositoryProvider = browserRepositoryProvider;
    this.getChainInfoUseCaseProvider = getChainInfoUseCaseProvider;
    this.getEvmBestPublicRpcsUseCaseProvider = getEvmBestPublicRpcsUseCaseProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.getChainInfoWithBiggestBalanceUseCaseProvider = getChainInfoWithBiggestBalanceUseCaseProvider;
  }

  @Override
  public BrowserSessionUseCases get() {
    // DoubleCheck.lazy does not call the provider here. The first Lazy.get calls it once and
    // caches the result inside that Lazy. Since a new Lazy is made on every factory get, caching
    // does not span calls: two get calls give two Lazy wrappers, and each calls the provider at
    // most once.
    return provideSessionUseCases$domain_browser_multitab_prodRelease(module, browserMultiTabRepositoryProvider.get(), systemEngineProvider.get(), browserRepositoryProvider.get(), getChainInfoUseCaseProvider.get(), getEvmBestPublicRpcsUseCaseProvider.get(), appDispatchersProvider.get(), DoubleCheck.lazy(getChainInfoWithBiggestBalanceUseCaseProvider));
  }

  public static BrowserMultitabAdditionalDomainModule_ProvideSessionUseCases$domain_browser_multitab_prodReleaseFactory create(
      BrowserMultitabAdditionalDomainModule module,
      Provider<BrowserMultiTabRepository> browserMultiTabRepositoryProvider,
      Provider<SystemEngine> systemEngineProvider,
      Provider<BrowserRepository> browserRepositoryProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider,
      Provider<GetEvmBestPublicRpcsUseCase> getEvmBestPublicRpcsUseCaseProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<ChainUseCaseProvider.GetChainInfoWithBiggestBalanceUseCase> getChainInfoWithBiggestBalanceUseCaseProvider) {
    return new BrowserMultitabAdditionalDomainModule_ProvideSessionUseCases$domain_browser_multitab_prodReleaseFactory(module, browserMultiTabRepositoryProvider, systemEngineProvider, browserRepositoryProvider, getChainInfoUseCaseProvider, getEvmBestPublicRpcsUseCaseProvider, appDispatchersProvider, getChainInfoWithBiggestBalanceUseCaseProvider);
  }

  /**
   * Accepts a Lazy instead of a Provider, so any Lazy can be passed when this method is used
   * directly.
   */
  public static BrowserSessionUseCases provideSessionUseCases$domain_browser_multitab_prodRelease(
      BrowserMultitabAdditionalDomainModule instance,
      BrowserMultiTabRepository browserMultiTabRepository, SystemEngine systemEngine,
      BrowserRepository browserRepository, GetChainInfoUseCase getChainInfoUseCase,
      GetEvmBestPublicRpcsUseCase getEvmBestPublicRpcsUseCase, AppDispatchers appDispatchers,
      Lazy<ChainUseCaseProvider.GetChainInfoWithBiggestBalanceUseCase> getChainInfoWithBiggestBalanceUseCaseLazy) {
    // A null from the module becomes a NullPointerException, so callers always get a non-null
    // BrowserSessionUseCases.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionUseCases$domain_browser_multitab_prodRelease(browserMultiTabRepository, systemEngine, browserRepository, getChainInfoUseCase, getEvmBestPublicRpcsUseCase, appDispatchers, getChainInfoWithBiggestBalanceUseCaseLazy));
  }
}
