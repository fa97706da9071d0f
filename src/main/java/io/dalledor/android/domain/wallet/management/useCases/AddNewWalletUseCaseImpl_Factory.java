/*
 * Supplies AddNewWalletUseCaseImpl objects to the injection graph, wiring in the wallet private
 * repository, the follow-up request use case and the analytics manager. The three providers are
 * kept from construction. Every get() resolves each provider afresh and calls the use case's
 * constructor through newInstance, so each call returns a new use case object.
 */
package io.dalledor.android.domain.wallet.management.useCases;

import dagger.internal.Factory;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepository;

import javax.inject.Provider;

public final class AddNewWalletUseCaseImpl_Factory implements Factory<AddNewWalletUseCaseImpl> {
  private final Provider<WalletPrivateRepository> walletPrivateRepositoryProvider;

  private final Provider<FollowupRequestUseCase> followupRequestUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AddNewWalletUseCaseImpl_Factory(
      Provider<WalletPrivateRepository> walletPrivateRepositoryProvider,
      Provider<FollowupRequestUseCase> followupRequestUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.walletPrivateRepositoryProvider = walletPrivateRepositoryProvider;
    this.followupRequestUseCaseProvider = followupRequestUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AddNewWalletUseCaseImpl get() {
    // The argument order here must follow newInstance, which follows the use case's constructor.
    // The three types differ, so a mix-up would not compile.
    return newInstance(walletPrivateRepositoryProvider.get(), followupRequestUseCaseProvider.get(), analyticsManagerProvider.get());
  }

  public static AddNewWalletUseCaseImpl_Factory create(
      Provider<WalletPrivateRepository> walletPrivateRepositoryProvider,
      Provider<FollowupRequestUseCase> followupRequestUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AddNewWalletUseCaseImpl_Factory(walletPrivateRepositoryProvider, followupRequestUseCaseProvider, analyticsManagerProvider);
  }

  public static AddNewWalletUseCaseImpl newInstance(
      WalletPrivateRepository walletPrivateRepository, FollowupRequestUseCase followupRequestUseCase,
      AnalyticsManager analyticsManager) {
    return new AddNewWalletUseCaseImpl(walletPrivateRepository, followupRequestUseCase, analyticsManager);
  }
}
