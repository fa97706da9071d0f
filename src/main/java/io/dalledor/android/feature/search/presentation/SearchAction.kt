/*
 * Lists every user intent the search screen can send. SearchViewModel.handle turns each subclass
 * into a state change, a navigation step or a side effect.
 */
package io.dalledor.android.feature.search.presentation

import androidx.compose.ui.text.input.TextFieldValue
import io.dalledor.android.core.arch.Action
import io.dalledor.android.ui.components.items.AssetInfoUIItem
import io.dalledor.android.ui.components.items.PopularWalletUIItem
import io.dalledor.android.ui.components.items.SiteItemUI

sealed class SearchAction : Action {
    object CompleteSearchClick : SearchAction()
    object PasteAndGoClick : SearchAction()
    class SiteClick(val url: String) : SearchAction()
    /**
     * An id that SearchFilterType.find maps to null falls back to the ALL filter.
     */
    class SearchFilterChanged(val selectedId: String) : SearchAction()
    object BackClick : SearchAction()
    object ClearResentsClick : SearchAction()
    /**
     * Carries the whole TextFieldValue, not just the text, so the cursor and selection survive
     * when the view model stores it in searchState.
     */
    class SearchQueryChanged(val query: TextFieldValue) : SearchAction()
    class SearchInSystemClick(val query: String) : SearchAction()
    /**
     * Flips the limit flag of only the section whose type matches. Every other section keeps its
     * flag.
     */
    class ShowMoreLessTextClick(val type: SiteItemUI.HeaderSmallNeutralUI.Type) : SearchAction()
    object ClearSearchQueryClick : SearchAction()
    class DeleteRecentToken(val id: String) : SearchAction()
    class DeleteRecentDapp(val id: String) : SearchAction()
    class DeleteRecentWallet(val address: String) : SearchAction()
    class AssetClick(val item: AssetInfoUIItem) : SearchAction()
    class PopularWalletClick(val popularWalletUIItem: PopularWalletUIItem) : SearchAction()
}
