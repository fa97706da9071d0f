/*
 * Constructs an IsEligibleForRewardsAppIconUseCaseImpl from the accounts use cases plus two
 * individual rewards use cases, one for the rewards level and one for the rewards config. Each
 * dependency has its own provider. All three are resolved inside get() in constructor order, and
 * the results go to newInstance, the only place in this class that calls the constructor.
 */
package io.dalledor.android.domain.rewards.usecase;

import dagger.internal.Factory;

import io.dalledor.android.domain.accounts.usecases.AccountsUseCases;

import javax.inject.Provider;

public final class IsEligibleForRewardsAppIconUseCaseImpl_Factory implements Factory<IsEligibleForRewardsAppIconUseCaseImpl> {
  private final Provider<AccountsUseCases> accountsUseCasesProvider;

  /**
   * Depends on the single GetRewardsLevelUseCase interface nested in RewardsUseCases rather than
   * on the whole RewardsUseCases, so only that binding has to be available.
   */
  private final Provider<RewardsUseCases.GetRewardsLevelUseCase> getRewardsLevelUseCaseProvider;

  private final Provider<RewardsUseCases.GetRewardsConfigUseCase> getRewardsConfigUseCaseProvider;

  public IsEligibleForRewardsAppIconUseCaseImpl_Factory(
      Provider<AccountsUseCases> accountsUseCasesProvider,
      Provider<RewardsUseCases.GetRewardsLevelUseCase> getRewardsLevelUseCaseProvider,
      Provider<RewardsUseCases.GetRewardsConfigUseCase> getRewardsConfigUseCaseProvider) {
    this.accountsUseCasesProvider = accountsUseCasesProvider;
    this.getRewardsLevelUseCaseProvider = getRewardsLevelUseCaseProvider;
    this.getRewardsConfigUseCaseProvider = getRewardsConfigUseCaseProvider;
  }

  @Override
  public IsEligibleForRewardsAppIconUseCaseImpl get() {
    // Each provider is called once per get(), so every get() may see fresh instances from unscoped
    // providers.
    return newInstance(accountsUseCasesProvider.get(), getRewardsLevelUseCaseProvider.get(), getRewardsConfigUseCaseProvider.get());
  }

  public static IsEligibleForRewardsAppIconUseCaseImpl_Factory create(
      Provider<AccountsUseCases> accountsUseCasesProvider,
      Provider<RewardsUseCases.GetRewardsLevelUseCase> getRewardsLevelUseCaseProvider,
      Provider<RewardsUseCases.GetRewardsConfigUseCase> getRewardsConfigUseCaseProvider) {
    return new IsEligibleForRewardsAppIconUseCaseImpl_Factory(accountsUseCasesProvider, getRewardsLevelUseCaseProvider, getRewardsConfigUseCaseProvider);
  }

  public static IsEligibleForRewardsAppIconUseCaseImpl newInstance(
      AccountsUseCases accountsUseCases, RewardsUseCases.GetRewardsLevelUseCase getRewardsLevelUseCase,
      RewardsUseCases.GetRewardsConfigUseCase getRewardsConfigUseCase) {
    return new IsEligibleForRewardsAppIconUseCaseImpl(accountsUseCases, getRewardsLevelUseCase, getRewardsConfigUseCase);
  }
}
