/*
 * Sealed, so a when over items covers both: a status line with progress, or a numbered word.
 */
package io.dalledor.android.domain.wallet.management.models

sealed class RecoveryData {
    class GenerateState(val text: String, val showProgress: Boolean) : RecoveryData()
    class RecoverWord(
        val index: String,
        val text: String,
        var isActive: Boolean = false
    ) : RecoveryData()
}
