/*
 * Holds mutable history filter state: asset type, transaction types, chain and search text. count
 * and isNoneActive read it for display, and toRequestParams turns it into request values.
 */
package io.dalledor.android.data.socket.legacy.model

import io.dalledor.android.domain.chains.model.ChainInfo

data class HistoryFilters(
    var assetType: AssetType = AssetType.ALL,
    var transactionTypes: List<TransactionType> = mutableListOf(),
    var chain: ChainInfo = ChainInfo.all,
    var searchQuery: String? = null
) {

    /**
     * Counts only asset type and transaction types, so chain and search never add to it; for
     * example TOKENS plus [SEND, TRADE] gives 1 + 2 = 3.
     */
    val count: Int
        get() {
            val assetTypeCount = if (assetType == AssetType.ALL) 0 else 1
            val transactionTypeCount = transactionTypes.size

            return assetTypeCount + transactionTypeCount
        }

    /**
     * Unlike count, this also checks the chain, by its "all" slug, and the search text, where null
     * and empty both count as inactive.
     */
    val isNoneActive: Boolean
        get() = transactionTypes.isEmpty() &&
            assetType == AssetType.ALL &&
            chain.chainSlug == "all" &&
            searchQuery.isNullOrEmpty()

    /**
     * Only transaction types become params, in list order and with duplicates kept; asset type,
     * chain and search are left out.
     */
    fun toRequestParams(): List<String> = buildList {
        transactionTypes.forEach {
            add(it.apiValue)
        }
    }

    enum class AssetType(val apiValue: List<String>) {
        ALL(listOf("nft, fungible")),
        TOKENS(listOf("fungible")),
        NFTs(listOf("nft"))
    }

    enum class TransactionType(val apiValue: String) {
        APPROVE("approve"),
        TRADE("trade"),
        SEND("send"),
        RECEIVE("receive"),
        CLAIM("claim"),
        MINT("mint"),
        STAKE("stake"),
        BORROW("borrow"),
        WITHDRAW("withdraw"),
        UNSTAKE("unstake"),
        REPAY("repay"),
        DEPLOY("deploy"),
        BURN("burn"),
        EXECUTE("execute"),
        CANCEL("cancel"),
        DEPOSIT("deposit"),
        REVOKE("revoke")
    }
}
