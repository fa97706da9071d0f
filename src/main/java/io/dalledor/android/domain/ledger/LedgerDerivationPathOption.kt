/*
 * Names three Ledger path layouts, each with its index count and a string key used to resolve
 * stored keys back to an option.
 */
package io.dalledor.android.domain.ledger

/**
 * Enum class to store HD Paths.
 */
enum class LedgerDerivationPathOption(val indexCount: Int, val pathType: String) {
    LEDGER_LIVE(5, "LEDGER_LIVE"),
    LEDGER_BIP44(5, "LEDGER_BIP44"),
    LEDGER_LEGACY(4, "LEDGER_LEGACY");

    companion object {
        /**
         * Matching is exact and case-sensitive. Any unknown string falls back to LEDGER_LIVE, so
         * this never returns null.
         */
        fun findByPathType(pathType: String): LedgerDerivationPathOption {
            return entries.find { it.pathType == pathType } ?: LEDGER_LIVE
        }
    }
}
