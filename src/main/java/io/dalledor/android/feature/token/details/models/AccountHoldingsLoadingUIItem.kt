/*
 * List item holding account identity and display flags but no holdings values. It carries the full
 * and shortened address, the avatar and an optional wallet name side by side.
 */
package io.dalledor.android.feature.token.details.models

import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.models.AvatarUI

data class AccountHoldingsLoadingUIItem(
    val accountAddress: String,
    val shortenedAccountAddress: String,
    val avatarUI: AvatarUI,
    val isPortfolioAccount: Boolean,
    val watchlistBadgeVisible: Boolean,
    val walletDisplayName: String?,
    val accountSwitcherArrowVisible: Boolean,
) : UIItem
