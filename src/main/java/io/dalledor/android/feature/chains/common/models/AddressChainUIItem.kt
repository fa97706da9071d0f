/*
 * Holds display data for one chain row, keyed by chainCode, with its icon from iconUrl or iconRes.
 * The pin fields default to unpinned, no pin icon and pinnable.
 */
package io.dalledor.android.feature.chains.common.models

import androidx.annotation.DrawableRes
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.api.chain.ChainCode

data class AddressChainUIItem(
    val chainCode: ChainCode,
    val name: String,
    val iconUrl: String?,
    @DrawableRes val iconRes: Int?,
    val subtitle: CharSequence?,
    val isSelected: Boolean,
    val isPinned: Boolean = false,
    val showPinIcon: Boolean = false,
    val isPinnable: Boolean = true
) : UIItem
