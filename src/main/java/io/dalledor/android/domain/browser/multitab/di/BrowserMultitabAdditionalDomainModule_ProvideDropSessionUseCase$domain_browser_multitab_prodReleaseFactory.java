/*
 * Builds the DropConnectedAddressUseCase binding. It fetches a BrowserMultiTabRepository, an
 * AppCoroutineScope, AppDispatchers and BrowserSessionUseCases from providers and passes them to
 * the module's provideDropSessionUseCase$domain_browser_multitab_prodRelease method. Construction
 * only stores the module and the providers. Each get call resolves all four providers again and
 * checks that the module did not return null. The dependency list matches the TrimMemoryService
 * factory, though the bound type differs.
 */
package io.dalledor.android.domain.browser.multitab.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.domain.useCase.DropConnectedAddressUseCase;
import io.dalledor.android.domain.browser.multitab.repository.BrowserMultiTabRepository;
import io.dalledor.android.domain.browser.multitab.usecase.BrowserSessionUseCases;
import io.dalledor.utils.AppCoroutineScope;
import io.dalledor.utils.AppDispatchers;

import javax.inject.Provider;

public final class BrowserMultitabAdditionalDomainModule_ProvideDropSessionUseCase$domain_browser_multitab_prodReleaseFactory implements Factory<DropConnectedAddressUseCase> {
  private final BrowserMultitabAdditionalDomainModule module;

  /**
   * Held as a Provider rather than a value, so the repository is obtained per get call and not
   * when the graph wires this factory.
   */
  private final Provider<BrowserMultiTabRepository> browserMultiTabRepositoryProvider;

  private final Provider<AppCoroutineScope> appCoroutineScopeProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<BrowserSessionUseCases> browserSessionUseCasesProvider;

  public BrowserMultitabAdditionalDomainModule_ProvideDropSessionUseCase$domain_browser_multitab_prodReleaseFactory(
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
  public DropConnectedAddressUseCase get() {
    // Resolves repository, scope, dispatchers and session use cases in that order before calling
    // the module. A provider that throws aborts the call with nothing built.
    return provideDropSessionUseCase$domain_browser_multitab_prodRelease(module, browserMultiTabRepositoryProvider.get(), appCoroutineScopeProvider.get(), appDispatchersProvider.get(), browserSessionUseCasesProvider.get());
  }

  /**
   * Static constructor wrapper. The arguments are stored unchecked, so a null provider surfaces
   * only when get dereferences it.
   */
  public static BrowserMultitabAdditionalDomainModule_ProvideDropSessionUseCase$domain_browser_multitab_prodReleaseFactory create(
      BrowserMultitabAdditionalDomainModule module,
      Provider<BrowserMultiTabRepository> browserMultiTabRepositoryProvider,
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<BrowserSessionUseCases> browserSessionUseCasesProvider) {
    return new BrowserMultitabAdditionalDomainModule_ProvideDropSessionUseCase$domain_browser_multitab_prodReleaseFactory(module, browserMultiTabRepositoryProvider, appCoroutineScopeProvider, appDispatchersProvider, browserSessionUseCasesProvider);
  }

  /**
   * Takes already resolved values, so it can be called without a factory instance. A null result
   * from the module becomes a NullPointerException.
   */
  public static DropConnectedAddressUseCase provideDropSessionUseCase$domain_browser_multitab_prodRelease(
      BrowserMultitabAdditionalDomainModule instance,
      BrowserMultiTabRepository browserMultiTabRepository, AppCoroutineScope appCoroutineScope,
      AppDispatchers appDispatchers, BrowserSessionUseCases browserSessionUseCases) {
    return Preconditions.checkNotNullFromProvides(instance.provideDropSessionUseCase$domain_browser_multitab_prodRelease(browserMultiTabRepository, appCoroutineScope, appDispatchers, browserSessionUseCases));
  }
}
