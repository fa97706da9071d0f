/*
 * History entry item holding an action label, up to two asset images, left and right texts, NFT
 * image URLs and chain details.
 */
package io.dalledor.android.ui.components.items

import io.dalledor.android.core.compose.base.ComposeImmutable
import io.dalledor.android.ui.components.R
import io.dalledor.android.ui.components.base.UIItem

/**
 * isBalanceHidden and isPending are var, so they can change after construction; rightTitleColor
 * defaults to R.color.colorOnSurface.
 */
@ComposeImmutable
class HistoryActionUIItem(
    val action: String,
    val outgoingAssetImage: AssetImageUI?,
    val incomingAssetImage: AssetImageUI?,
    val leftTitle: String,
    val leftSubtitle: String?,
    val rightTitle: String?,
    val rightSubtitle: String?,
    val nftImageUrls: List<String>,
    var isBalanceHidden: Boolean,
    var isPending: Boolean,
    val chainIconUrl: String?,
    val chainNameFirstLetter: String?,
    val rightTitleColor: Int = R.color.colorOnSurface,
) : UIItem {

    /**
     * True only when both outgoing and incoming images are set; a single null image gives false.
     */
    val hasTwoTransferImages: Boolean
        get() = outgoingAssetImage != null && incomingAssetImage != null

}
