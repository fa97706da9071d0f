/*
 * Holds the display data for one app's row in a list of UI items: ids, an optional icon and manage
 * link, preformatted value, allocation and hidden-count strings, and flags for balance hiding and
 * border.
 */
package io.dalledor.android.feature.account.token.list.presentation.models

import io.dalledor.android.ui.components.base.UIItem

class AppInfoUIItem(
    val appId: String,
    val appName: String,
    val iconUrl: String?,
    val managePositionsUrl: String?,
    val title: String,
    val formattedHiddenPositionsCount: String?,
    val formattedValue: String,
    val formattedPercentageAllocation: String,
    val isBalanceHidden: Boolean,
    val backgroundBorderVisible: Boolean,
) : UIItem {

    /**
     * Takes the text after the first dot, so "12.34" gives "34" and "1.2.3" gives only "2"; with
     * no dot the result is empty.
     */
    val formattedValueColorizedPart get() = formattedValue.split(".").getOrNull(1).orEmpty()
}
