/*
 * Serializable display data for one dapp item, with its serializer generated by kotlinx.
 */
package io.dalledor.android.feature.android.widgets.dapp.models

import kotlinx.serialization.Serializable

@Serializable
data class DappWidgetItemUI(
    val iconUrl: String,
    val name: String,
    val firstLetter: String,
    val url: String,
)
