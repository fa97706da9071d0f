/*
 * Holds one mint for the widget as a serializable value; the two reason fields and the minting
 * wallet may be null.
 */
package io.dalledor.android.feature.android.widgets.mintsForYou.models

import kotlinx.serialization.Serializable

@Serializable
data class MintsForYouWidgetItemUI(
    val id: String,
    val image: String,
    val title: String,
    val reasonSubtitle: String?,
    val reasonTitle: String?,
    val walletThatMinted: String?,
    val action: String,
)
