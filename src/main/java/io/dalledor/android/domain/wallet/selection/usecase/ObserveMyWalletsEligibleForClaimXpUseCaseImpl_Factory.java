/*
 * Supplies ObserveMyWalletsEligibleForClaimXpUseCaseImpl objects to Dagger from two dependencies:
 * an AccountRepository and RewardsUseCases. The factory stores a provider for each. On every get
 * it resolves both providers and passes the two instances to the constructor in that order.
 */
package io.dalledor.android.domain.wallet.selection.usecase;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;
import io.dalledor.android.domain.rewards.usecase.RewardsUseCases;

import javax.inject.Provider;

public final class ObserveMyWalletsEligibleForClaimXpUseCaseImpl_Factory implements Factory<ObserveMyWalletsEligibleForClaimXpUseCaseImpl> {
  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<RewardsUseCases> rewardsUseCasesProvider;

  public ObserveMyWalletsEligibleForClaimXpUseCaseImpl_Factory(
      Provider<AccountRepository> repositoryProvider,
      Provider<RewardsUseCases> rewardsUseCasesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.rewardsUseCasesProvider = rewardsUseCasesProvider;
  }

  @Override
  public ObserveMyWalletsEligibleForClaimXpUseCaseImpl get() {
    // The account repository provider runs before the rewards provider. Both are resolved again on
    // each call, and a new use case is built every time.
    return newInstance(repositoryProvider.get(), rewardsUseCasesProvider.get());
  }

  public static ObserveMyWalletsEligibleForClaimXpUseCaseImpl_Factory create(
      Provider<AccountRepository> repositoryProvider,
      Provider<RewardsUseCases> rewardsUseCasesProvider) {
    return new ObserveMyWalletsEligibleForClaimXpUseCaseImpl_Factory(repositoryProvider, rewardsUseCasesProvider);
  }

  public static ObserveMyWalletsEligibleForClaimXpUseCaseImpl newInstance(
      AccountRepository repository, RewardsUseCases rewardsUseCases) {
    // Constructor order is repository first, then rewards use cases, matching the order of the
    // create parameters.
    return new ObserveMyWalletsEligibleForClaimXpUseCaseImpl(repository, rewardsUseCases);
  }
}
