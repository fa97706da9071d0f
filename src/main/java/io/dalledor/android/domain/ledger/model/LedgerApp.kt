/*
 * Ledger apps keyed by reported identifier. getByName needs an exact match, including OLOS's
 * trailing NUL character, and returns null otherwise.
 */
package io.dalledor.android.domain.ledger.model

enum class LedgerApp(val appId: String) {
    BOLOS("BOLOS"),
    OLOS("OLOS\u0000"),
    SOLANA("Solana"),
    ETH("Ethereum");

    companion object {
        fun getByName(appName: String) = values().find { it.appId == appName }
    }
}
