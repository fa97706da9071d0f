/*
 * Makes CreateNewWalletUseCaseImpl objects from an analytics manager, a wallet private repository
 * and a follow-up request use case, each pulled from its own provider. Nothing is resolved when
 * the factory is built. Each get() queries all three providers and constructs a new use case, so
 * the factory holds no instance between calls.
 */
package io.dalledor.android.domain.wallet.management.useCases;

import dagger.internal.Factory;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepository;

import javax.inject.Provider;

public final class CreateNewWalletUseCaseImpl_Factory implements Factory<CreateNewWalletUseCaseImpl> {
  /**
   * Unlike the add-wallet factory, analytics comes first here, because the order of fields and
   * arguments mirrors this use case's own constructor.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<WalletPrivateRepository> walletPrivateRepositoryProvider;

  private final Provider<FollowupRequestUseCase> followupRequestUseCaseProvider;

  public CreateNewWalletUseCaseImpl_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<WalletPrivateRepository> walletPrivateRepositoryProvider,
      Provider<FollowupRequestUseCase> followupRequestUseCaseProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.walletPrivateRepositoryProvider = walletPrivateRepositoryProvider;
    this.followupRequestUseCaseProvider = followupRequestUseCaseProvider;
  }

  @Override
  public CreateNewWalletUseCaseImpl get() {
    // Java evaluates these arguments left to right, so on every call the analytics provider is
    // asked before the repository and follow-up providers.
    return newInstance(analyticsManagerProvider.get(), walletPrivateRepositoryProvider.get(), followupRequestUseCaseProvider.get());
  }

  public static CreateNewWalletUseCaseImpl_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<WalletPrivateRepository> walletPrivateRepositoryProvider,
      Provider<FollowupRequestUseCase> followupRequestUseCaseProvider) {
    return new CreateNewWalletUseCaseImpl_Factory(analyticsManagerProvider, walletPrivateRepositoryProvider, followupRequestUseCaseProvider);
  }

  public static CreateNewWalletUseCaseImpl newInstance(AnalyticsManager analyticsManager,
      WalletPrivateRepository walletPrivateRepository,
      FollowupRequestUseCase followupRequestUseCase) {
    return new CreateNewWalletUseCaseImpl(analyticsManager, walletPrivateRepository, followupRequestUseCase);
  }
}
