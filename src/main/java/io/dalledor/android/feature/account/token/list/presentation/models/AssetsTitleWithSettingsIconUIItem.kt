/*
 * Pairs a TabsUIItem with an id that defaults to a fixed string.
 */
package io.dalledor.android.feature.account.token.list.presentation.models

import io.dalledor.android.ui.components.base.UIItem

data class AssetsTitleWithSettingsIconUIItem(
    val tabsUIItem: TabsUIItem,
    val id: String = "TabsUIItemId",
) : UIItem
