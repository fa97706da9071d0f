/*
 * Opens a clicked url through launchUri on the host context, which is held weakly; once that
 * context is collected, clicks do nothing.
 */
package io.dalledor.android.ui.components

import android.content.Context
import android.view.View

import io.dalledor.android.core.ui.extensions.launchUri

import java.lang.ref.WeakReference

class CustomTabsOnClickListener(hostActivity: Context) :
    CustomClickURLSpan.OnClickListener {
    private val mActivityWeakReference: WeakReference<Context> = WeakReference(hostActivity)

    override fun onClick(view: View, url: String) {
        mActivityWeakReference.get()?.let { activity ->
            activity.launchUri(url)
        }
    }
}
