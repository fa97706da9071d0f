/*
 * Assembles the use case that refers accounts from four parts: the ReferralRepository, a sender of
 * the referral code, a use case that sets and saves the code when needed, and the
 * program-availability check. Only the sender is deferred through a Lazy; the other three are
 * resolved from their providers when get() runs. Building this use case therefore obtains the
 * repository, the set-and-save use case and the availability check up front. The sender is created
 * only when the use case first asks its Lazy for it, and is reused after that.
 */
package io.dalledor.android.domain.referral.program.usecase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.dalledor.android.domain.referral.program.data.ReferralRepository;

import javax.inject.Provider;

public final class ReferAccountsUseCaseImpl_Factory implements Factory<ReferAccountsUseCaseImpl> {
  private final Provider<ReferralRepository> referralRepositoryProvider;

  /**
   * get() never calls this directly; it only feeds DoubleCheck.lazy.
   */
  private final Provider<ReferralUseCases.SendReferralCodeUseCase> sendReferralUseCaseProvider;

  private final Provider<ReferralUseCases.SetAndSaveReferralCodeIfNeededUseCase> setAndSaveReferralCodeIfNeededUseCaseProvider;

  private final Provider<ReferralUseCases.IsReferralProgramAvailableUseCase> isReferralProgramAvailableUseCaseProvider;

  public ReferAccountsUseCaseImpl_Factory(
      Provider<ReferralRepository> referralRepositoryProvider,
      Provider<ReferralUseCases.SendReferralCodeUseCase> sendReferralUseCaseProvider,
      Provider<ReferralUseCases.SetAndSaveReferralCodeIfNeededUseCase> setAndSaveReferralCodeIfNeededUseCaseProvider,
      Provider<ReferralUseCases.IsReferralProgramAvailableUseCase> isReferralProgramAvailableUseCaseProvider) {
    this.referralRepositoryProvider = referralRepositoryProvider;
    this.sendReferralUseCaseProvider = sendReferralUseCaseProvider;
    this.setAndSaveReferralCodeIfNeededUseCaseProvider = setAndSaveReferralCodeIfNeededUseCaseProvider;
    this.isReferralProgramAvailableUseCaseProvider = isReferralProgramAvailableUseCaseProvider;
  }

  @Override
  public ReferAccountsUseCaseImpl get() {
    // Arguments evaluate left to right: the repository, then a new Lazy (no provider call), then
    // set-and-save, then availability. An exception from any eager provider stops the later ones
    // from running.
    return newInstance(referralRepositoryProvider.get(), DoubleCheck.lazy(sendReferralUseCaseProvider), setAndSaveReferralCodeIfNeededUseCaseProvider.get(), isReferralProgramAvailableUseCaseProvider.get());
  }

  public static ReferAccountsUseCaseImpl_Factory create(
      Provider<ReferralRepository> referralRepositoryProvider,
      Provider<ReferralUseCases.SendReferralCodeUseCase> sendReferralUseCaseProvider,
      Provider<ReferralUseCases.SetAndSaveReferralCodeIfNeededUseCase> setAndSaveReferralCodeIfNeededUseCaseProvider,
      Provider<ReferralUseCases.IsReferralProgramAvailableUseCase> isReferralProgramAvailableUseCaseProvider) {
    return new ReferAccountsUseCaseImpl_Factory(referralRepositoryProvider, sendReferralUseCaseProvider, setAndSaveReferralCodeIfNeededUseCaseProvider, isReferralProgramAvailableUseCaseProvider);
  }

  public static ReferAccountsUseCaseImpl newInstance(ReferralRepository referralRepository,
      Lazy<ReferralUseCases.SendReferralCodeUseCase> sendReferralUseCase,
      ReferralUseCases.SetAndSaveReferralCodeIfNeededUseCase setAndSaveReferralCodeIfNeededUseCase,
      ReferralUseCases.IsReferralProgramAvailableUseCase isReferralProgramAvailableUseCase) {
    return new ReferAccountsUseCaseImpl(referralRepository, sendReferralUseCase, setAndSaveReferralCodeIfNeededUseCase, isReferralProgramAvailableUseCase);
  }
}
