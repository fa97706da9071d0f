/*
 * A UIItem for one selectable option with a raw Int code, a title, a nullable subtitle and a
 * selection flag.
 */
package io.dalledor.android.feature.create.wallet.models

import io.dalledor.android.ui.components.base.UIItem

data class WalletNamespaceUIOption(
    val walletCoinRaw: Int,
    val title: String,
    val subtitle: String?,
    val isSelected: Boolean,
    val icon: Int,
    val stakedImages: List<Int> = emptyList(),
) : UIItem
