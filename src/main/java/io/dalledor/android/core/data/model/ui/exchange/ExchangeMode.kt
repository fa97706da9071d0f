/*
 * Exchange flows, each keyed by a string value, with an analytics category and label derived from
 * each mode.
 */
package io.dalledor.android.core.data.model.ui.exchange

enum class ExchangeMode(val value: String) {
    Buy("buy"),
    Sell("sell"),
    Send("send"),
    Swap("swap"),
    Bridge("bridge"),
    ClaimNFT("claim_nft");

    val analyticContext: ExchangeType
        get() = when (this) {
            Buy,
            Sell,
            Swap -> ExchangeType.Trade
            Send, Bridge -> ExchangeType.Send
            ClaimNFT -> ExchangeType.Claim
        }

    val analyticType: String
        get() = when (this) {
            // Only ClaimNFT is renamed; the others report their enum name, such as "Swap".
            ClaimNFT -> "Mint"
            else -> toString()
        }

    companion object {
        /**
         * Any unmatched string, such as "mint", falls back to Buy rather than failing.
         */
        fun fromValue(value: String): ExchangeMode = values().firstOrNull { it.value == value } ?: Buy
    }
}
