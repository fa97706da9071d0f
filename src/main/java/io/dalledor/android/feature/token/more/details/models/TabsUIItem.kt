/*
 * Defaults to by-wallet selected with no click callback; click may be null.
 */
package io.dalledor.android.feature.token.more.details.models

import io.dalledor.android.ui.components.base.UIItem

class TabsUIItem(
    val isByWalletSelected: Boolean = true,
    val click: ((Boolean) -> Unit)? = null,
) : UIItem
