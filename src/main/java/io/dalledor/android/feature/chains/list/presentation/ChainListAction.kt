/*
 * Defines the closed set of user intents the chain list screen emits: chain taps and selection,
 * pin toggles, search opening, typing and clearing, back navigation, saving or cancelling edit
 * mode, and adding a network.
 */
package io.dalledor.android.feature.chains.list.presentation

import androidx.compose.ui.text.input.TextFieldValue

import io.dalledor.android.core.arch.Action
import io.dalledor.android.feature.chains.common.models.PinnableAddressChainUIItem
import io.dalledor.api.chain.ChainCode

sealed class ChainListAction : Action {
    class ChainClick(val chainCode: ChainCode) : ChainListAction()
    class PinChainClick(val uiItem: PinnableAddressChainUIItem) : ChainListAction()
    object SearchClick : ChainListAction()
    /**
     * Carries the full TextFieldValue, so the selection travels along with the text.
     */
    class SearchChanged(val query: TextFieldValue) : ChainListAction()
    object ClearClick : ChainListAction()
    object BackClick : ChainListAction()
    object SaveClick : ChainListAction()
    object CancelEditModeClick : ChainListAction()
    object AddChainClick : ChainListAction()

    class SelectChain(val chainCode: ChainCode) : ChainListAction()
}
