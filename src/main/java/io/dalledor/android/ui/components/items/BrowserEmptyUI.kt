/*
 * Describes an empty browser state as a UIItem with a title, a subtitle and an optional drawable
 * icon.
 */
package io.dalledor.android.ui.components.items

import androidx.annotation.DrawableRes
import io.dalledor.android.ui.components.base.UIItem

/**
 * This is not a data class, so instances compare by reference.
 */
class BrowserEmptyUI(
    val title: String,
    val subtitle: String,
    @Deprecated("Left for classic views")
    val backgroundTint: Int = 0,
    @Deprecated("Left for classic views")
    val horizontalMargin: Int = 0,
    @DrawableRes
    val icon: Int? = null,
) : UIItem
