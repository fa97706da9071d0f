/*
 * Groups the onboarding feature use cases behind one injectable holder and declares each use case
 * as a single-method suspend interface. Each constructor argument is a dagger Lazy, and the
 * matching public property is delegated to it. Callers reach an implementation as a property and
 * then invoke it like a function. The Solana replay, bridge and swap checks answer whether to show
 * an onboarding, while the turn-on, turn-off, disable and set calls only write state. Every call
 * suspends, so it must be made from a coroutine.
 */
package io.dalledor.android.domain.onboarding.feature.useCases

import dagger.Lazy
import io.dalledor.android.core.di.getValue
import io.dalledor.android.domain.onboarding.feature.models.OnboardingFeatureName
import javax.inject.Inject

class OnboardingFeatureUseCases @Inject constructor(
    _turnOffAllSolanaOnboardingUseCase: Lazy<TurnOffAllSolanaOnboardingUseCase>,
    _shouldShowReplaySolanaOnboardingUseCase: Lazy<ShouldShowReplaySolanaOnboardingUseCase>,
    _disableReplaySolanaOnboardingUseCase: Lazy<DisableReplaySolanaOnboardingUseCase>,
    _shouldShowSolanaBridgeOnboardingUseCase: Lazy<ShouldShowSolanaBridgeOnboardingUseCase>,
    _shouldShowSolanaSwapOnboardingUseCase: Lazy<ShouldShowSolanaSwapOnboardingUseCase>,
    _getOnboardingFeatureNameUseCase: Lazy<GetOnboardingFeatureNameUseCase>,
    _setShowOnboardingFeatureUseCase: Lazy<SetShowOnboardingFeatureUseCase>,
    _turnOnAllSolanaOnboardingUseCase: Lazy<TurnOnAllSolanaOnboardingUseCase>,
) {
    /**
     * Property delegation calls the imported getValue on each read, so a use case is taken from
     * its Lazy when a caller reads it rather than being built along with this holder.
     */
    val turnOffAllSolanaOnboardingUseCase by _turnOffAllSolanaOnboardingUseCase
    val shouldShowReplaySolanaOnboardingUseCase by _shouldShowReplaySolanaOnboardingUseCase
    val disableReplaySolanaOnboardingUseCase by _disableReplaySolanaOnboardingUseCase
    val shouldShowSolanaBridgeOnboardingUseCase by _shouldShowSolanaBridgeOnboardingUseCase
    val shouldShowSolanaSwapOnboardingUseCase by _shouldShowSolanaSwapOnboardingUseCase
    val getOnboardingFeatureNameUseCase by _getOnboardingFeatureNameUseCase
    val setShowOnboardingFeatureUseCase by _setShowOnboardingFeatureUseCase
    val turnOnAllSolanaOnboardingUseCase by _turnOnAllSolanaOnboardingUseCase

    fun interface TurnOffAllSolanaOnboardingUseCase {
        suspend operator fun invoke()
    }

    fun interface ShouldShowReplaySolanaOnboardingUseCase {
        suspend operator fun invoke(): Boolean
    }

    fun interface DisableReplaySolanaOnboardingUseCase {
        suspend operator fun invoke()
    }

    fun interface ShouldShowSolanaBridgeOnboardingUseCase {
        suspend operator fun invoke(): Boolean
    }

    fun interface ShouldShowSolanaSwapOnboardingUseCase {
        suspend operator fun invoke(): Boolean
    }

    fun interface GetOnboardingFeatureNameUseCase {
        /**
         * Takes whether push permission is granted and may return null, so callers must handle a
         * null result.
         */
        suspend operator fun invoke(isPushPermissionGranted: Boolean): OnboardingFeatureName?
    }

    fun interface SetShowOnboardingFeatureUseCase {
        suspend operator fun invoke()
    }

    fun interface TurnOnAllSolanaOnboardingUseCase {
        suspend operator fun invoke()
    }
}
