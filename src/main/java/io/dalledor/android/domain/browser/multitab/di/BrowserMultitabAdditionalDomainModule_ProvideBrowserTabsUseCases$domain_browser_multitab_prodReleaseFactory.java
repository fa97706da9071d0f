/*
 * Builds BrowserTabsUseCases for the dependency graph. It fetches a BrowserMultiTabRepository, an
 * AppCoroutineScope, AppDispatchers, BrowserSessionUseCases and BrowserThumbnailUseCases from
 * their providers and hands them to the module's provide method. The factory is made through
 * create or the constructor, which only store the module and the providers. Every get call then
 * resolves all five providers at that moment and calls the static provide method. Nothing is
 * cached here, so whether two get calls share one object depends on the providers and the module
 * method.
 */
package io.dalledor.android.domain.browser.multitab.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.domain.browser.multitab.repository.BrowserMultiTabRepository;
import io.dalledor.android.domain.browser.multitab.usecase.BrowserSessionUseCases;
import io.dalledor.android.domain.browser.multitab.usecase.BrowserTabsUseCases;
import io.dalledor.android.domain.browser.multitab.usecase.BrowserThumbnailUseCases;
import io.dalledor.utils.AppCoroutineScope;
import io.dalledor.utils.AppDispatchers;

import javax.inject.Provider;

public final class BrowserMultitabAdditionalDomainModule_ProvideBrowserTabsUseCases$domain_browser_multitab_prodReleaseFactory implements Factory<BrowserTabsUseCases> {
  /**
   * The module is kept as an instance because the provide method it supplies is an instance
   * method, called once per get.
   */
  private final BrowserMultitabAdditionalDomainModule module;

  /**
   * Providers are stored unresolved, so no dependency is created when the factory is built, only
   * when get runs.
   */
  private final Provider<BrowserMultiTabRepository> browserMultiTabRepositoryProvider;

  private final Provider<AppCoroutineScope> appCoroutineScopeProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<BrowserSessionUseCases> browserSessionUseCasesProvider;

  private final Provider<BrowserThumbnailUseCases> browserThumbnailUseCasesProvider;

  public BrowserMultitabAdditionalDomainModule_ProvideBrowserTabsUseCases$domain_browser_multitab_prodReleaseFactory(
      BrowserMultitabAdditionalDomainModule module,
      Provider<BrowserMultiTabRepository> browserMultiTabRepositoryProvider,
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<BrowserSessionUseCases> browserSessionUseCasesProvider,
      Provider<BrowserThumbnailUseCases> browserThumbnailUseCasesProvider) {
    this.module = module;
    this.browserMultiTabRepositoryProvider = browserMultiTabRepositoryProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.browserSessionUseCasesProvider = browserSessionUseCasesProvider;
    this.browserThumbnailUseCasesProvider = browserThumbnailUseCasesProvider;
  }

  @Override
  public BrowserTabsUseCases get() {
    // Resolves the providers in argument order: repository, scope, dispatchers, session use cases,
    // then thumbnail use cases. If any provider throws, the module is never called.
    return provideBrowserTabsUseCases$domain_browser_multitab_prodRelease(module, browserMultiTabRepositoryProvider.get(), appCoroutineScopeProvider.get(), appDispatchersProvider.get(), browserSessionUseCasesProvider.get(), browserThumbnailUseCasesProvider.get());
  }

  /**
   * Wraps the constructor with no checks. A null provider is stored as given and fails with a
   * NullPointerException at the first get.
   */
  public static BrowserMultitabAdditionalDomainModule_ProvideBrowserTabsUseCases$domain_browser_multitab_prodReleaseFactory create(
      BrowserMultitabAdditionalDomainModule module,
      Provider<BrowserMultiTabRepository> browserMultiTabRepositoryProvider,
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<BrowserSessionUseCases> browserSessionUseCasesProvider,
      Provider<BrowserThumbnailUseCases> browserThumbnailUseCasesProvider) {
    return new BrowserMultitabAdditionalDomainModule_ProvideBrowserTabsUseCases$domain_browser_multitab_prodReleaseFactory(module, browserMultiTabRepositoryProvider, appCoroutineScopeProvider, appDispatchersProvider, browserSessionUseCasesProvider, browserThumbnailUseCasesProvider);
  }

  /**
   * The null check below throws a NullPointerException if the module returns null, so a returned
   * BrowserTabsUseCases is never null.
   */
  public static BrowserTabsUseCases provideBrowserTabsUseCases$domain_browser_multitab_prodRelease(
      BrowserMultitabAdditionalDomainModule instance,
      BrowserMultiTabRepository browserMultiTabRepository, AppCoroutineScope appCoroutineScope,
      AppDispatchers appDispatchers, BrowserSessionUseCases browserSessionUseCases,
      BrowserThumbnailUseCases browserThumbnailUseCases) {
    return Preconditions.checkNotNullFromProvides(instance.provideBrowserTabsUseCases$domain_browser_multitab_prodRelease(browserMultiTabRepository, appCoroutineScope, appDispatchers, browserSessionUseCases, browserThumbnailUseCases));
  }
}
