/*
 * Holds a nullable avatar, the formatted total value with its title text, and a count of owned
 * items.
 */
package io.dalledor.android.ui.components.legacy.models

import io.dalledor.android.ui.components.models.AvatarUI

class PortfolioDetailsUI(
    val avatarDtoUi: AvatarUI?,
    val formattedTotalValue: CharSequence,
    val formattedTotalValueByTitle: String,
    val ownedItems: Int
)
