/*
 * Function object that forwards each invoke to the wrapped click callback.
 */
package io.dalledor.android.feature.wallet.backup.choose.presentation.components

private class BackupOptionItemClickAction(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() = onClick()
}
