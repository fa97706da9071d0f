package io.dalledor.android.core.ui.legacy.components

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * A full-screen overlay that points the user at something new. A tap is reported to the listener;
 * dismiss() takes the overlay off the screen and reports that as well.
 */
class DiscoveryView private constructor(context: Context) : FrameLayout(context) {

    private var listener: OnDiscoveryViewClickListener? = null

    init {
        setOnClickListener { listener?.onDiscoveryViewClicked(this) }
    }

    fun dismiss() {
        // Only a view still on screen is dismissed, so the listener hears about it once.
        (parent as? ViewGroup ?: return).removeView(this)
        listener?.onDiscoveryViewDismissed(this)
    }

    interface OnDiscoveryViewClickListener {
        fun onDiscoveryViewClicked(discoveryView: DiscoveryView)
        fun onDiscoveryViewDismissed(discoveryView: DiscoveryView)
    }

    class Builder(private val activity: Activity) {
        private var listener: OnDiscoveryViewClickListener? = null

        fun setOnClickListener(listener: OnDiscoveryViewClickListener): Builder = apply { this.listener = listener }
    }
}
