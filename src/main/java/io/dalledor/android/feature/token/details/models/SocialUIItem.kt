/*
 * Holds one social row: a list of social networks, chain slug and icon, a text, icon ints and an
 * optional copyable address.
 */
package io.dalledor.android.feature.token.details.models

import io.dalledor.android.domain.tokens.models.SocialLinkTypeEntity
import io.dalledor.android.ui.components.base.UIItem

/**
 * Data class equality compares every field, the network list by contents, so equal rows compare
 * equal.
 */
data class SocialUIItem(
    val socialNetworkList: List<SocialNetwork>,
    val chainSlug: String,  // another chain name
    val chainIcon: String,  // another chain icon
    val text: String,       // another chain or contract address
    val endIcon: Int,
    val secondFromTheEndIcon: Int?,
    val addressToCopy: String?,
    val moreChainImplementationButtonVisible: Boolean,
) : UIItem {

    /**
     * Each entry pairs a link type with an icon int and a link string.
     */
    data class SocialNetwork(
        val type: SocialLinkTypeEntity,
        val icon: Int,
        val link: String
    )
}
