/*
 * Pairs optional bridge provider data with a visibility flag; the flag is not tied to whether data
 * is present.
 */
package io.dalledor.android.feature.send.transaction.state

import io.dalledor.android.core.data.model.ui.exchange.BridgeProviderData

data class SendTransactionBridgeDataUIState(
    val bridgeProviderData: BridgeProviderData? = null,
    val isBridgeProviderDataVisible: Boolean = false
)
