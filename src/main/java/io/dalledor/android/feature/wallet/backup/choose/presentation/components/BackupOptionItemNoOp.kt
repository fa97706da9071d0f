package io.dalledor.android.feature.wallet.backup.choose.presentation.components

/**
 * This object is a no-op default action
 */
private object BackupOptionItemNoOp : () -> Unit {
    /**
     * Does nothing, so callers can pass it where an action is required.
     */
    override fun invoke() {}
}
