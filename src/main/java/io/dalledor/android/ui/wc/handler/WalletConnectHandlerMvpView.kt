/*
 * Gathers the MVP view operations a wallet-connect handler screen exposes: action and add-chain
 * sheets, loading and error dialogs, and scanned URI intake, along with the inherited session
 * proposal and postponed back-press contracts.
 */
package io.dalledor.android.ui.wc.handler

import io.dalledor.android.api.wc.WCSessionKey
import io.dalledor.android.core.data.model.ui.DappAddChainEvent
import io.dalledor.android.feature.dapp.requests.common.PostponeBackPressHandler

interface WalletConnectHandlerMvpView : DAppSessionProposalListener, PostponeBackPressHandler {

    fun showWCAction(
        wcSessionKey: WCSessionKey,
        eventJson: String,
        isSiwe: Boolean,
        openedFromBrowser: Boolean,
    )

    fun showAddChainBs(
        wcSessionKey: WCSessionKey,
        event: DappAddChainEvent,
    )

    fun showLoadingDAppDialog()

    fun onReceivedScannedWCUri(uri: String)

    fun hideLoadingDAppDialog()

    fun showGoBackToBrowserDialog(title: String)

    /**
     * Both texts default to null, so callers may leave out either one.
     */
    fun showUnableToConnectDialog(title: String? = null, subtitle: String? = null)

    fun showCreateWalletBottomSheet()
}
