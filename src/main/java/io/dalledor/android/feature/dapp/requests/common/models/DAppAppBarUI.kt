/*
 * App bar state as a UIItem, with back button and title hidden unless set.
 */
package io.dalledor.android.feature.dapp.requests.common.models

import io.dalledor.android.ui.components.base.UIItem

data class DAppAppBarUI(
    val isBackButtonVisible: Boolean = false,
    val isTitleVisible: Boolean = false,
    val title: String = "",
) : UIItem
