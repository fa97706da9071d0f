/*
 * Declares the contract the ramping presenter drives: besides the list, avatar toolbar and
 * chain-selection behaviour it inherits, the view must open a URL in a custom tab and show the
 * wallet and chain pickers.
 */
package io.dalledor.android.feature.ramping.presentation

import io.dalledor.android.core.ui.legacy.base.AvatarToolbarMvpView
import io.dalledor.android.core.ui.legacy.base.ListMvpView
import io.dalledor.android.core.ui.legacy.base.SelectableChainMvpView
import io.dalledor.android.domain.chains.model.ChainFilterMode
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.api.chain.ChainCode

interface RampingMvpView : ListMvpView<UIItem>, AvatarToolbarMvpView, SelectableChainMvpView {
    fun launchCustomTabIntent(url: String)
    fun showWalletSelection(selectedAddress: String?)
    fun showChainSelector(
        address: String,
        showAllChainOption: Boolean,
        chainFilterMode: ChainFilterMode,
        selectedChainCode: ChainCode?
    )
}
