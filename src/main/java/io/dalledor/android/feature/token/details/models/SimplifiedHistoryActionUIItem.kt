package io.dalledor.android.feature.token.details.models

import io.dalledor.android.feature.token.details.R
import io.dalledor.android.ui.components.base.UIItem

/**
 * One history row; actionId identifies it, endTitle is a CharSequence so styled amounts can be
 * passed; endSubtitle may be null.
 */
data class SimplifiedHistoryActionUIItem(
    val actionId : String,
    val startTitle: String,             // [Buy|Sell|Send|Receive] Token
    val endTitle: CharSequence,         // - 0.1234 Token [| + 0.1234 Token]
    val startSubtitle: String,          // DeFi swap | NFT received from | DeFi deposit | DeFi withdrawal
    val startSubtitleColor: Int = R.color.colorOnSurface,
    val endSubtitle: String?,           // Jul 23 | Revoke | Minting
) : UIItem
