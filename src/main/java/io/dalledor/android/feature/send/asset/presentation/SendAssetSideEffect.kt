/*
 * Declares the one-off UI commands of the send-asset screen as a sealed hierarchy.
 * SendAssetFragment.onSideEffect matches each subclass and opens the screen or dialog it names,
 * passing the carried fields through. Objects carry no data, and classes carry what the target
 * screen needs.
 */
package io.dalledor.android.feature.send.asset.presentation

import io.dalledor.android.core.arch.SideEffect
import io.dalledor.android.core.domain.model.DappActionEvent
import io.dalledor.android.core.domain.model.GasPriceEntity
import io.dalledor.android.domain.chains.model.ChainFilterMode
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.api.chain.ChainCode
import io.dalledor.api.chain.ChainNamespace

sealed class SendAssetSideEffect : SideEffect {

    class ShowTokenSelector(val assetCode: String, val chainCode: ChainCode) : SendAssetSideEffect()

    /**
     * By default no chain is excluded and the Trade filter mode applies; the fragment passes the
     * mode by name and never offers an all-chains option.
     */
    class ShowChainSelector(
        val address: String,
        val selectedChain: ChainInfo,
        val excludedChain: ChainInfo? = null,
        val chainFilterMode: ChainFilterMode = ChainFilterMode.Trade,
        val showZeroBalances: Boolean,
        val isAvailableOptionVisible: Boolean
    ) : SendAssetSideEffect()

    /**
     * A null gasPrice reaches the custom fee screen as null, not as encoded JSON.
     */
    class ShowCustomNetworkFee(
        val chain: ChainInfo,
        val gasPrice: GasPriceEntity?,
        val encodedTransaction: String
    ) : SendAssetSideEffect()

    object ShowAccountSelection : SendAssetSideEffect()

    class ShowAddressBook(val chainNamespace: ChainNamespace) : SendAssetSideEffect()

    object ShowLedgerConnectDialog : SendAssetSideEffect()

    class ShowNetworkFee(
        val address: String,
        val chain: ChainInfo,
        val gas: Long?,
        val additionalEstimationValue: Long? = null,
        val encodedTransaction: String
    ) : SendAssetSideEffect()

    class ShowAddFundsBottomSheet(
        val hasAnotherWallet: Boolean,
        val topUpWalletAddress: String,
        val chain: ChainInfo,
        val textForPopupGas: Boolean
    ) : SendAssetSideEffect()

    object ShowChainSupportDisclaimer : SendAssetSideEffect()

    /**
     * Both nonces travel as strings and are handed to the bottom sheet unchanged.
     */
    class ShowEditCustomNonceBottomSheet(val nonce: String, val nodeNonce: String) :
        SendAssetSideEffect()

    /**
     * Carries a callback instead of plain data; the fragment calls it from the signing service's
     * onSigned with the event, the request method and the interpretation action.
     */
    class ShowConfirmationDialog(
        val dappActionEvent: DappActionEvent,
        val onConfirmClick: (DappActionEvent, String, String?) -> Unit
    ) : SendAssetSideEffect()
}
