/*
 * Assembles ImportWalletUseCaseImpl objects from four dependencies: the wallet private repository,
 * the follow-up request use case, the analytics manager and a use case for wallet metadata with
 * the ability to save to the database. The factory stores only the four providers. Each get()
 * queries all of them in that order and passes the results through newInstance to the use case's
 * constructor, returning a new object per call.
 */
package io.dalledor.android.domain.wallet.management.useCases;

import dagger.internal.Factory;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.domain.useCase.GetWalletsMetaWithAbilityToSaveToDbUseCase;
import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepository;

import javax.inject.Provider;

public final class ImportWalletUseCaseImpl_Factory implements Factory<ImportWalletUseCaseImpl> {
  private final Provider<WalletPrivateRepository> walletPrivateRepositoryProvider;

  private final Provider<FollowupRequestUseCase> followupRequestUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * This is the fourth and last constructor argument. It is resolved on every get() together with
   * the other three, not deferred.
   */
  private final Provider<GetWalletsMetaWithAbilityToSaveToDbUseCase> getWalletsMetaWithAbilityToSaveToDbUseCaseProvider;

  public ImportWalletUseCaseImpl_Factory(
      Provider<WalletPrivateRepository> walletPrivateRepositoryProvider,
      Provider<FollowupRequestUseCase> followupRequestUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetWalletsMetaWithAbilityToSaveToDbUseCase> getWalletsMetaWithAbilityToSaveToDbUseCaseProvider) {
    this.walletPrivateRepositoryProvider = walletPrivateRepositoryProvider;
    this.followupRequestUseCaseProvider = followupRequestUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getWalletsMetaWithAbilityToSaveToDbUseCaseProvider = getWalletsMetaWithAbilityToSaveToDbUseCaseProvider;
  }

  @Override
  public ImportWalletUseCaseImpl get() {
    // Arguments are evaluated left to right, so if one provider throws, the call stops before the
    // later providers are queried and before any use case is created.
    return newInstance(walletPrivateRepositoryProvider.get(), followupRequestUseCaseProvider.get(), analyticsManagerProvider.get(), getWalletsMetaWithAbilityToSaveToDbUseCaseProvider.get());
  }

  public static ImportWalletUseCaseImpl_Factory create(
      Provider<WalletPrivateRepository> walletPrivateRepositoryProvider,
      Provider<FollowupRequestUseCase> followupRequestUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetWalletsMetaWithAbilityToSaveToDbUseCase> getWalletsMetaWithAbilityToSaveToDbUseCaseProvider) {
    return new ImportWalletUseCaseImpl_Factory(walletPrivateRepositoryProvider, followupRequestUseCaseProvider, analyticsManagerProvider, getWalletsMetaWithAbilityToSaveToDbUseCaseProvider);
  }

  /**
   * The four parameters must stay in the order of the use case's constructor. Their types all
   * differ, so a wrong order fails to compile.
   */
  public static ImportWalletUseCaseImpl newInstance(
      WalletPrivateRepository walletPrivateRepository, FollowupRequestUseCase followupRequestUseCase,
      AnalyticsManager analyticsManager,
      GetWalletsMetaWithAbilityToSaveToDbUseCase getWalletsMetaWithAbilityToSaveToDbUseCase) {
    return new ImportWalletUseCaseImpl(walletPrivateRepository, followupRequestUseCase, analyticsManager, getWalletsMetaWithAbilityToSaveToDbUseCase);
  }
}
