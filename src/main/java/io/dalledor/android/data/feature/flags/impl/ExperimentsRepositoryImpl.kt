/*
 * Answers A/B test questions by reading each experiment's group_name parameter from Statsig on
 * every property read, with no caching. When Statsig is not initialised or returns no value, the
 * group is taken as Control, so every flag reads false. The first four getters return true only
 * for Group1. The last three go through isGroup1, which returns true for any group other than
 * Control.
 */
package io.dalledor.android.data.feature.flags.impl

import com.statsig.androidsdk.Statsig

import io.dalledor.android.data.feature.flags.Constants
import io.dalledor.android.data.feature.flags.ExperimentsRepository
import io.dalledor.android.data.feature.flags.STATSIG_GROUP_NAME
import io.dalledor.android.data.feature.flags.StatsigFeatureFlagsValues

import javax.inject.Inject

/**
 * A / B testings. Feature flags (remote config) are defined in FeatureFlagsRepositoryImpl
 * */
class ExperimentsRepositoryImpl @Inject constructor() : ExperimentsRepository {

    override val showRevampedAssetPage: Boolean
        get() {
            // Checking isInitialized first avoids calling into Statsig before setup, and the
            // resulting null drives the chain to the Control fallback.
            val statsig = if (Statsig.isInitialized()) Statsig else null
            // The default Control covers an experiment without a group_name parameter. The
            // trailing elvis covers a null experiment or a null Statsig.
            val groupResult = statsig?.getExperiment(StatsigFeatureFlagsValues.TOKEN_DETAILS_REVAMPED_PAGE)
                ?.getString(STATSIG_GROUP_NAME, Constants.EXPERIMENT_CONTROL_GROUP)
                ?: Constants.EXPERIMENT_CONTROL_GROUP
            // Example: a user assigned to Group2 gets false here, but gets true from
            // isSwapButtonVisibleOnPortfolio, which only tests for "not Control".
            return groupResult == Constants.EXPERIMENT_GROUP_1
        }

    override val isDalledorFeeRevampEnabled: Boolean
        get() {
            val statsig = if (Statsig.isInitialized()) Statsig else null
            val groupResult = statsig?.getExperiment(StatsigFeatureFlagsValues.DALLEDOR_FEE_DISPLAY)
                ?.getString(STATSIG_GROUP_NAME, Constants.EXPERIMENT_CONTROL_GROUP)
                ?: Constants.EXPERIMENT_CONTROL_GROUP
            return groupResult == Constants.EXPERIMENT_GROUP_1
        }

    override val isShowingUsersThatTheyAreReceivingMoreThanWhatTheyPay: Boolean
        get() {
            val statsig = if (Statsig.isInitialized()) Statsig else null
            val groupResult = statsig
                ?.getExperiment(StatsigFeatureFlagsValues.SHOWING_USERS_THAT_THEY_ARE_RECEIVING_MORE_THAN_WHAT_THEY_PAY)
                ?.getString(STATSIG_GROUP_NAME, Constants.EXPERIMENT_CONTROL_GROUP)
                ?: Constants.EXPERIMENT_CONTROL_GROUP
            return groupResult == Constants.EXPERIMENT_GROUP_1
        }

    override val isHotInPortfolioWidgetEnabled: Boolean
        get() {
            val statsig = if (Statsig.isInitialized()) Statsig else null
            val groupResult =
                statsig?.getExperiment(StatsigFeatureFlagsValues.HOT_IN_PORTFOLIO)?.getString(
                    STATSIG_GROUP_NAME,
                    Constants.EXPERIMENT_CONTROL_GROUP,
                ) ?: Constants.EXPERIMENT_CONTROL_GROUP
            return groupResult == Constants.EXPERIMENT_GROUP_1
        }

    override val areTokensOnFirstPlaceInSearchUseCase: Boolean
        get() {
            return isGroup1(StatsigFeatureFlagsValues.SEARCH_IS_TOKENS_AT_FIRST_PLACE)
        }

    override val isSwapButtonVisibleOnPortfolio: Boolean
        get() {
            return isGroup1(StatsigFeatureFlagsValues.SWAP_BUTTON_ON_PORTFOLIO)
        }

    override val areQuickAmountIncreasedInSwapForm: Boolean
        get() {
            return isGroup1(StatsigFeatureFlagsValues.ARE_QUICK_AMOUNT_INCREASED)
        }

    /**
     * This is not a strict Group1 test, because Group2 or any unexpected group name also yields
     * true.
     */
    private fun isGroup1(experimentName: String): Boolean {
        return !isControlGroup(experimentName)
    }

    private fun isControlGroup(experimentName: String): Boolean {
        // Resolves the group with the same Control fallbacks as the getters above, then compares
        // it with Control. An uninitialised Statsig therefore counts as Control.
        return (
            Statsig.takeIf { it.isInitialized() }?.let {
                Statsig.getExperiment(experimentName)
                    ?.getString(
                        STATSIG_GROUP_NAME,
                        Constants.EXPERIMENT_CONTROL_GROUP,
                    )
            } ?: Constants.EXPERIMENT_CONTROL_GROUP
            ) == Constants.EXPERIMENT_CONTROL_GROUP
    }
}
