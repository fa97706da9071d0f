/*
 * Models the widget's four display states as a serializable sealed hierarchy; only Content carries
 * data, while the other three are singletons without fields.
 */
package io.dalledor.android.feature.android.widgets.mintsForYou.models

import kotlinx.serialization.Serializable

@Serializable
sealed class MintsForYouWidgetState {
    @Serializable
    object Loading : MintsForYouWidgetState()

    @Serializable
    data class Content(val items: List<MintsForYouWidgetItemUI>, val currentItem: MintsForYouWidgetItemUI) : MintsForYouWidgetState()

    @Serializable
    object Empty : MintsForYouWidgetState()

    @Serializable
    object Error : MintsForYouWidgetState()
}
