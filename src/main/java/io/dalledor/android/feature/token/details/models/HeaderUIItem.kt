/*
 * Immutable UIItem carrying a token header's symbol, name, image and badge values, all five of
 * them required.
 */
package io.dalledor.android.feature.token.details.models

import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.items.AssetImageUI

internal data class HeaderUIItem(
    val tokenSymbol: String,
    val tokenName: String,
    val tokenImage: AssetImageUI.TokenImage,
    val tokenBadgeIcon: Int,
    val newBadgeVisible: Boolean,
) : UIItem
