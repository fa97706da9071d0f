/*
 * Models the site entries the UI shows as three variants: dapp entries, history entries, and
 * buttons that carry a click callback.
 */
package io.dalledor.android.ui.components.models

import io.dalledor.android.ui.components.base.UIItem
import kotlinx.serialization.Serializable

sealed class SiteInfoUI {

    @Serializable
    data class DappUI(
        val realUrl: String,
        val title: String,
        val subtitle: String,
        val iconUrl: String?,
        val letterPlaceholder: String,
        val isInFavorite: Boolean? = null
    ) : SiteInfoUI(), UIItem

    data class HistoryItemUI(
        val realUrl: String,
        val title: String,
        val subtitle: String,
        val iconUrl: String?,
    ): SiteInfoUI()

    /**
     * Holds a lambda, so data-class equality compares this callback by reference.
     */
    data class ButtonUI(
        val title: String,
        val clickAction: () -> Unit,
    ): SiteInfoUI()
}
