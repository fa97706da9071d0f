/*
 * Holds the display state of one account's holding as an immutable data class, so instances with
 * equal fields compare equal and copy() can change single fields.
 */
package io.dalledor.android.feature.token.details.models

import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.models.AvatarUI

/**
 * Only the first six fields are required; the others default to an empty string, null or false.
 */
internal data class AccountHoldingsUIItem(
    val accountAddress: String,
    val shortenedAccountAddress: String,
    val avatarUI: AvatarUI,
    val isPortfolioAccount: Boolean,
    val watchlistBadgeVisible: Boolean,
    val hideBalance: Boolean,
    val formattedTotalQuantity: String = "",
    val walletDisplayName: String? = null,
    val formattedFiatTotalAmount: String? = null,
    val formattedPriceColorizedPart: String? = null,
    val premiumPnl: PremiumPnl? = null,
    val _24HoursReturn: _24HoursReturn? = null,
    val moreDetailsButtonVisible: Boolean = false,
    val accountSwitcherArrowVisible: Boolean = false,
    val isPnlVisible: Boolean = false,
) : UIItem
