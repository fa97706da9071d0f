/*
 * Key function that returns null for any item it receives.
 */
package io.dalledor.android.feature.wallet.backup.choose.presentation.components

@Suppress("ktlint:standard:filename")
object BackupOptionUIItemPreviewDefaultKey : (Any) -> Any? {
    override fun invoke(item: Any): Any? = null
}
