/*
 * Supplies a title for each transfer row of an outgoing action, keyed by the row's index. Only the
 * first row gets a title. Its text depends on the action type and on whether the transfer is an
 * NFT.
 */
package io.dalledor.android.feature.dapp.requests.action.mapper

import io.dalledor.android.core.data.realm.model.HistoryActionDB
import io.dalledor.android.core.data.realm.model.TransactionType
import io.dalledor.android.core.data.realm.model.TransferDB
import io.dalledor.android.feature.dapp.requests.action.R

private class OutgoingTitleProvider(
    private val action: HistoryActionDB,
    private val mapper: DappActionRequestUIStateMapper,
) : (Int, TransferDB) -> String? {

    override fun invoke(index: Int, transfer: TransferDB): String? {
        // Every index other than 0 returns null, so later rows have no heading.
        return when (index) {
            0 -> {
                val title = when (action.type.getTypeValue()) {
                    // For a send, an NFT transfer is titled "nft" and any other transfer falls
                    // through the elvis to "amount". Every other action type is titled "pay".
                    TransactionType.SEND -> if (transfer.isNFT()) {
                        R.string.nft
                    } else {
                        null
                    } ?: R.string.amount
                    else -> R.string.pay
                }
                mapper.resourceManager.getString(title)
            }
            else -> null
        }
    }
}
