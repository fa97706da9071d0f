/*
 * Turns a stored history action into an AnalyticsTransactionInfo for analytics. map reads the
 * chain slug from the action's transaction and takes the outgoing and incoming transfers from its
 * content. The private list extensions reduce each side to a USD total, per-transfer normalized
 * amounts, asset names and asset addresses. A missing transaction, content or transfer list yields
 * an empty chain, 0.0 totals or empty lists instead of failing.
 */
package io.dalledor.android.core.analytics.models

import io.dalledor.android.core.data.model.entity.ExchangeRate
import io.dalledor.android.core.data.realm.model.HistoryActionDB
import io.dalledor.android.core.data.realm.model.TransferDB
import javax.inject.Inject

class HistoryActionToAnalyticsTransactionMapper @Inject constructor() {

    fun map(
        chainEvmId: Long?,
        historyActionDB: HistoryActionDB,
        networkFeeFiat: Double,
        gasPriceWei: Long,
        gas: Long,
    ): AnalyticsTransactionInfo {
        val transferDb = historyActionDB.transaction
        val contentDb = historyActionDB.content
        // The slug is empty when the action has no transaction; the same slug is passed to every
        // price lookup below.
        val chain = transferDb?.chainSlug.orEmpty()
        val outgoingSent = contentDb?.transfers?.outgoing
        val incoming = contentDb?.transfers?.incoming
        val amountUsdOutgoing = outgoingSent?.usdTotal(chain) ?: 0.0
        val amountUsdIncoming = incoming?.usdTotal(chain) ?: 0.0
        val normalizedAmountsOutgoing = outgoingSent?.normalizedAmountList(chain).orEmpty()
        val normalizedAmountsIncoming = incoming?.normalizedAmountList(chain).orEmpty()
        val outgoingNames = outgoingSent?.namesList().orEmpty()
        val incomingNames = incoming?.namesList().orEmpty()
        val addressesOutgoing = outgoingSent?.assetAddressList().orEmpty()
        val addressesIncoming = incoming?.assetAddressList().orEmpty()

        // The arguments after gas are positional and fill the next constructor parameters with an
        // empty list, an empty string, null and three zeros; evmId is named and may be null.
        return AnalyticsTransactionInfo(
            chainSlug = chain,
            usdAmountSend = amountUsdOutgoing,
            usdAmountReceived = amountUsdIncoming,
            assetAmountSent = normalizedAmountsOutgoing,
            assetAddressSent = addressesOutgoing,
            assetNameSent = outgoingNames,
            assetAmountReceived = normalizedAmountsIncoming,
            assetAddressReceived = addressesIncoming,
            assetNameReceived = incomingNames,
            networkFeeUsd = ExchangeRate.toUsd(networkFeeFiat),
            gasPriceWei = gasPriceWei,
            gas = gas,
            emptyList(),
            "",
            null,
            0.0,
            0.0,
            0.0,
            evmId = chainEvmId
        )
    }

    /**
     * Sums the fiat prices, counting an unpriced transfer as 0.0, then converts the total once;
     * for example, prices 2.5, null and 1.5 give toUsd(4.0).
     */
    private fun List<TransferDB>.usdTotal(chain: String) = ExchangeRate.toUsd(
        sumOf { it.getPriceValueFiat(chain) ?: 0.0 }
    )

    /**
     * Yields one entry per transfer, whereas the names and addresses use mapNotNull and can be
     * shorter, so indices may not line up across the lists.
     */
    private fun List<TransferDB>.normalizedAmountList(chain: String) = map {
        it.getPriceNormalizedValue(chain).toDouble()
    }

    /**
     * Prefers the token's name and falls back to the NFT's; a transfer with neither is dropped.
     */
    private fun List<TransferDB>.namesList() = mapNotNull {
        it.getAsset().token?.name ?: it.getAsset().nft?.name
    }

    /**
     * Applies the same token-first rule to the asset code; transfers with neither code are
     * skipped.
     */
    private fun List<TransferDB>.assetAddressList() = mapNotNull {
        it.getAsset().token?.assetCode ?: it.getAsset().nft?.assetCode
    }
}
