/*
 * Holds the immutable search screen state: an optional search-in-system row, the result items, a
 * hint string resource and chip data, each defaulting to an empty or preset value.
 */
package io.dalledor.android.feature.search.state

import androidx.annotation.StringRes
import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable
import io.dalledor.android.feature.search.R
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.items.ChipUI
import io.dalledor.android.ui.components.items.SiteItemUI

@ComposeImmutable
data class SearchUIState(
    val searchInSystemUI: SiteItemUI.SearchInSystemUI? = null,
    val items: List<UIItem> = emptyList(),
    @StringRes val hint: Int = R.string.search_onchain,
    val chipUI: ChipUI = ChipUI(emptyList()),
) : UIState
