/*
 * Lists every user event the chain selector screen sends to its view model's handle method. The
 * objects are bare taps. The classes carry data: a chain code to select, pin or unpin; the raw
 * text field value with its cursor; a keyboard visibility flag; or a chain info that is picked as
 * it is.
 */
package io.dalledor.android.feature.chains.selector.presentation

import androidx.compose.ui.text.input.TextFieldValue
import io.dalledor.android.core.arch.Action
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.api.chain.ChainCode

sealed class ChainSelectorAction : Action {
    object CloseClick : ChainSelectorAction()
    object EditClick : ChainSelectorAction()
    object CompleteSearchClick : ChainSelectorAction()
    object ClearSearchQueryClick : ChainSelectorAction()
    object ChainBannerClick : ChainSelectorAction()
    object AvailableChainClick : ChainSelectorAction()
    object AddChainClick : ChainSelectorAction()

    class SelectChain(val chainCode: ChainCode) : ChainSelectorAction()
    class SearchQueryChanged(val query: TextFieldValue) : ChainSelectorAction()
    class KeyboardVisibilityChanged(val isVisible: Boolean) : ChainSelectorAction()
    class ReceivedChainInfo(val chainInfo: ChainInfo) : ChainSelectorAction()
    class UnpinAction(val chainCode: ChainCode) : ChainSelectorAction()
    class PinAction(val chainCode: ChainCode) : ChainSelectorAction()
}
