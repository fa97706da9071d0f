/*
 * Opens the history action details bottom sheet, passing the action JSON, the account address and
 * the portfolio-origin flag as fragment arguments. It does nothing if a sheet with the same tag is
 * already attached.
 */
package io.dalledor.android.feature.history.action.details

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

import io.dalledor.android.feature.history.action.details.presentation.HistoryActionDetailsBottomSheet

object FeatureCreatorHistoryActionDetails {
    fun show(
        fragmentManager: FragmentManager,
        actionAsJson: String,
        accountAddress: String,
        openedFromPortfolioScreen: Boolean,
    ) {
        // The tag lookup blocks a second sheet, for example after a double tap.
        if (fragmentManager.findFragmentByTag(TAG) == null) {
            val bottomSheet = HistoryActionDetailsBottomSheet().apply {
                arguments = bundleOf(
                    "KEY_HISTORY_ACTION" to actionAsJson,
                    "KEY_ACCOUNT_ADDRESS" to accountAddress,
                    "KEY_OPENED_FROM_PORTFOLIO_SCREEN" to openedFromPortfolioScreen,
                )
            }
            bottomSheet.show(fragmentManager, TAG)
        }
    }
    /**
     * Shared by the lookup and by show, so the two must stay equal.
     */
    private const val TAG = "HistoryActionDetailsBottomSheet"
}
