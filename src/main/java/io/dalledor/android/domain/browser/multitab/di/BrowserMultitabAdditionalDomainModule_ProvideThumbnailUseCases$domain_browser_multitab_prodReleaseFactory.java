/*
 * Builds BrowserThumbnailUseCases from a TabThumbnailsRepository resolved through a provider. Each
 * get fetches the repository, passes it to the module's provide method and rejects a null result.
 * The BrowserTabsUseCases factory takes this type as one of its inputs.
 */
package io.dalledor.android.domain.browser.multitab.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.domain.browser.multitab.repository.TabThumbnailsRepository;
import io.dalledor.android.domain.browser.multitab.usecase.BrowserThumbnailUseCases;

import javax.inject.Provider;

public final class BrowserMultitabAdditionalDomainModule_ProvideThumbnailUseCases$domain_browser_multitab_prodReleaseFactory implements Factory<BrowserThumbnailUseCases> {
  private final BrowserMultitabAdditionalDomainModule module;

  /**
   * The repository stays behind a Provider, so it is created or fetched only when get runs.
   */
  private final Provider<TabThumbnailsRepository> tabThumbnailsRepositoryProvider;

  public BrowserMultitabAdditionalDomainModule_ProvideThumbnailUseCases$domain_browser_multitab_prodReleaseFactory(
      BrowserMultitabAdditionalDomainModule module,
      Provider<TabThumbnailsRepository> tabThumbnailsRepositoryProvider) {
    this.module = module;
    this.tabThumbnailsRepositoryProvider = tabThumbnailsRepositoryProvider;
  }

  @Override
  public BrowserThumbnailUseCases get() {
    // Resolves the repository, then calls the static provide method with the module; a throwing
    // provider stops the call before the module is reached.
    return provideThumbnailUseCases$domain_browser_multitab_prodRelease(module, tabThumbnailsRepositoryProvider.get());
  }

  public static BrowserMultitabAdditionalDomainModule_ProvideThumbnailUseCases$domain_browser_multitab_prodReleaseFactory create(
      BrowserMultitabAdditionalDomainModule module,
      Provider<TabThumbnailsRepository> tabThumbnailsRepositoryProvider) {
    // Plain constructor wrapper with no checks on its arguments.
    return new BrowserMultitabAdditionalDomainModule_ProvideThumbnailUseCases$domain_browser_multitab_prodReleaseFactory(module, tabThumbnailsRepositoryProvider);
  }

  /**
   * Can be called directly with a resolved repository. checkNotNullFromProvides turns a null
   * result into a NullPointerException.
   */
  public static BrowserThumbnailUseCases provideThumbnailUseCases$domain_browser_multitab_prodRelease(
      BrowserMultitabAdditionalDomainModule instance,
      TabThumbnailsRepository tabThumbnailsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideThumbnailUseCases$domain_browser_multitab_prodRelease(tabThumbnailsRepository));
  }
}
