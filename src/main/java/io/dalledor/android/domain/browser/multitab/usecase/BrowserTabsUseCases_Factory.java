/*
 * Builds BrowserTabsUseCases from the multi-tab repository, an app coroutine scope, dispatchers,
 * BrowserSessionUseCases and BrowserThumbnailUseCases. Each get() resolves all five providers at
 * once and passes the results to the constructor through newInstance. Both the session and the
 * thumbnail use cases must therefore be buildable whenever tab use cases are requested. create()
 * only records the providers for later get() calls.
 */
package io.dalledor.android.domain.browser.multitab.usecase;

import dagger.internal.Factory;

import io.dalledor.android.domain.browser.multitab.repository.BrowserMultiTabRepository;
import io.dalledor.utils.AppCoroutineScope;
import io.dalledor.utils.AppDispatchers;

import javax.inject.Provider;

public final class BrowserTabsUseCases_Factory implements Factory<BrowserTabsUseCases> {
  private final Provider<BrowserMultiTabRepository> browserMultiTabRepositoryProvider;

  private final Provider<AppCoroutineScope> appCoroutineScopeProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  /**
   * This provider is resolved eagerly in get() and is not wrapped in a Lazy, so the session use
   * cases exist before the tab use cases are constructed.
   */
  private final Provider<BrowserSessionUseCases> browserSessionUseCasesProvider;

  private final Provider<BrowserThumbnailUseCases> thumbnailsUseCasesProvider;

  public BrowserTabsUseCases_Factory(
      Provider<BrowserMultiTabRepository> browserMultiTabRepositoryProvider,
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<BrowserSessionUseCases> browserSessionUseCasesProvider,
      Provider<BrowserThumbnailUseCases> thumbnailsUseCasesProvider) {
    this.browserMultiTabRepositoryProvider = browserMultiTabRepositoryProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.browserSessionUseCasesProvider = browserSessionUseCasesProvider;
    this.thumbnailsUseCasesProvider = thumbnailsUseCasesProvider;
  }

  @Override
  public BrowserTabsUseCases get() {
    // All five providers are called on every get() and none of the results is cached here. Whether
    // the repository or the session use cases are shared between instances depends on each
    // provider's own scope.
    return newInstance(browserMultiTabRepositoryProvider.get(), appCoroutineScopeProvider.get(), appDispatchersProvider.get(), browserSessionUseCasesProvider.get(), thumbnailsUseCasesProvider.get());
  }

  public static BrowserTabsUseCases_Factory create(
      Provider<BrowserMultiTabRepository> browserMultiTabRepositoryProvider,
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<BrowserSessionUseCases> browserSessionUseCasesProvider,
      Provider<BrowserThumbnailUseCases> thumbnailsUseCasesProvider) {
    return new BrowserTabsUseCases_Factory(browserMultiTabRepositoryProvider, appCoroutineScopeProvider, appDispatchersProvider, browserSessionUseCasesProvider, thumbnailsUseCasesProvider);
  }

  public static BrowserTabsUseCases newInstance(
      BrowserMultiTabRepository browserMultiTabRepository, AppCoroutineScope appCoroutineScope,
      AppDispatchers appDispatchers, BrowserSessionUseCases browserSessionUseCases,
      BrowserThumbnailUseCases thumbnailsUseCases) {
    // Takes already resolved objects in the constructor's parameter order and bypasses the
    // providers entirely.
    return new BrowserTabsUseCases(browserMultiTabRepository, appCoroutineScope, appDispatchers, browserSessionUseCases, thumbnailsUseCases);
  }
}
