/*
 * Section header row with a title and optional drawables. The mapper sets hintIcon only on the
 * inactive-wallets header.
 */
package io.dalledor.android.feature.wallet.select.models

import androidx.annotation.DrawableRes
import io.dalledor.android.ui.components.base.UIItem

data class WalletHeaderUIItem(
    val title: String,
    @DrawableRes val icon: Int? = null,
    @DrawableRes val hintIcon: Int? = null
) : UIItem
