/*
 * Immutable list item that summarises one account, pairing each displayed text with its color.
 */
package io.dalledor.android.ui.components.items

import io.dalledor.android.core.compose.base.DalledorColor
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.models.AvatarUI

/**
 * The value, percentage and avatar fields are nullable but have no default, so every caller must
 * pass them, possibly as null. The two flags default to false and the secondary value defaults to
 * null.
 */
data class AccountSummaryUIItem(
    val accountAddress: String,
    val nameText: String,
    val primaryValueText: List<Pair<String, DalledorColor>>?,
    val percentageChangeText: Pair<String, DalledorColor>?,
    val avatarDtoUi: AvatarUI?,
    val isBalanceHidden: Boolean = false,
    val isPortfolio: Boolean = false,
    val secondaryValueText: Pair<String, DalledorColor>? = null,
) : UIItem
