/*
 * Assembles the ReferralUseCases holder from eight providers, one per referral use case type, and
 * hands every one of them over as a Lazy. get() wraps each provider with DoubleCheck.lazy and
 * passes the eight wrappers, in declaration order, through newInstance to the constructor.
 * Building the holder therefore resolves none of the use cases. A use case is created only when
 * code holding the ReferralUseCases first calls get() on its Lazy, and that same object comes back
 * on every later call through that Lazy.
 */
package io.dalledor.android.domain.referral.program.usecase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferralUseCases_Factory implements Factory<ReferralUseCases> {
  /**
   * Provider fields are only stored here. Neither the constructor nor create queries them, so a
   * costly binding costs nothing until one of the Lazies is dereferenced.
   */
  private final Provider<ReferralUseCases.IsReferralProgramAvailableUseCase> _isReferralProgramAvailableUseCaseProvider;

  private final Provider<ReferralUseCases.ApplyReferralCodeUseCase> _applyReferralCodeUseCaseProvider;

  private final Provider<ReferralUseCases.ReferAccountUseCase> _referAccountUseCaseProvider;

  private final Provider<ReferralUseCases.ReferAllEligibleAccountsUseCase> _referAllEligibleAccountsUseCaseProvider;

  private final Provider<ReferralUseCases.IsEnterReferralCodeEnabled> _isEnterReferalCodeEnabledProvider;

  /**
   * Holds the provider for CheckReferralAndSaveInviterUseCase, the sixth argument in every
   * parameter list below.
   */
  private final Provider<ReferralUseCases.CheckReferralAndSaveInviterUseCase> _checkAndSaveReferralCodeIfNeededIseCaseProvider;

  private final Provider<ReferralUseCases.HasReferralCodeUseCase> _hasReferralCodeUseCaseProvider;

  private final Provider<ReferralUseCases.SetIsEnterReferralCodeEnabled> _setIsEnterReferralCodeEnabledProvider;

  public ReferralUseCases_Factory(
      Provider<ReferralUseCases.IsReferralProgramAvailableUseCase> _isReferralProgramAvailableUseCaseProvider,
      Provider<ReferralUseCases.ApplyReferralCodeUseCase> _applyReferralCodeUseCaseProvider,
      Provider<ReferralUseCases.ReferAccountUseCase> _referAccountUseCaseProvider,
      Provider<ReferralUseCases.ReferAllEligibleAccountsUseCase> _referAllEligibleAccountsUseCaseProvider,
      Provider<ReferralUseCases.IsEnterReferralCodeEnabled> _isEnterReferalCodeEnabledProvider,
      Provider<ReferralUseCases.CheckReferralAndSaveInviterUseCase> _checkAndSaveReferralCodeIfNeededIseCaseProvider,
      Provider<ReferralUseCases.HasReferralCodeUseCase> _hasReferralCodeUseCaseProvider,
      Provider<ReferralUseCases.SetIsEnterReferralCodeEnabled> _setIsEnterReferralCodeEnabledProvider) {
    this._isReferralProgramAvailableUseCaseProvider = _isReferralProgramAvailableUseCaseProvider;
    this._applyReferralCodeUseCaseProvider = _applyReferralCodeUseCaseProvider;
    this._referAccountUseCaseProvider = _referAccountUseCaseProvider;
    this._referAllEligibleAccountsUseCaseProvider = _referAllEligibleAccountsUseCaseProvider;
    this._isEnterReferalCodeEnabledProvider = _isEnterReferalCodeEnabledProvider;
    this._checkAndSaveReferralCodeIfNeededIseCaseProvider = _checkAndSaveReferralCodeIfNeededIseCaseProvider;
    this._hasReferralCodeUseCaseProvider = _hasReferralCodeUseCaseProvider;
    this._setIsEnterReferralCodeEnabledProvider = _setIsEnterReferralCodeEnabledProvider;
  }

  @Override
  public ReferralUseCases get() {
    // Eight separate DoubleCheck.lazy wrappers are created per call, so two holders built by two
    // get() calls never share a resolved use case through their Lazies. Whether the underlying
    // provider itself returns one shared object depends on its binding.
    return newInstance(DoubleCheck.lazy(_isReferralProgramAvailableUseCaseProvider), DoubleCheck.lazy(_applyReferralCodeUseCaseProvider), DoubleCheck.lazy(_referAccountUseCaseProvider), DoubleCheck.lazy(_referAllEligibleAccountsUseCaseProvider), DoubleCheck.lazy(_isEnterReferalCodeEnabledProvider), DoubleCheck.lazy(_checkAndSaveReferralCodeIfNeededIseCaseProvider), DoubleCheck.lazy(_hasReferralCodeUseCaseProvider), DoubleCheck.lazy(_setIsEnterReferralCodeEnabledProvider));
  }

  /**
   * Static counterpart of the constructor; it only stores the providers and resolves nothing.
   */
  public static ReferralUseCases_Factory create(
      Provider<ReferralUseCases.IsReferralProgramAvailableUseCase> _isReferralProgramAvailableUseCaseProvider,
      Provider<ReferralUseCases.ApplyReferralCodeUseCase> _applyReferralCodeUseCaseProvider,
      Provider<ReferralUseCases.ReferAccountUseCase> _referAccountUseCaseProvider,
      Provider<ReferralUseCases.ReferAllEligibleAccountsUseCase> _referAllEligibleAccountsUseCaseProvider,
      Provider<ReferralUseCases.IsEnterReferralCodeEnabled> _isEnterReferalCodeEnabledProvider,
      Provider<ReferralUseCases.CheckReferralAndSaveInviterUseCase> _checkAndSaveReferralCodeIfNeededIseCaseProvider,
      Provider<ReferralUseCases.HasReferralCodeUseCase> _hasReferralCodeUseCaseProvider,
      Provider<ReferralUseCases.SetIsEnterReferralCodeEnabled> _setIsEnterReferralCodeEnabledProvider) {
    return new ReferralUseCases_Factory(_isReferralProgramAvailableUseCaseProvider, _applyReferralCodeUseCaseProvider, _referAccountUseCaseProvider, _referAllEligibleAccountsUseCaseProvider, _isEnterReferalCodeEnabledProvider, _checkAndSaveReferralCodeIfNeededIseCaseProvider, _hasReferralCodeUseCaseProvider, _setIsEnterReferralCodeEnabledProvider);
  }

  /**
   * Takes Lazy values directly, so a caller can pass its own Lazy implementations, for instance
   * one returning a fixed object, instead of provider-backed ones. The eight arguments are
   * forwarded in the same order as the parameters.
   */
  public static ReferralUseCases newInstance(
      Lazy<ReferralUseCases.IsReferralProgramAvailableUseCase> _isReferralProgramAvailableUseCase,
      Lazy<ReferralUseCases.ApplyReferralCodeUseCase> _applyReferralCodeUseCase,
      Lazy<ReferralUseCases.ReferAccountUseCase> _referAccountUseCase,
      Lazy<ReferralUseCases.ReferAllEligibleAccountsUseCase> _referAllEligibleAccountsUseCase,
      Lazy<ReferralUseCases.IsEnterReferralCodeEnabled> _isEnterReferalCodeEnabled,
      Lazy<ReferralUseCases.CheckReferralAndSaveInviterUseCase> _checkAndSaveReferralCodeIfNeededIseCase,
      Lazy<ReferralUseCases.HasReferralCodeUseCase> _hasReferralCodeUseCase,
      Lazy<ReferralUseCases.SetIsEnterReferralCodeEnabled> _setIsEnterReferralCodeEnabled) {
    // Argument order here must match the ReferralUseCases constructor. Each Lazy carries a
    // distinct type argument, so swapping two of them would not compile.
    return new ReferralUseCases(_isReferralProgramAvailableUseCase, _applyReferralCodeUseCase, _referAccountUseCase, _referAllEligibleAccountsUseCase, _isEnterReferalCodeEnabled, _checkAndSaveReferralCodeIfNeededIseCase, _hasReferralCodeUseCase, _setIsEnterReferralCodeEnabled);
  }
}
