package io.dalledor.android.feature.history

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import io.dalledor.android.navigation.models.HistoryMode
import io.dalledor.android.navigation.models.NotificationExtras

/**
 * Hands out the history screen with its arguments under the keys HistoryFragment reads.
 */
object FeatureCreatorHistory {
    fun newInstance(
        accountAddress: String?,
        assetCode: String?,
        mode: HistoryMode,
        actionDetailsToOpen: NotificationExtras.ActionDetails?,
    ): Fragment = HistoryFragment().apply {
        arguments = bundleOf(
            KEY_ACCOUNT_ADDRESS to accountAddress,
            KEY_ASSET_CODE to assetCode,
            KEY_MODE to mode,
            KEY_DEEPLINK_ACTION_TO_OPEN to actionDetailsToOpen,
        )
    }
}

/**
 * Hands out the history search screen for one account or the whole portfolio.
 */
object FeatureCreatorSearchHistory {
    fun newInstance(accountAddress: String, mode: HistoryMode): Fragment = HistorySearchFragment().apply {
        arguments = bundleOf(KEY_ACCOUNT_ADDRESS to accountAddress, KEY_MODE to mode)
    }
}
