/*
 * Builds a SendTransactionFragment and packs every transaction, pricing, chain, asset and
 * analytics value into its argument Bundle under fixed string keys. Nothing but these key names
 * and encodings links the builder to whoever reads the arguments, so both sides must change
 * together.
 */
package io.dalledor.android.feature.send.transaction

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.google.gson.Gson

import io.dalledor.android.core.analytics.models.AnalyticsExchangeInformation
import io.dalledor.android.core.data.model.ui.exchange.AssetImageData
import io.dalledor.android.core.data.model.ui.exchange.BridgeProviderData
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode
import io.dalledor.android.domain.chains.model.unknownChainCode
import io.dalledor.android.feature.send.transaction.presentation.SendTransactionFragment
import io.dalledor.android.navigation.putChainCode
import io.dalledor.android.ui.components.items.AccountShortUIItem
import io.dalledor.api.chain.ChainCode

object FeatureSendTransactionFragment {

    fun newInstance(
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
        bridgeProviderData: BridgeProviderData? = null,
    ): Fragment {
        // Because the values go into the fragment's arguments, the system keeps them when it
        // recreates the fragment.
        return SendTransactionFragment().apply {
            arguments = Bundle().apply {
                putString("TRANSACTION", transactionJson)
                putString("TYPED_DATA", typedData)
                // The exchange mode is stored as its toString text, so reading it back needs a
                // parse of that exact text.
                putString("EXCHANGE_MODE", exchangeMode.toString())
                putString("AMOUNT", amount)
                putDouble("PRICE_IMPACT", priceImpact)
                putString("TRANSACTION_CHANGE", transactionChangeLegacyJson)
                putString("ADDRESS_KEY", address)
                putChainCode(chainCode)
                // The output chain goes in as plain text. If no output chain is given, it holds
                // the text of unknownChainCode.
                putString("OUTPUT_CHAIN_CODE", outputChainCode.toString())
                putString("ADDITIONAL_ICON_URL", additionalIconUrlToDescription)
                // A new Gson instance turns the analytics info into JSON, and reading it back
                // needs a matching type.
                putString("ANALYTICS_INFO", Gson().toJson(analyticsInfo))
                putBoolean("RETURN_TO_SWAP", returnToSwap)
                // These two keys are written only for non-null values, so a missing value leaves
                // the key absent.
                defaultImageUrl?.let { putString("DEFAULT_IMAGE_URL", defaultImageUrl) }
                recipientAccountInfo?.let { putParcelable("RECIPIENT_ACCOUNT_INFO", it) }
                // The remaining nullable values are always put, so their keys exist even when they
                // hold null.
                putString("KEY_HISTORY_ACTION_JSON", historyActionJson)
                putParcelable("KEY_SEND_ASSET_IMAGE_DATA", sendAsset)
                putParcelable("KEY_RECEIVE_ASSET_IMAGE_DATA", receiveAsset)
                putParcelable("KEY_BRIDGE_PROVIDER_DATA", bridgeProviderData)
            }
        }
    }
}
