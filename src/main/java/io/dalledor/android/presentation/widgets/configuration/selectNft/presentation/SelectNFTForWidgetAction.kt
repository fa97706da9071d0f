/*
 * Intents the NFT widget selection screen sends to its handler: loading, choosing an NFT or
 * account, typing a search, and the back, apply and clear buttons.
 */
package io.dalledor.android.presentation.widgets.configuration.selectNft.presentation

import io.dalledor.android.core.arch.Action
import io.dalledor.android.ui.components.legacy.views.AvatarClickableView

sealed class SelectNFTForWidgetAction : Action {
    object Load : SelectNFTForWidgetAction()

    data class SelectNFT(
        val id: String
    ) : SelectNFTForWidgetAction()

    object BackClick : SelectNFTForWidgetAction()

    object ApplyClick : SelectNFTForWidgetAction()

    /**
     * Holds the raw search text that the mapper matches against NFT and collection names.
     */
    data class InputChanged(
        val input: String
    ) : SelectNFTForWidgetAction()

    data class DisplaySelectAccountBottomSheet(
        val mode: AvatarClickableView.MODE
    ) : SelectNFTForWidgetAction()

    object ClearClick : SelectNFTForWidgetAction()

    data class AccountSelected(
        val accountAddress: String
    ) : SelectNFTForWidgetAction()
}
