/*
 * Opens the wallet actions bottom sheet. It packs the settings, the calling screen's analytics
 * name and the replace flag into the fragment's arguments bundle under the public keys. The sheet
 * reads those keys back when it builds its view model and when it handles side effects.
 */
package io.dalledor.android.feature.wallet.actions

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import io.dalledor.android.feature.wallet.actions.presentation.WalletActionsBottomSheet
import io.dalledor.android.feature.wallet.actions.presentation.models.WalletActionsSettings

object FeatureCreatorWalletActions {

    const val KEY_ARGUMENTS = "KEY_ARGUMENTS"
    const val KEY_SHOULD_REPLACE = "KEY_SHOULD_REPLACE"
    const val KEY_OPENED_FROM_SCREEN = "KEY_OPENED_FROM_SCREEN"

    private const val TAG = "ActionsBottomSheet"

    fun show(
        fragmentManager: FragmentManager,
        args: WalletActionsSettings,
        openedFromScreenNameAnalytics: String,
        shouldReplaceScreensInCaseOfWalletCreation: Boolean = false
    ) {
        // If a sheet is already registered under this tag, the call does nothing, so at most one
        // instance is shown per fragment manager.
        if (fragmentManager.findFragmentByTag(TAG) == null) {
            WalletActionsBottomSheet().apply {
                arguments = bundleOf(
                    KEY_ARGUMENTS to args,
                    KEY_OPENED_FROM_SCREEN to openedFromScreenNameAnalytics,
                    KEY_SHOULD_REPLACE to shouldReplaceScreensInCaseOfWalletCreation
                )
            }.show(fragmentManager, TAG)
        }
    }
}
