/*
 * Wraps a nested UIItem list with two visibility flags for loading more and a transactions button.
 */
package io.dalledor.android.feature.token.details.models

import io.dalledor.android.ui.components.base.UIItem

data class HistoryUIItem(
    val itemList: List<UIItem>,
    val loadingMoreVisible: Boolean,
    val moreTransactionButtonVisible: Boolean,
): UIItem
