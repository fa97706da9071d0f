/*
 * Returns the activity's content frame, the view that holds its set layout.
 */
package io.dalledor.android.core.ui.extensions

import android.app.Activity
import android.view.View

fun Activity.getRootView(): View {
    return findViewById<View>(android.R.id.content)
}
