/*
 * Holds the string and drawable resource ids an error item needs: its title text, button label and
 * image.
 */
package io.dalledor.android.ui.components.items

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import io.dalledor.android.ui.components.base.UIItem

data class DalledorErrorUIItem(
    @StringRes val title: Int,
    @StringRes val button: Int,
    @DrawableRes val img: Int
) : UIItem
