/*
 * Builds ChatWalletInteractor for Dagger from an AccountRepository provider and an
 * AnalyticsManager provider. get() resolves both, and newInstance passes them into a new
 * interactor with the repository first.
 */
package io.dalledor.android.domain.wallet.chat.useCases;

import dagger.internal.Factory;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.data.repository.AccountRepository;

import javax.inject.Provider;

public final class ChatWalletInteractor_Factory implements Factory<ChatWalletInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ChatWalletInteractor_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ChatWalletInteractor get() {
    // Both dependencies are resolved eagerly here, before the interactor exists. The wallet
    // adapter factory, by contrast, hands most of its dependencies over as Lazy handles.
    return newInstance(accountRepositoryProvider.get(), analyticsManagerProvider.get());
  }

  public static ChatWalletInteractor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ChatWalletInteractor_Factory(accountRepositoryProvider, analyticsManagerProvider);
  }

  /**
   * A static entry point that skips providers. Its arguments must follow the constructor order:
   * the repository first, then the analytics manager.
   */
  public static ChatWalletInteractor newInstance(AccountRepository accountRepository,
      AnalyticsManager analyticsManager) {
    return new ChatWalletInteractor(accountRepository, analyticsManager);
  }
}
