/*
 * Builds SetAndSaveReferralCodeIfNeededUseCaseImpl. get() resolves the ReferralRepository
 * immediately but wraps both the GetEligibleReferralAccountsUseCase and
 * CheckReferralAndSaveInviterUseCase providers in Lazy. Neither of those use cases is constructed
 * along with this one; each is created on the first get() of its Lazy and then reused by that
 * instance. create and the constructor only store the three providers.
 */
package io.dalledor.android.domain.referral.program.usecase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.dalledor.android.domain.accounts.usecases.AccountsUseCases;
import io.dalledor.android.domain.referral.program.data.ReferralRepository;

import javax.inject.Provider;

public final class SetAndSaveReferralCodeIfNeededUseCaseImpl_Factory implements Factory<SetAndSaveReferralCodeIfNeededUseCaseImpl> {
  private final Provider<ReferralRepository> referralRepositoryProvider;

  private final Provider<AccountsUseCases.GetEligibleReferralAccountsUseCase> getEligibleReferralAccountsUseCaseProvider;

  /**
   * Typed as CheckReferralAndSaveInviterUseCase; it is the third argument everywhere below.
   */
  private final Provider<ReferralUseCases.CheckReferralAndSaveInviterUseCase> checkAndSaveReferralCodeIfNeededUseCaseProvider;

  public SetAndSaveReferralCodeIfNeededUseCaseImpl_Factory(
      Provider<ReferralRepository> referralRepositoryProvider,
      Provider<AccountsUseCases.GetEligibleReferralAccountsUseCase> getEligibleReferralAccountsUseCaseProvider,
      Provider<ReferralUseCases.CheckReferralAndSaveInviterUseCase> checkAndSaveReferralCodeIfNeededUseCaseProvider) {
    this.referralRepositoryProvider = referralRepositoryProvider;
    this.getEligibleReferralAccountsUseCaseProvider = getEligibleReferralAccountsUseCaseProvider;
    this.checkAndSaveReferralCodeIfNeededUseCaseProvider = checkAndSaveReferralCodeIfNeededUseCaseProvider;
  }

  @Override
  public SetAndSaveReferralCodeIfNeededUseCaseImpl get() {
    // Arguments run repository, eligible-accounts Lazy, check-and-save Lazy. The two Lazy
    // parameters differ in their type argument, so swapping them fails to compile rather than
    // binding the wrong use case.
    return newInstance(referralRepositoryProvider.get(), DoubleCheck.lazy(getEligibleReferralAccountsUseCaseProvider), DoubleCheck.lazy(checkAndSaveReferralCodeIfNeededUseCaseProvider));
  }

  public static SetAndSaveReferralCodeIfNeededUseCaseImpl_Factory create(
      Provider<ReferralRepository> referralRepositoryProvider,
      Provider<AccountsUseCases.GetEligibleReferralAccountsUseCase> getEligibleReferralAccountsUseCaseProvider,
      Provider<ReferralUseCases.CheckReferralAndSaveInviterUseCase> checkAndSaveReferralCodeIfNeededUseCaseProvider) {
    return new SetAndSaveReferralCodeIfNeededUseCaseImpl_Factory(referralRepositoryProvider, getEligibleReferralAccountsUseCaseProvider, checkAndSaveReferralCodeIfNeededUseCaseProvider);
  }

  /**
   * Builds the use case from an existing repository and two Lazy values without touching any
   * provider.
   */
  public static SetAndSaveReferralCodeIfNeededUseCaseImpl newInstance(
      ReferralRepository referralRepository,
      Lazy<AccountsUseCases.GetEligibleReferralAccountsUseCase> getEligibleReferralAccountsUseCase,
      Lazy<ReferralUseCases.CheckReferralAndSaveInviterUseCase> checkAndSaveReferralCodeIfNeededUseCase) {
    return new SetAndSaveReferralCodeIfNeededUseCaseImpl(referralRepository, getEligibleReferralAccountsUseCase, checkAndSaveReferralCodeIfNeededUseCase);
  }
}
