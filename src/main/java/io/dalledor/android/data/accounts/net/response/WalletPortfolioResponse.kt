/*
 * Top-level wallet portfolio payload parsed by Gson, combining per-chain info keyed by string,
 * position-type and chain distributions, NFT data, a 24-hour change, the total value and the
 * nested profit-and-loss breakdown.
 */
package io.dalledor.android.data.accounts.net.response

import com.google.gson.annotations.SerializedName
import io.dalledor.android.domain.chains.net.response.ChainInfoShortResponse

/**
 * Every parameter defaults to null, so Kotlin generates a no-argument constructor, and any key
 * absent from the JSON stays null.
 */
data class WalletPortfolioResponse(
    @SerializedName("chains")
    val chains: Map<String, ChainInfoShortResponse>? = null,
    @SerializedName("positionsTypesDistribution")
    val positionsTypesDistribution: WalletPositionsTypesDistribution? = null,
    @SerializedName("positionsChainsDistribution")
    val positionsChainsDistribution: Map<String, Double>? = null,
    @SerializedName("nftChainsDistribution")
    val nftChainsDistribution: Map<String, Double>? = null,
    @SerializedName("nfts")
    val nfts: WalletNfts? = null,
    @SerializedName("change24h")
    val change24h: WalletChange24h? = null,
    @SerializedName("totalValue")
    val totalValue: Double? = null,
    @SerializedName("pnl")
    val pnl: WalletPortfolioPnL? = null
)
