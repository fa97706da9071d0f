/*
 * Creates RenamePresenter instances from three stored providers. get() asks the account
 * repository, router and analytics providers in that order and hands the results to newInstance,
 * which calls the presenter constructor, so each get() returns a new presenter.
 */
package io.dalledor.android.presentation.manage;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.data.repository.AccountRepository;
import io.dalledor.android.ui.accounts.rename.RenameWalletMvpView;

import javax.inject.Provider;

public final class RenamePresenter_Factory<V extends RenameWalletMvpView>
    implements Factory<RenamePresenter<V>> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public RenamePresenter_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<Router> routerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    // Only stores the providers; no dependency is resolved until get() runs.
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.routerProvider = routerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public RenamePresenter<V> get() {
    return newInstance(accountRepositoryProvider.get(), routerProvider.get(),
        analyticsManagerProvider.get());
  }

  public static <V extends RenameWalletMvpView> RenamePresenter_Factory<V> create(
      Provider<AccountRepository> accountRepositoryProvider, Provider<Router> routerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RenamePresenter_Factory<V>(accountRepositoryProvider, routerProvider,
        analyticsManagerProvider);
  }

  /** Proxies {@link RenamePresenter#RenamePresenter} */
  public static <V extends RenameWalletMvpView> RenamePresenter<V> newInstance(
      AccountRepository accountRepository, Router router, AnalyticsManager analyticsManager) {
    // Arguments are positional but of three distinct types, so a reordering here would not
    // compile.
    return new RenamePresenter<V>(accountRepository, router, analyticsManager);
  }
}
