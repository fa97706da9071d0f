/*
 * Holds one string resource for a text row, defaulting to stay_up_to_date.
 */
package io.dalledor.android.ui.accounts.bottomsheets.notifications.models

import androidx.annotation.StringRes

import io.dalledor.android.R

class TextUI(
    @StringRes
    val text: Int = R.string.stay_up_to_date
)
