/*
 * Groups six single-method boolean checks and hands callers their injected implementations through
 * one object. Each property is delegated to a dagger Lazy through the imported getValue operator.
 * The constructor only stores the Lazy wrappers, so no implementation or repository is resolved
 * until its property is first read. A caller writes experimentsUseCases.walletPnlEnabledUseCase()
 * to get the current flag. The implementations in this package read ExperimentsRepository, except
 * the wallet PnL check, which reads FeatureFlagsRepository.
 */
package io.dalledor.android.data.feature.flags.usecase

import dagger.Lazy

import io.dalledor.android.core.di.getValue

import javax.inject.Inject

/**
 * Constructor parameters are plain Lazy wrappers; changing one to a direct type would build that
 * implementation eagerly with this object.
 */
class ExperimentsUseCases @Inject constructor(
    _walletPnlEnabledUseCase: Lazy<WalletPnlEnabledUseCase>,
    _isDalledorFeeRevampEnabledUseCase: Lazy<IsDalledorFeeRevampEnabledUseCase>,
    _isShowingUsersThatTheyAreReceivingMoreThanWhatTheyPayUseCase: Lazy<IsShowingUsersThatTheyAreReceivingMoreThanWhatTheyPayUseCase>,
    _areTokensOnFirstPlaceInSearchUseCase: Lazy<AreTokensOnFirstPlaceInSearchUseCase>,
    _isSwapButtonVisibleOnPortfolioUseCase: Lazy<IsSwapButtonVisibleOnPortfolioUseCase>,
    _areQuickAmountIncreasedInSwapFormUseCase: Lazy<AreQuickAmountIncreasedInSwapFormUseCase>,
) {
    /**
     * Reading this property resolves the Lazy, then invoking the returned use case yields the
     * boolean.
     */
    val walletPnlEnabledUseCase by _walletPnlEnabledUseCase

    val isDalledorFeeRevampEnabledUseCase by _isDalledorFeeRevampEnabledUseCase

    val isShowingUsersThatTheyAreReceivingMoreThanWhatTheyPayUseCase
        by _isShowingUsersThatTheyAreReceivingMoreThanWhatTheyPayUseCase

    val areTokensOnFirstPlaceInSearchUseCase by _areTokensOnFirstPlaceInSearchUseCase

    val isSwapButtonVisibleOnPortfolioUseCase by _isSwapButtonVisibleOnPortfolioUseCase

    val areQuickAmountIncreasedInSwapFormUseCase by _areQuickAmountIncreasedInSwapFormUseCase

    /**
     * As fun interfaces with an operator invoke, each check can be built from a lambda such as
     * WalletPnlEnabledUseCase { true } and called like a function.
     */
    fun interface WalletPnlEnabledUseCase {
        operator fun invoke(): Boolean
    }

    fun interface IsDalledorFeeRevampEnabledUseCase {
        operator fun invoke(): Boolean
    }

    fun interface IsShowingUsersThatTheyAreReceivingMoreThanWhatTheyPayUseCase {
        operator fun invoke(): Boolean
    }

    fun interface AreTokensOnFirstPlaceInSearchUseCase {
        operator fun invoke(): Boolean
    }

    fun interface IsSwapButtonVisibleOnPortfolioUseCase {
        operator fun invoke(): Boolean
    }

    fun interface AreQuickAmountIncreasedInSwapFormUseCase {
        operator fun invoke(): Boolean
    }
}
