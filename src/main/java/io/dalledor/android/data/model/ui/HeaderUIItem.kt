/*
 * Title row item; subtitle is optional and the button action defaults to a no-op.
 */
package io.dalledor.android.data.model.ui

import io.dalledor.android.ui.components.base.UIItem

class HeaderUIItem(
    val title: String,
    val subtitle: String? = null,
    val buttonAction: () -> Unit = {},
) : UIItem
