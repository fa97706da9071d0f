/*
 * Option identifiers, each paired with a string id that find resolves back to its constant.
 */
package io.dalledor.android.feature.add.wallet.presentation.model

enum class InteractionOptionId(val id: String) {
    IMPORT_WALLET("ImportWallet"),
    RESTORE_FROM_GOOGLE_DRIVE("RestoreFromGoogleDrive"),
    CONNECT_WALLET("ConnectWallet"),
    WATCH_ADDRESS("WatchAddress"),
    CONNECT_LEDGER("ConnectLedger"),
    NEW_RECOVERY_PHRASE("NewRecoveryPhrase"),
    USE_AS_A_TRACK_WALLET("UseAsATrackWallet"),
    UNKNOWN("UNKNOWN");

    companion object {
        /**
         * Exact, case-sensitive match: find("WatchAddress") gives WATCH_ADDRESS, and any unmatched
         * string gives UNKNOWN.
         */
        fun find(id: String): InteractionOptionId {
            return entries.find { entry ->
                entry.id == id
            } ?: UNKNOWN
        }
    }
}
