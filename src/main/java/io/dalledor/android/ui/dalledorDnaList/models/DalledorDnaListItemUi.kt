/*
 * Holds one DNA list row: its display text, image URL, primary flag and token identity.
 */
package io.dalledor.android.ui.dalledorDnaList.models

import androidx.compose.runtime.Stable

@Stable
data class DalledorDnaListItemUi(
    val title : String,
    val img: String,
    val subtitle : String,
    val isPrimary: Boolean,
    val tokenId: String,
    val contractAddress: String,
)
