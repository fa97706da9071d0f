/*
 * List item for an empty search result, with every field defaulted.
 */
package io.dalledor.android.ui.components.items

import io.dalledor.android.ui.components.base.UIItem

/**
 * Not a data class, so two instances compare by reference.
 */
class EmptySearchUIItem(
    val icon: Int = 0,
    val title: Int = 0,
    val subtitle: Int = 0,
    val spanSize: Int = 1,
) : UIItem
