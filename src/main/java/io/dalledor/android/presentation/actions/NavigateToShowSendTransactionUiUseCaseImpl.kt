/*
 * Implements the trade feature's navigation use case for the send-transaction screen. It forwards
 * every argument unchanged into ExchangeScreensImpl.SendTransactionScreen and pushes that screen
 * onto the router the caller supplies. It keeps no state.
 */
package io.dalledor.android.presentation.actions

import com.github.terrakok.cicerone.Router

import io.dalledor.android.core.analytics.models.AnalyticsExchangeInformation
import io.dalledor.android.core.data.model.ui.exchange.AssetImageData
import io.dalledor.android.core.data.model.ui.exchange.BridgeProviderData
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode
import io.dalledor.android.feature.trade.common.NavigateToShowSendTransactionUiUseCase
import io.dalledor.android.navigation.ExchangeScreensImpl
import io.dalledor.android.ui.components.items.AccountShortUIItem
import io.dalledor.api.chain.ChainCode

import javax.inject.Inject

class NavigateToShowSendTransactionUiUseCaseImpl @Inject constructor() :
    NavigateToShowSendTransactionUiUseCase {

    /**
     * The router is a parameter rather than injected, so the screen opens in whichever Cicerone
     * router stack the caller owns. Nullable arguments such as typedData, sendAsset or
     * bridgeProviderData pass through as null without checks.
     */
    override fun invoke(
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
        outputChainCode: ChainCode,
        additionalIconUrlToDescription: String?,
        returnToSwap: Boolean,
        defaultImageUrl: String?,
        recipientAccountInfo: AccountShortUIItem?,
        historyActionJson: String?,
        sendAsset: AssetImageData?,
        receiveAsset: AssetImageData?,
        bridgeProviderData: BridgeProviderData?,
        ) {
        // Arguments are positional, so their order must match SendTransactionScreen's constructor.
        // Swapping two arguments of the same type, such as amount and address or chainCode and
        // outputChainCode, would still compile but send wrong data. navigateTo pushes the screen
        // on top of the current stack.
        router.navigateTo(
            ExchangeScreensImpl.SendTransactionScreen(
                transactionJson,
                typedData,
                exchangeMode,
                amount,
                priceImpact,
                transactionChangeLegacyJson,
                address,
                analyticsInfo,
                chainCode,
                outputChainCode,
                additionalIconUrlToDescription,
                returnToSwap,
                defaultImageUrl,
                recipientAccountInfo,
                historyActionJson,
                sendAsset,
                receiveAsset,
                bridgeProviderData,
            )
        )
    }
}
