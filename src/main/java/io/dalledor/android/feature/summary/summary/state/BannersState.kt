/*
 * Holds one visibility flag per summary banner, with the earn banner's visibility and texts nested
 * in their own state.
 */
package io.dalledor.android.feature.summary.summary.state

data class BannersState(
    val isInviteFriendBannerVisible: Boolean,
    val isBuyCryptoBannerVisible: Boolean,
    val isFavoriteDappsBannerVisible: Boolean,
    val isFavoriteTokensBannerVisible: Boolean,
    val earnBannerState: EarnBannerState,
    val isClaimXpBannerVisible: Boolean,
)
