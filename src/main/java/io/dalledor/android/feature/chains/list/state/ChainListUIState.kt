/*
 * Describes what the chain list screen renders: title, items and mode flags.
 */
package io.dalledor.android.feature.chains.list.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable
import io.dalledor.android.feature.chains.list.R
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.items.ShimmerUIItem

/**
 * By default it shows the networks title and five ShimmerUIItem(0) placeholders until real items
 * replace them.
 */
@ComposeImmutable
data class ChainListUIState(
    val title: Int = R.string.networks,

    val uiItems: List<UIItem> = List(5) { ShimmerUIItem(0) },

    val isEditMode: Boolean = false,
    val isSearchMode: Boolean = false,
    val showTestnetNotice: Boolean = false
) : UIState
