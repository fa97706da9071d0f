/*
 * Builds OnboardingFeatureUseCases, a holder that takes eight use case interfaces nested in that
 * class, each wrapped in a dagger Lazy. The eight providers are kept from construction. Each get()
 * wraps every provider with DoubleCheck.lazy and passes the wrappers to newInstance, so no use
 * case is built until its Lazy is first read. Control runs from the stored providers, through the
 * Lazy wrappers, into the holder, which decides when each use case actually comes into being.
 */
package io.dalledor.android.domain.onboarding.feature.useCases;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.dalledor.android.domain.onboarding.feature.useCases.OnboardingFeatureUseCases.DisableReplaySolanaOnboardingUseCase;
import io.dalledor.android.domain.onboarding.feature.useCases.OnboardingFeatureUseCases.GetOnboardingFeatureNameUseCase;
import io.dalledor.android.domain.onboarding.feature.useCases.OnboardingFeatureUseCases.SetShowOnboardingFeatureUseCase;
import io.dalledor.android.domain.onboarding.feature.useCases.OnboardingFeatureUseCases.ShouldShowReplaySolanaOnboardingUseCase;
import io.dalledor.android.domain.onboarding.feature.useCases.OnboardingFeatureUseCases.ShouldShowSolanaBridgeOnboardingUseCase;
import io.dalledor.android.domain.onboarding.feature.useCases.OnboardingFeatureUseCases.ShouldShowSolanaSwapOnboardingUseCase;
import io.dalledor.android.domain.onboarding.feature.useCases.OnboardingFeatureUseCases.TurnOffAllSolanaOnboardingUseCase;
import io.dalledor.android.domain.onboarding.feature.useCases.OnboardingFeatureUseCases.TurnOnAllSolanaOnboardingUseCase;

import javax.inject.Provider;

public final class OnboardingFeatureUseCases_Factory implements Factory<OnboardingFeatureUseCases> {
  /**
   * The eight provider fields are final and set only in the constructor. Their order in the
   * constructor, create, newInstance and get matches the OnboardingFeatureUseCases constructor.
   * Every type is distinct, so an argument placed in the wrong slot fails at compile time rather
   * than wiring the wrong use case.
   */
  private final Provider<TurnOffAllSolanaOnboardingUseCase> _turnOffAllSolanaOnboardingUseCaseProvider;

  private final Provider<ShouldShowReplaySolanaOnboardingUseCase> _shouldShowReplaySolanaOnboardingUseCaseProvider;

  private final Provider<DisableReplaySolanaOnboardingUseCase> _disableReplaySolanaOnboardingUseCaseProvider;

  private final Provider<ShouldShowSolanaBridgeOnboardingUseCase> _shouldShowSolanaBridgeOnboardingUseCaseProvider;

  private final Provider<ShouldShowSolanaSwapOnboardingUseCase> _shouldShowSolanaSwapOnboardingUseCaseProvider;

  private final Provider<GetOnboardingFeatureNameUseCase> _getOnboardingFeatureNameUseCaseProvider;

  private final Provider<SetShowOnboardingFeatureUseCase> _setShowOnboardingFeatureUseCaseProvider;

  private final Provider<TurnOnAllSolanaOnboardingUseCase> _turnOnAllSolanaOnboardingUseCaseProvider;

  /**
   * The constructor only stores the providers and never calls get() on them, so creating the
   * factory builds none of the eight use cases or their dependencies.
   */
  public OnboardingFeatureUseCases_Factory(
      Provider<TurnOffAllSolanaOnboardingUseCase> _turnOffAllSolanaOnboardingUseCaseProvider,
      Provider<ShouldShowReplaySolanaOnboardingUseCase> _shouldShowReplaySolanaOnboardingUseCaseProvider,
      Provider<DisableReplaySolanaOnboardingUseCase> _disableReplaySolanaOnboardingUseCaseProvider,
      Provider<ShouldShowSolanaBridgeOnboardingUseCase> _shouldShowSolanaBridgeOnboardingUseCaseProvider,
      Provider<ShouldShowSolanaSwapOnboardingUseCase> _shouldShowSolanaSwapOnboardingUseCaseProvider,
      Provider<GetOnboardingFeatureNameUseCase> _getOnboardingFeatureNameUseCaseProvider,
      Provider<SetShowOnboardingFeatureUseCase> _setShowOnboardingFeatureUseCaseProvider,
      Provider<TurnOnAllSolanaOnboardingUseCase> _turnOnAllSolanaOnboardingUseCaseProvider) {
    this._turnOffAllSolanaOnboardingUseCaseProvider = _turnOffAllSolanaOnboardingUseCaseProvider;
    this._shouldShowReplaySolanaOnboardingUseCaseProvider = _shouldShowReplaySolanaOnboardingUseCaseProvider;
    this._disableReplaySolanaOnboardingUseCaseProvider = _disableReplaySolanaOnboardingUseCaseProvider;
    this._shouldShowSolanaBridgeOnboardingUseCaseProvider = _shouldShowSolanaBridgeOnboardingUseCaseProvider;
    this._shouldShowSolanaSwapOnboardingUseCaseProvider = _shouldShowSolanaSwapOnboardingUseCaseProvider;
    this._getOnboardingFeatureNameUseCaseProvider = _getOnboardingFeatureNameUseCaseProvider;
    this._setShowOnboardingFeatureUseCaseProvider = _setShowOnboardingFeatureUseCaseProvider;
    this._turnOnAllSolanaOnboardingUseCaseProvider = _turnOnAllSolanaOnboardingUseCaseProvider;
  }

  /**
   * Forwards its eight providers unchanged, in the same order, to the constructor.
   */
  public static OnboardingFeatureUseCases_Factory create(
      Provider<TurnOffAllSolanaOnboardingUseCase> _turnOffAllSolanaOnboardingUseCaseProvider,
      Provider<ShouldShowReplaySolanaOnboardingUseCase> _shouldShowReplaySolanaOnboardingUseCaseProvider,
      Provider<DisableReplaySolanaOnboardingUseCase> _disableReplaySolanaOnboardingUseCaseProvider,
      Provider<ShouldShowSolanaBridgeOnboardingUseCase> _shouldShowSolanaBridgeOnboardingUseCaseProvider,
      Provider<ShouldShowSolanaSwapOnboardingUseCase> _shouldShowSolanaSwapOnboardingUseCaseProvider,
      Provider<GetOnboardingFeatureNameUseCase> _getOnboardingFeatureNameUseCaseProvider,
      Provider<SetShowOnboardingFeatureUseCase> _setShowOnboardingFeatureUseCaseProvider,
      Provider<TurnOnAllSolanaOnboardingUseCase> _turnOnAllSolanaOnboardingUseCaseProvider) {
    return new OnboardingFeatureUseCases_Factory(_turnOffAllSolanaOnboardingUseCaseProvider, _shouldShowReplaySolanaOnboardingUseCaseProvider, _disableReplaySolanaOnboardingUseCaseProvider, _shouldShowSolanaBridgeOnboardingUseCaseProvider, _shouldShowSolanaSwapOnboardingUseCaseProvider, _getOnboardingFeatureNameUseCaseProvider, _setShowOnboardingFeatureUseCaseProvider, _turnOnAllSolanaOnboardingUseCaseProvider);
  }

  /**
   * Takes Lazy wrappers rather than providers or instances, so a caller using it directly decides
   * how each use case is deferred.
   */
  public static OnboardingFeatureUseCases newInstance(
      Lazy<TurnOffAllSolanaOnboardingUseCase> _turnOffAllSolanaOnboardingUseCase,
      Lazy<ShouldShowReplaySolanaOnboardingUseCase> _shouldShowReplaySolanaOnboardingUseCase,
      Lazy<DisableReplaySolanaOnboardingUseCase> _disableReplaySolanaOnboardingUseCase,
      Lazy<ShouldShowSolanaBridgeOnboardingUseCase> _shouldShowSolanaBridgeOnboardingUseCase,
      Lazy<ShouldShowSolanaSwapOnboardingUseCase> _shouldShowSolanaSwapOnboardingUseCase,
      Lazy<GetOnboardingFeatureNameUseCase> _getOnboardingFeatureNameUseCase,
      Lazy<SetShowOnboardingFeatureUseCase> _setShowOnboardingFeatureUseCase,
      Lazy<TurnOnAllSolanaOnboardingUseCase> _turnOnAllSolanaOnboardingUseCase) {
    // Each wrapper passes straight through to the holder's constructor in the declared order.
    return new OnboardingFeatureUseCases(_turnOffAllSolanaOnboardingUseCase, _shouldShowReplaySolanaOnboardingUseCase, _disableReplaySolanaOnboardingUseCase, _shouldShowSolanaBridgeOnboardingUseCase, _shouldShowSolanaSwapOnboardingUseCase, _getOnboardingFeatureNameUseCase, _setShowOnboardingFeatureUseCase, _turnOnAllSolanaOnboardingUseCase);
  }

  /**
   * get() itself calls none of the eight providers. It only wraps them, so building the holder
   * costs eight small allocations and no use case construction.
   */
  @Override
  public OnboardingFeatureUseCases get() {
    // Each DoubleCheck.lazy call makes a new wrapper that reads its provider on the first
    // Lazy.get() and caches the result. Within one OnboardingFeatureUseCases, each provider is
    // therefore called at most once, but two get() calls here produce two holders with separate
    // caches. For example, if the holder only ever reads the feature-name use case, the other
    // seven providers are never called for that holder.
    return newInstance(DoubleCheck.lazy(_turnOffAllSolanaOnboardingUseCaseProvider), DoubleCheck.lazy(_shouldShowReplaySolanaOnboardingUseCaseProvider), DoubleCheck.lazy(_disableReplaySolanaOnboardingUseCaseProvider), DoubleCheck.lazy(_shouldShowSolanaBridgeOnboardingUseCaseProvider), DoubleCheck.lazy(_shouldShowSolanaSwapOnboardingUseCaseProvider), DoubleCheck.lazy(_getOnboardingFeatureNameUseCaseProvider), DoubleCheck.lazy(_setShowOnboardingFeatureUseCaseProvider), DoubleCheck.lazy(_turnOnAllSolanaOnboardingUseCaseProvider));
  }
}
