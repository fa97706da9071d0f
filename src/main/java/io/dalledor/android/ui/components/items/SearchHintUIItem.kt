/*
 * A list item holding a string resource id for its title, not resolved text.
 */
package io.dalledor.android.ui.components.items

import androidx.annotation.StringRes
import io.dalledor.android.ui.components.base.UIItem

class SearchHintUIItem (
    @StringRes
    val title: Int
) : UIItem
