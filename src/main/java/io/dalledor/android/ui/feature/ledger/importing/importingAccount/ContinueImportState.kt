/*
 * Names the three states an account import's continuation can take.
 */
package io.dalledor.android.ui.feature.ledger.importing.importingAccount

internal enum class ContinueImportState {
    NA,
    CONTINUE,
    PAUSE,
}
