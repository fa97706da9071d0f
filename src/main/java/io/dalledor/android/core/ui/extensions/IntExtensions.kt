/*
 * Converts dp to pixels by system density, truncating: 10 at 2.75 gives 27.
 */
package io.dalledor.android.core.ui.extensions

import android.content.res.Resources

val Int.dp: Int
    get() {
        val displayInfo = Resources.getSystem().displayMetrics
        return (this * displayInfo.density).toInt()
    }
