/*
 * Builds ReferAllEligibleAccountsUseCaseImpl from five injected providers. The constructor and
 * create only store the providers, and nothing is resolved until get(). get() asks four providers
 * for their values at once: the repository, the set-and-save use case, AccountsUseCases and the
 * availability check. The SendReferralCodeUseCase provider is instead wrapped in a Lazy.
 * newInstance takes already-built objects and is the one place that calls the constructor, so both
 * paths share the same argument order.
 */
package io.dalledor.android.domain.referral.program.usecase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.dalledor.android.domain.accounts.usecases.AccountsUseCases;
import io.dalledor.android.domain.referral.program.data.ReferralRepository;

import javax.inject.Provider;

public final class ReferAllEligibleAccountsUseCaseImpl_Factory implements Factory<ReferAllEligibleAccountsUseCaseImpl> {
  private final Provider<ReferralRepository> referralRepositoryProvider;

  private final Provider<ReferralUseCases.SetAndSaveReferralCodeIfNeededUseCase> setAndSaveReferralCodeIfNeededUseCaseProvider;

  private final Provider<AccountsUseCases> accountsUseCasesProvider;

  /**
   * Kept as a Provider rather than resolved eagerly, because get() hands it to the use case only
   * as a Lazy.
   */
  private final Provider<ReferralUseCases.SendReferralCodeUseCase> sendReferralUseCaseProvider;

  private final Provider<ReferralUseCases.IsReferralProgramAvailableUseCase> isReferralProgramAvailableUseCaseProvider;

  public ReferAllEligibleAccountsUseCaseImpl_Factory(Provider<ReferralRepository> referralRepositoryProvider,
      Provider<ReferralUseCases.SetAndSaveReferralCodeIfNeededUseCase> setAndSaveReferralCodeIfNeededUseCaseProvider,
      Provider<AccountsUseCases> accountsUseCasesProvider,
      Provider<ReferralUseCases.SendReferralCodeUseCase> sendReferralUseCaseProvider,
      Provider<ReferralUseCases.IsReferralProgramAvailableUseCase> isReferralProgramAvailableUseCaseProvider) {
    this.referralRepositoryProvider = referralRepositoryProvider;
    this.setAndSaveReferralCodeIfNeededUseCaseProvider = setAndSaveReferralCodeIfNeededUseCaseProvider;
    this.accountsUseCasesProvider = accountsUseCasesProvider;
    this.sendReferralUseCaseProvider = sendReferralUseCaseProvider;
    this.isReferralProgramAvailableUseCaseProvider = isReferralProgramAvailableUseCaseProvider;
  }

  @Override
  public ReferAllEligibleAccountsUseCaseImpl get() {
    // Each call builds a new use case with a fresh Lazy, so SendReferralCodeUseCase is fetched
    // from its provider on that Lazy's first get() and then reused by that instance alone. The
    // other four providers are queried right here, left to right, in argument order.
    return newInstance(referralRepositoryProvider.get(), setAndSaveReferralCodeIfNeededUseCaseProvider.get(), accountsUseCasesProvider.get(), DoubleCheck.lazy(sendReferralUseCaseProvider), isReferralProgramAvailableUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor: it takes the same five providers in the same order and
   * resolves none of them.
   */
  public static ReferAllEligibleAccountsUseCaseImpl_Factory create(
      Provider<ReferralRepository> referralRepositoryProvider,
      Provider<ReferralUseCases.SetAndSaveReferralCodeIfNeededUseCase> setAndSaveReferralCodeIfNeededUseCaseProvider,
      Provider<AccountsUseCases> accountsUseCasesProvider,
      Provider<ReferralUseCases.SendReferralCodeUseCase> sendReferralUseCaseProvider,
      Provider<ReferralUseCases.IsReferralProgramAvailableUseCase> isReferralProgramAvailableUseCaseProvider) {
    return new ReferAllEligibleAccountsUseCaseImpl_Factory(referralRepositoryProvider, setAndSaveReferralCodeIfNeededUseCaseProvider, accountsUseCasesProvider, sendReferralUseCaseProvider, isReferralProgramAvailableUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies and a Lazy build the use case without
   * any providers; the arguments go to the constructor in the same order.
   */
  public static ReferAllEligibleAccountsUseCaseImpl newInstance(ReferralRepository referralRepository,
      ReferralUseCases.SetAndSaveReferralCodeIfNeededUseCase setAndSaveReferralCodeIfNeededUseCase,
      AccountsUseCases accountsUseCases, Lazy<ReferralUseCases.SendReferralCodeUseCase> sendReferralUseCase,
      ReferralUseCases.IsReferralProgramAvailableUseCase isReferralProgramAvailableUseCase) {
    return new ReferAllEligibleAccountsUseCaseImpl(referralRepository, setAndSaveReferralCodeIfNeededUseCase, accountsUseCases, sendReferralUseCase, isReferralProgramAvailableUseCase);
  }
}
