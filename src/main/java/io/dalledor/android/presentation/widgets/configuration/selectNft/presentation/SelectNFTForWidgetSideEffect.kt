/*
 * Lists the one-off events the widget NFT selection view model emits: closing the configuration
 * with a result, or opening an account picker in a given avatar mode.
 */
package io.dalledor.android.presentation.widgets.configuration.selectNft.presentation

import io.dalledor.android.core.arch.SideEffect
import io.dalledor.android.ui.components.legacy.views.AvatarClickableView

sealed class SelectNFTForWidgetSideEffect : SideEffect {
    object FinishWithResult : SelectNFTForWidgetSideEffect()

    data class DisplaySelectAccountBottomSheet(
        val mode: AvatarClickableView.MODE
    ) : SelectNFTForWidgetSideEffect()
}
