/*
 * Holds one mint entry's texts, image, dApp URL, optional wallets and two button setups for
 * display as a UIItem.
 */
package io.dalledor.android.feature.explore.section.presentation.models

import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.models.MintsForYouWallet

data class ExploreSectionMintForYouUIItem(
    val mintId: String,
    val image: String,
    val isExclusive: Boolean,
    val mintTitle: String,
    val reasonTitle: String,
    val reasonSubtitle: String?,
    val wallets: List<MintsForYouWallet>?,
    val mintDescription: String,
    val formattedOpenedAt: String,
    val dAppUrl: String,
    val primaryButtonText: String,
    val primaryButtonIcon: Int?,
    val primaryButtonAction: ButtonAction,
    val secondaryButtonText: String?,
    val secondaryButtonIcon: Int?,
    val secondaryButtonAction: ButtonAction?,
) : UIItem
