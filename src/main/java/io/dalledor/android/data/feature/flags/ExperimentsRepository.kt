package io.dalledor.android.data.feature.flags

/**
 * Every flag here reads false while the user is in the control group or the experiment can't be
 * read.
 */
interface ExperimentsRepository {

    /**
     * Defines whether token details page revamp must be shown
     **/
    val showRevampedAssetPage: Boolean

    /**
     * Defines whether dalledor fee must be hidden
     */
    val isDalledorFeeRevampEnabled: Boolean

    /**
     * Defines whether users must be shown that they receive more than they pay
     */
    val isShowingUsersThatTheyAreReceivingMoreThanWhatTheyPay: Boolean

    /**
     * Defines whether hot in portfolio must be shown
     */
    val isHotInPortfolioWidgetEnabled: Boolean

    /**
     * Defines whether tokens must be shown first in search results
     */
    val areTokensOnFirstPlaceInSearchUseCase: Boolean

    /**
     * Defines whether swap button must be shown on portfolio page
     */
    val isSwapButtonVisibleOnPortfolio: Boolean

    /**
     * Defines whether quick amounts must be increased in swap form
     */
    val areQuickAmountIncreasedInSwapForm: Boolean
}
