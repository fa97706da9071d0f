/*
 * Declares the contract for opening the send-transaction screen, given the Router to navigate
 * with, the transaction payload, exchange details, analytics data and optional display assets. The
 * Suppress annotation silences the long-parameter-list warning for its nineteen-parameter invoke.
 */
package io.dalledor.android.feature.trade.common

import com.github.terrakok.cicerone.Router
import io.dalledor.android.core.analytics.models.AnalyticsExchangeInformation
import io.dalledor.android.core.data.model.ui.exchange.AssetImageData
import io.dalledor.android.core.data.model.ui.exchange.BridgeProviderData
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode
import io.dalledor.android.domain.chains.model.unknownChainCode
import io.dalledor.android.ui.components.items.AccountShortUIItem
import io.dalledor.api.chain.ChainCode

@Suppress("LongParameterList")
interface NavigateToShowSendTransactionUiUseCase {

    /**
     * Overrides cannot restate these defaults, so they hold for every implementation.
     * historyActionJson is nullable but has no default, so each caller must pass it, by name when
     * earlier defaults are skipped.
     */
    fun invoke(
        router: Router,
        transactionJson: String,
        typedData: String?,
        exchangeMode: ExchangeMode,
        amount: String,
        priceImpact: Double,
        transactionChangeLegacyJson: String,
        address: String,
        analyticsInfo: AnalyticsExchangeInformation,
        chainCode: ChainCode,
        outputChainCode: ChainCode = unknownChainCode,
        additionalIconUrlToDescription: String? = null,
        returnToSwap: Boolean = false,
        defaultImageUrl: String? = null,
        recipientAccountInfo: AccountShortUIItem? = null,
        historyActionJson: String?,
        sendAsset: AssetImageData? = null,
        receiveAsset: AssetImageData? = null,
        bridgeProviderData: BridgeProviderData? = null
    )
}
