/*
 * Callback object whose invoke does nothing.
 */
package io.dalledor.android.feature.wallet.backup.choose.presentation.components

private object BackupOptionUIItemPreviewNoOp : () -> Unit {
    override fun invoke() {
        // no op
    }
}
