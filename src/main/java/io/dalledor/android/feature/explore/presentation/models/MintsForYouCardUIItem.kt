/*
 * Holds the display data for one card as an immutable value, with the optional reason texts, open
 * time and type left nullable for cards that lack them.
 */
package io.dalledor.android.feature.explore.presentation.models

import io.dalledor.android.ui.components.models.MintForYouType
import io.dalledor.android.ui.components.models.MintsForYouWallet

/**
 * Omitting wallets gives null, while omitting walletsToDisplay gives an empty list, so the two
 * arrive with different empty states.
 */
data class MintsForYouCardUIItem(
    val id: String,
    val image: String,
    val isExclusive: Boolean,
    val title: String,
    val allowListAddressesAvatars: List<String>,
    val reasonSubtitle: String?,
    val addressesHint: String,
    val reasonTitle: String?,
    val chain: String,
    val action: String,
    val description: String,
    val contract: String,
    val openedAt: String?,
    val type: MintForYouType?,
    val wallets: List<MintsForYouWallet>? = null,
    val walletsToDisplay: List<MintsForYouWallet> = emptyList()
)
