/*
 * Wraps each URL string in AssetImageUI.NftImage, keeping order and list size.
 */
@file:JvmName("HistoryActionUIItemKt")

package io.dalledor.android.ui.components.items

fun List<String>.asNftImageUIList(): List<AssetImageUI> = map { AssetImageUI.NftImage(it) }
