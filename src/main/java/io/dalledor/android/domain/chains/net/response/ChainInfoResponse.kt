/*
 * Models one chain entry from a JSON payload, which Gson fills using the SerializedName keys. It
 * holds the chain's name, explorer and RPC endpoints, capability flags, native and wrapped native
 * assets, and a nested specification. The raw "standard" string is stored as text and only turned
 * into a ChainNamespace when chainNamespace is read.
 */
package io.dalledor.android.domain.chains.net.response

import com.google.gson.annotations.SerializedName
import io.dalledor.api.chain.ChainNamespace

data class ChainInfoResponse(
    @SerializedName("name") val name: String,
    @SerializedName("id") val chainSlug: String? = null,
    @SerializedName("is_testnet") val isTestnet: Boolean,

    @SerializedName("explorer_urls") val blockExplorerUrls: List<String>? = null,
    @SerializedName("evm_id") val evmId: Long? = null,
    @SerializedName("explorer_address_url") val explorerAddressUrl: String? = null,
    @SerializedName("explorer_home_url") val explorerHomeUrl: String? = null,
    @SerializedName("explorer_name") val explorerName: String? = null,
    @SerializedName("explorer_token_url") val explorerTokenUrl: String? = null,
    @SerializedName("explorer_tx_url") val explorerTxUrl: String? = null,
    @SerializedName("icon_url") val iconUrl: String? = null,
    @SerializedName("rpc_url_internal") val rpcUrlInternal: String? = null,
    @SerializedName("rpc_url_public") val rpcUrlPublic: List<String>? = null,
    @SerializedName("supports_bridging") val supportsBridge: Boolean,
    @SerializedName("supports_sending") val supportsSending: Boolean,
    @SerializedName("supports_trading") val supportsTrading: Boolean,
    @SerializedName("supports_actions") val supportsActions: Boolean,
    @SerializedName("supports_nft_positions") val supportsNftPositions: Boolean,
    @SerializedName("supports_positions") val supportsPositions: Boolean,
    @SerializedName("supports_instant_positions") val supportsInstantPositions: Boolean,
    @SerializedName("supports_gas_prices") val supportsGasPrices: Boolean,
    @SerializedName("supports_sponsored_transactions") val supportsPaymaster: Boolean,
    @SerializedName("supports_simulations") val supportsInterpretation: Boolean,
    @SerializedName("native_asset") val nativeAsset: Asset? = null,
    @SerializedName("wrapped_native_asset") val wrappedNativeAsset: Asset? = null,
    @SerializedName("standard") val canonicalNamespace: String? = null,
    @SerializedName("specification") val chainSpecification: ChainSpecification
) {
    // Worked out again on every access rather than stored. A null standard is passed to
    // fromCanonical as an empty string, and whenever fromCanonical returns null the result is
    // UNKNOWN, so this property is never null.
    val chainNamespace: ChainNamespace
        get() = ChainNamespace.fromCanonical(canonicalNamespace ?: "") ?: ChainNamespace.UNKNOWN

    // These fields have no SerializedName, so the JSON keys must match the property names exactly,
    // for example "decimals" and "symbol".
    data class Asset(
        val id: String?,
        val name: String,
        val address: String? = null,
        val decimals: Int,
        val symbol: String
    )

    // The "eip155" and "solana" blocks sit side by side in one specification object; only the
    // eip155 one is declared nullable.
    data class ChainSpecification(
        @SerializedName("eip155") val eip155: Eip155Specification?,
        @SerializedName("solana") val solanaSpecification: SolanaSpecification
    ) {
        /**
         * The id here is read from the specification's own "id" key, apart from the top-level
         * "evm_id" held in evmId.
         */
        data class Eip155Specification(
            @SerializedName("eip1559") val eip1559: Boolean,
            @SerializedName("id") val id: Long
        )

        data class SolanaSpecification(@SerializedName("genesis_hash") val genesisHash: String)
    }
}
