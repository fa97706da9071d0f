/*
 * Builds TrimMemoryService from a BrowserMultiTabRepository, an AppCoroutineScope, AppDispatchers
 * and BrowserSessionUseCases, each fetched from a provider when get runs. Construction only stores
 * the module and the providers. Each get resolves them in order, calls the module's provide method
 * and rejects a null result. Nothing is cached here, so repeated get calls reach the module again.
 */
package io.dalledor.android.domain.browser.multitab.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.domain.browser.multitab.TrimMemoryService;
import io.dalledor.android.domain.browser.multitab.repository.BrowserMultiTabRepository;
import io.dalledor.android.domain.browser.multitab.usecase.BrowserSessionUseCases;
import io.dalledor.utils.AppCoroutineScope;
import io.dalledor.utils.AppDispatchers;

import javax.inject.Provider;

public final class BrowserMultitabAdditionalDomainModule_ProvideTrimMemoryService$domain_browser_multitab_prodReleaseFactory implements Factory<TrimMemoryService> {
  private final BrowserMultitabAdditionalDomainModule module;

  /**
   * The providers are kept unresolved, so building the factory creates none of the service's
   * dependencies.
   */
  private final Provider<BrowserMultiTabRepository> browserMultiTabRepositoryProvider;

  private final Provider<AppCoroutineScope> appCoroutineScopeProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  /**
   * Session use cases come from a provider like the other inputs; which instance it yields depends
   * on that provider's binding.
   */
  private final Provider<BrowserSessionUseCases> browserSessionUseCasesProvider;

  public BrowserMultitabAdditionalDomainModule_ProvideTrimMemoryService$domain_browser_multitab_prodReleaseFactory(
      BrowserMultitabAdditionalDomainModule module,
      Provider<BrowserMultiTabRepository> browserMultiTabRepositoryProvider,
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<BrowserSessionUseCases> browserSessionUseCasesProvider) {
    this.module = module;
    this.browserMultiTabRepositoryProvider = browserMultiTabRepositoryProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.browserSessionUseCasesProvider = browserSessionUseCasesProvider;
  }

  @Override
  public TrimMemoryService get() {
    // The resolution order is repository, scope, dispatchers, then session use cases. If one
    // provider throws, the later ones are not called and no service is built.
    return provideTrimMemoryService$domain_browser_multitab_prodRelease(module, browserMultiTabRepositoryProvider.get(), appCoroutineScopeProvider.get(), appDispatchersProvider.get(), browserSessionUseCasesProvider.get());
  }

  /**
   * Wraps the constructor; a null provider is only detected by a NullPointerException at the first
   * get.
   */
  public static BrowserMultitabAdditionalDomainModule_ProvideTrimMemoryService$domain_browser_multitab_prodReleaseFactory create(
      BrowserMultitabAdditionalDomainModule module,
      Provider<BrowserMultiTabRepository> browserMultiTabRepositoryProvider,
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<BrowserSessionUseCases> browserSessionUseCasesProvider) {
    return new BrowserMultitabAdditionalDomainModule_ProvideTrimMemoryService$domain_browser_multitab_prodReleaseFactory(module, browserMultiTabRepositoryProvider, appCoroutineScopeProvider, appDispatchersProvider, browserSessionUseCasesProvider);
  }

  /**
   * Static path that takes resolved values. A null TrimMemoryService from the module causes a
   * NullPointerException here.
   */
  public static TrimMemoryService provideTrimMemoryService$domain_browser_multitab_prodRelease(
      BrowserMultitabAdditionalDomainModule instance,
      BrowserMultiTabRepository browserMultiTabRepository, AppCoroutineScope appCoroutineScope,
      AppDispatchers appDispatchers, BrowserSessionUseCases browserSessionUseCases) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrimMemoryService$domain_browser_multitab_prodRelease(browserMultiTabRepository, appCoroutineScope, appDispatchers, browserSessionUseCases));
  }
}
