/*
 * View contract for a searchable token list, adding calls to change its hideable, collapsed and
 * expanded states and its scroll position.
 */
package io.dalledor.android.ui.exchange.bottom_sheets.select_position.token.presentation

import io.dalledor.android.core.ui.legacy.base.ListMvpView
import io.dalledor.android.core.ui.legacy.base.SearchableMvpView

interface TokenSelectionMvpView : ListMvpView<Any>, SearchableMvpView {
    fun setHideable(hide: Boolean)
    /**
     * Closes the view and passes on the asset code of the chosen token.
     */
    fun dismiss(assetCode: String)
    fun setCollapsedState()
    fun setExpandedState()
    fun scrollToTop()
}
