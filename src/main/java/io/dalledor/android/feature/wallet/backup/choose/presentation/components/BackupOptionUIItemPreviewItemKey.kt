/*
 * Maps a list index to a key by applying the key function to the item at that index.
 */
package io.dalledor.android.feature.wallet.backup.choose.presentation.components

class BackupOptionUIItemPreviewItemKey(
    private val key: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return key(item)
    }
}
