/*
 * Wallet providers, each with its analytics name and a flag that only Magic and Dalledor set
 * false; forName parses stored text into a constant.
 */
package io.dalledor.android.core.accounts.models

enum class MobileWalletProvider(
    val analyticsName: String,
    val isReauthenticatedLoaded: Boolean = true,
) {
    Metamack("Metamask"),
    Trust("Trust Wallet"),
    CryptoCom("Crypto com"),
    Gnosis("Gnosis Safe"),
    Rainbow("Rainbow"),
    OneInch("1inch"),
    Argent("Argent"),
    ImToken("imToken"),
    MathWallet("MathWallet"),
    Pillar("Pillar Wallet"),
    Nash("Nash"),
    MyKey("MYKEY"),
    TokenPocket("TokenPocket"),
    Ledger("Ledger"),
    Magic("Magic", isReauthenticatedLoaded = false),
    Dalledor("Dalledor Wallet", isReauthenticatedLoaded = false),
    ;

    companion object {
        /**
         * Matches the constant name, not analyticsName, so "Trust" parses but "Trust Wallet" makes
         * valueOf throw IllegalArgumentException; null, blank or "null" in any case gives null.
         */
        fun forName(providerName: String?) =
            providerName
                ?.trim()
                ?.takeIf { it.isNotBlank() && it.trim().lowercase() != "null" }
                ?.let { valueOf(it.trim()) }
    }
}
