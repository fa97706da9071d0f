/*
 * Describes one selectable NFT entry, where isSelected can change after creation but still counts
 * in equality and hashing.
 */
package io.dalledor.android.presentation.widgets.configuration.selectNft.presentation.models

data class SelectWidgetNftItemUI(
    val id: String,
    val assetCode: String,
    val contractAddress: String,
    val imageUrl: String,
    val name: String,
    var isSelected : Boolean
)
