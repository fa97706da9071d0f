/*
 * Builds the use case that checks a referral and saves the inviter, mixing two injection styles.
 * The ReferralRepository is fetched eagerly on each get(), while the setter for the
 * enter-referral-code flag arrives as a Lazy and is only resolved when the use case first calls
 * it.
 */
package io.dalledor.android.domain.referral.program.usecase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.dalledor.android.domain.referral.program.data.ReferralRepository;

import javax.inject.Provider;

public final class CheckReferralAndSaveInviterUseCaseImpl_Factory implements Factory<CheckReferralAndSaveInviterUseCaseImpl> {
  private final Provider<ReferralRepository> referralRepositoryProvider;

  /**
   * Only wrapped by DoubleCheck.lazy; get() never calls it.
   */
  private final Provider<ReferralUseCases.SetIsEnterReferralCodeEnabled> setIsEnterReferralCodeEnabledProvider;

  public CheckReferralAndSaveInviterUseCaseImpl_Factory(
      Provider<ReferralRepository> referralRepositoryProvider,
      Provider<ReferralUseCases.SetIsEnterReferralCodeEnabled> setIsEnterReferralCodeEnabledProvider) {
    this.referralRepositoryProvider = referralRepositoryProvider;
    this.setIsEnterReferralCodeEnabledProvider = setIsEnterReferralCodeEnabledProvider;
  }

  @Override
  public CheckReferralAndSaveInviterUseCaseImpl get() {
    // The repository provider runs before the Lazy is made, so a failure in obtaining the
    // repository aborts construction, whereas a failure in the flag setter appears only at its
    // first use.
    return newInstance(referralRepositoryProvider.get(), DoubleCheck.lazy(setIsEnterReferralCodeEnabledProvider));
  }

  public static CheckReferralAndSaveInviterUseCaseImpl_Factory create(
      Provider<ReferralRepository> referralRepositoryProvider,
      Provider<ReferralUseCases.SetIsEnterReferralCodeEnabled> setIsEnterReferralCodeEnabledProvider) {
    return new CheckReferralAndSaveInviterUseCaseImpl_Factory(referralRepositoryProvider, setIsEnterReferralCodeEnabledProvider);
  }

  public static CheckReferralAndSaveInviterUseCaseImpl newInstance(
      ReferralRepository referralRepository,
      Lazy<ReferralUseCases.SetIsEnterReferralCodeEnabled> setIsEnterReferralCodeEnabled) {
    return new CheckReferralAndSaveInviterUseCaseImpl(referralRepository, setIsEnterReferralCodeEnabled);
  }
}
