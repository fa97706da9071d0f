/*
 * Builds ValidateReferralCodeUseCaseImpl from AccountsUseCases and a ReferralRepository, both
 * resolved as soon as get() runs, plus a CheckReferralAndSaveInviterUseCase handed over as a Lazy.
 * That Lazy calls its provider only when the use case first asks for it and returns the same
 * object afterwards. Building the validator therefore never builds the check-and-save use case up
 * front.
 */
package io.dalledor.android.domain.referral.program.usecase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.dalledor.android.domain.accounts.usecases.AccountsUseCases;
import io.dalledor.android.domain.referral.program.data.ReferralRepository;

import javax.inject.Provider;

public final class ValidateReferralCodeUseCaseImpl_Factory implements Factory<ValidateReferralCodeUseCaseImpl> {
  private final Provider<AccountsUseCases> accountsUseCasesProvider;

  private final Provider<ReferralRepository> referralRepositoryProvider;

  /**
   * Supplies CheckReferralAndSaveInviterUseCase; this factory only passes it on wrapped and never
   * resolves it.
   */
  private final Provider<ReferralUseCases.CheckReferralAndSaveInviterUseCase> checkAndSaveReferralCodeIfNeededUseCaseProvider;

  public ValidateReferralCodeUseCaseImpl_Factory(Provider<AccountsUseCases> accountsUseCasesProvider,
      Provider<ReferralRepository> referralRepositoryProvider,
      Provider<ReferralUseCases.CheckReferralAndSaveInviterUseCase> checkAndSaveReferralCodeIfNeededUseCaseProvider) {
    this.accountsUseCasesProvider = accountsUseCasesProvider;
    this.referralRepositoryProvider = referralRepositoryProvider;
    this.checkAndSaveReferralCodeIfNeededUseCaseProvider = checkAndSaveReferralCodeIfNeededUseCaseProvider;
  }

  @Override
  public ValidateReferralCodeUseCaseImpl get() {
    // Providers are queried left to right, accounts before repository, and each call returns a new
    // use case with a new Lazy.
    return newInstance(accountsUseCasesProvider.get(), referralRepositoryProvider.get(), DoubleCheck.lazy(checkAndSaveReferralCodeIfNeededUseCaseProvider));
  }

  public static ValidateReferralCodeUseCaseImpl_Factory create(
      Provider<AccountsUseCases> accountsUseCasesProvider,
      Provider<ReferralRepository> referralRepositoryProvider,
      Provider<ReferralUseCases.CheckReferralAndSaveInviterUseCase> checkAndSaveReferralCodeIfNeededUseCaseProvider) {
    return new ValidateReferralCodeUseCaseImpl_Factory(accountsUseCasesProvider, referralRepositoryProvider, checkAndSaveReferralCodeIfNeededUseCaseProvider);
  }

  /**
   * Lets a caller pass ready objects and its own Lazy, skipping providers entirely.
   */
  public static ValidateReferralCodeUseCaseImpl newInstance(AccountsUseCases accountsUseCases,
      ReferralRepository referralRepository,
      Lazy<ReferralUseCases.CheckReferralAndSaveInviterUseCase> checkAndSaveReferralCodeIfNeededUseCase) {
    return new ValidateReferralCodeUseCaseImpl(accountsUseCases, referralRepository, checkAndSaveReferralCodeIfNeededUseCase);
  }
}
