/*
 * Error list item carrying a message and a button label as text.
 */
package io.dalledor.android.ui.components.items

import io.dalledor.android.ui.components.base.UIItem

data class ErrorUIItem(
    val title: String,
    val buttonTitle: String,
) : UIItem
