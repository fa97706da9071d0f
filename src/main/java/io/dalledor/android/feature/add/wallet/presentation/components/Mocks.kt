/*
 * Holds one shared fixture item for the component previews.
 */
package io.dalledor.android.feature.add.wallet.presentation.components

import io.dalledor.android.feature.add.wallet.presentation.model.AddWalletUIItem

/**
 * Sample items for the component previews.
 */
internal object Mocks {
    /**
     * Built once, with center set to true, and reused by each preview that refers to it.
     */
    val TITLE_WITH_SUBTITLE_UI_FIXTURE = AddWalletUIItem.TitleWithSubtitleUI(
        title = "Add existing wallet",
        subtitle = "Import, restore or connect a wallet you already have",
        center = true
    )
}
