/*
 * Bundles the summary preference use cases into one injectable holder, wrapping each in
 * dagger.Lazy. That way an implementation is created only on the first get() call and the same
 * instance is reused after that. The nested fun interfaces define the one-method contracts that
 * the internal Impl classes implement, and because they are fun interfaces they can also be
 * supplied as lambdas.
 */
package io.dalledor.android.domain.summary.usecase

import dagger.Lazy
import javax.inject.Inject

/**
 * Callers reach a use case as, for example, setTokenAddedFirstTime.get()(true), and nothing behind
 * that property is built until that first get().
 */
class SummaryPreferencesUseCases @Inject constructor(
    val setTokenAddedFirstTime: Lazy<SetTokenAddedFirstTimeUseCase>,
    val isDappAddedFirstTime: Lazy<IsDappAddedFirstTimeUseCase>,
    val setDappAddedFirstTime: Lazy<SetDappAddedFirstTimeUseCase>,
    val isTokenAddedFirstTime: Lazy<IsTokenAddedFirstTimeUseCase>,
    val setQuickActionsEnabled: Lazy<SetQuickActionsEnabledUseCase>,
    val isQuickActionsEnabled: Lazy<IsQuickActionsEnabledUseCase>,
    val wasHotInPortfolioOnboardingDismissedUseCase: Lazy<WasHotInPortfolioOnboardingDismissedUseCase>,
    val setHotInPortfolioOnboardingDismissedUseCase: Lazy<SetHotInPortfolioOnboardingDismissedUseCase>,
) {
    fun interface IsDappAddedFirstTimeUseCase {
        operator fun invoke(): Boolean
    }

    fun interface SetDappAddedFirstTimeUseCase {
        operator fun invoke(isFirstTime: Boolean)
    }

    fun interface IsTokenAddedFirstTimeUseCase {
        operator fun invoke(): Boolean
    }

    fun interface SetTokenAddedFirstTimeUseCase {
        operator fun invoke(isFirstTime: Boolean)
    }

    fun interface SetQuickActionsEnabledUseCase {
        operator fun invoke(isEnabled: Boolean)
    }

    fun interface IsQuickActionsEnabledUseCase {
        operator fun invoke(): Boolean
    }

    /**
     * This is the read side of SetHotInPortfolioOnboardingDismissedUseCase, whose invoke takes no
     * argument because it only records a dismissal.
     */
    fun interface WasHotInPortfolioOnboardingDismissedUseCase {
        operator fun invoke(): Boolean
    }

    fun interface SetHotInPortfolioOnboardingDismissedUseCase {
        operator fun invoke()
    }
}
