/*
 * Constructs the use case that applies a referral code, giving it four collaborators: code
 * validation, adding an address entity, referring all eligible accounts, and toggling whether code
 * entry is enabled. All four reach the constructor as Lazy wrappers, so none of them is obtained
 * when the use case is built. Each is resolved on its first Lazy.get() inside the use case and
 * cached from then on, which keeps construction cheap and lets a collaborator that depends back on
 * this use case be wired without a construction-time loop.
 */
package io.dalledor.android.domain.referral.program.usecase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.dalledor.android.core.domain.interactor.importing.AddAddressEntityInteractor;

import javax.inject.Provider;

public final class ApplyReferralCodeUseCaseImpl_Factory implements Factory<ApplyReferralCodeUseCaseImpl> {
  /**
   * Every provider field is kept only to be wrapped; get() never calls these providers directly.
   */
  private final Provider<ReferralUseCases.ValidateReferralCodeUseCase> validateReferralCodeUseCaseProvider;

  private final Provider<AddAddressEntityInteractor> addAddressEntityInteractorProvider;

  private final Provider<ReferralUseCases.ReferAllEligibleAccountsUseCase> referAllAccountsUseCasesProvider;

  private final Provider<ReferralUseCases.SetIsEnterReferralCodeEnabled> setIsEnterReferralCodeEnabledProvider;

  public ApplyReferralCodeUseCaseImpl_Factory(
      Provider<ReferralUseCases.ValidateReferralCodeUseCase> validateReferralCodeUseCaseProvider,
      Provider<AddAddressEntityInteractor> addAddressEntityInteractorProvider,
      Provider<ReferralUseCases.ReferAllEligibleAccountsUseCase> referAllAccountsUseCasesProvider,
      Provider<ReferralUseCases.SetIsEnterReferralCodeEnabled> setIsEnterReferralCodeEnabledProvider) {
    this.validateReferralCodeUseCaseProvider = validateReferralCodeUseCaseProvider;
    this.addAddressEntityInteractorProvider = addAddressEntityInteractorProvider;
    this.referAllAccountsUseCasesProvider = referAllAccountsUseCasesProvider;
    this.setIsEnterReferralCodeEnabledProvider = setIsEnterReferralCodeEnabledProvider;
  }

  @Override
  public ApplyReferralCodeUseCaseImpl get() {
    // DoubleCheck.lazy makes a new thread-safe Lazy for each provider on every call, so each built
    // use case caches its own reference to every collaborator after first use.
    return newInstance(DoubleCheck.lazy(validateReferralCodeUseCaseProvider), DoubleCheck.lazy(addAddressEntityInteractorProvider), DoubleCheck.lazy(referAllAccountsUseCasesProvider), DoubleCheck.lazy(setIsEnterReferralCodeEnabledProvider));
  }

  public static ApplyReferralCodeUseCaseImpl_Factory create(
      Provider<ReferralUseCases.ValidateReferralCodeUseCase> validateReferralCodeUseCaseProvider,
      Provider<AddAddressEntityInteractor> addAddressEntityInteractorProvider,
      Provider<ReferralUseCases.ReferAllEligibleAccountsUseCase> referAllAccountsUseCasesProvider,
      Provider<ReferralUseCases.SetIsEnterReferralCodeEnabled> setIsEnterReferralCodeEnabledProvider) {
    return new ApplyReferralCodeUseCaseImpl_Factory(validateReferralCodeUseCaseProvider, addAddressEntityInteractorProvider, referAllAccountsUseCasesProvider, setIsEnterReferralCodeEnabledProvider);
  }

  /**
   * Takes Lazy values, so a caller using this directly must supply its own wrappers, for example
   * DoubleCheck.lazy over a Provider.
   */
  public static ApplyReferralCodeUseCaseImpl newInstance(
      Lazy<ReferralUseCases.ValidateReferralCodeUseCase> validateReferralCodeUseCase,
      Lazy<AddAddressEntityInteractor> addAddressEntityInteractor,
      Lazy<ReferralUseCases.ReferAllEligibleAccountsUseCase> referAllAccountsUseCases,
      Lazy<ReferralUseCases.SetIsEnterReferralCodeEnabled> setIsEnterReferralCodeEnabled) {
    return new ApplyReferralCodeUseCaseImpl(validateReferralCodeUseCase, addAddressEntityInteractor, referAllAccountsUseCases, setIsEnterReferralCodeEnabled);
  }
}
