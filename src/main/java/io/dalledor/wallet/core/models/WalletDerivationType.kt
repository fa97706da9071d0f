/*
 * Recognizes three derivation path layouts by regex and maps each layout to its coin; from returns
 * the first layout whose pattern matches, or null.
 */
package io.dalledor.wallet.core.models

enum class WalletDerivationType {

    EthereumBip44Change, // m/44'/60'/0'/0/{index}
    SolanaBip44Change, // m/44'/501'/{index}'/0'
    SolanaBip44, // m/44'/501'/{index}'

    ;

    val coin: WalletCoin
        get() = when (this) {
            EthereumBip44Change -> WalletCoin.Ethereum
            SolanaBip44Change,
            SolanaBip44,
            -> WalletCoin.Solana
        }

    companion object {
        /**
         * Purpose may be any digits, but the coin segment must be 60 or 501 and every pattern is
         * anchored, so "m/44'/501'/2'" matches only SolanaBip44.
         */
        private val patterns: Map<WalletDerivationType, Regex> =
            mapOf(
                EthereumBip44Change to Regex("""^m/\d+'/60'/0'/0/\d+$"""),
                SolanaBip44Change to Regex("""^m/\d+'/501'/\d+'/0'$"""),
                SolanaBip44 to Regex("""^m/\d+'/501'/\d+'$"""),
            )

        fun from(path: String): WalletDerivationType? =
            patterns.entries.firstOrNull { (_, pattern) ->
                pattern.matches(path)
            }?.key
    }
}
