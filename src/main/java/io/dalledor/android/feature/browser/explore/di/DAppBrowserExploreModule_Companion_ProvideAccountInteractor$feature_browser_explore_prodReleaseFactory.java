/*
 * Supplies a BrowserAccountInteractor by taking an AccountRepository from its provider and passing
 * it to the module companion's provide method.
 */
package io.dalledor.android.feature.browser.explore.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.data.repository.AccountRepository;
import io.dalledor.android.core.domain.interactor.browser.BrowserAccountInteractor;

import javax.inject.Provider;

public final class DAppBrowserExploreModule_Companion_ProvideAccountInteractor$feature_browser_explore_prodReleaseFactory implements Factory<BrowserAccountInteractor> {
  /**
   * Read on every get(). This factory keeps no instance of its own, so whether the repository is
   * shared depends on that provider's scope.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  public DAppBrowserExploreModule_Companion_ProvideAccountInteractor$feature_browser_explore_prodReleaseFactory(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public BrowserAccountInteractor get() {
    return provideAccountInteractor$feature_browser_explore_prodRelease(accountRepositoryProvider.get());
  }

  public static DAppBrowserExploreModule_Companion_ProvideAccountInteractor$feature_browser_explore_prodReleaseFactory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new DAppBrowserExploreModule_Companion_ProvideAccountInteractor$feature_browser_explore_prodReleaseFactory(accountRepositoryProvider);
  }

  /**
   * Can be called without a factory instance. The null check turns a null return from the module
   * method into an immediate NullPointerException rather than a failure later on.
   */
  public static BrowserAccountInteractor provideAccountInteractor$feature_browser_explore_prodRelease(
      AccountRepository accountRepository) {
    return Preconditions.checkNotNullFromProvides(DAppBrowserExploreModule.Companion.provideAccountInteractor$feature_browser_explore_prodRelease(accountRepository));
  }
}
