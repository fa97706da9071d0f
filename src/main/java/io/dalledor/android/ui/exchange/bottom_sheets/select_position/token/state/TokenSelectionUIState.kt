/*
 * Models the token list as one of four sealed cases, each carrying the UI items to render, so a
 * renderer can bind items without checking which case it has.
 */
package io.dalledor.android.ui.exchange.bottom_sheets.select_position.token.state

import io.dalledor.android.R
import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.items.ShimmerUIItem

@ComposeImmutable
sealed class TokenSelectionUIState(open val items: List<UIItem>) : UIState {

    /**
     * A singleton whose items are four shimmer placeholders, built once when the object is first
     * used.
     */
    object Loading : TokenSelectionUIState(
        List(4) {
            ShimmerUIItem(R.layout.shimmer_placeholder_asset)
        }
    )

    data class SearchResults(override val items: List<UIItem>) : TokenSelectionUIState(items)

    data class Loaded(override val items: List<UIItem>) : TokenSelectionUIState(items)

    data class Empty(override val items: List<UIItem>) : TokenSelectionUIState(items)
}
