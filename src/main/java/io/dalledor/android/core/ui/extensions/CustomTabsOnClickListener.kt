package io.dalledor.android.core.ui.extensions

import android.content.Context
import android.view.View
import java.lang.ref.WeakReference

/**
 * Handles click on `URLSpan` by opening an appropriate browser (usually the system browser)
 * using [launchUri]
 */
class CustomTabsOnClickListener(hostActivity: Context) : CustomClickURLSpan.OnClickListener {
    /**
     * Held weakly so a span kept in text does not keep the activity alive; a click after it is
     * collected does nothing.
     */
    private val mActivityWeakReference = WeakReference(hostActivity)

    override fun onClick(view: View, url: String) {
        val context: Context? = mActivityWeakReference.get()
        context?.launchUri(url)
    }
}
