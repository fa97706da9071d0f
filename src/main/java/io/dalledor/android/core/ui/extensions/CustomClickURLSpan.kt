/*
 * Lets a link span pass its click and URL to a listener set after construction; with no listener,
 * the standard URLSpan click runs.
 */
package io.dalledor.android.core.ui.extensions

import android.text.style.URLSpan
import android.view.View

class CustomClickURLSpan(url: String) : URLSpan(url) {
    private var mOnClickListener: OnClickListener? = null

    fun setOnClickListener(onClickListener: OnClickListener) {
        mOnClickListener = onClickListener
    }

    /**
     * A set listener replaces the default click and receives the URL given to the constructor.
     */
    override fun onClick(widget: View) {
        if (mOnClickListener == null) {
            super.onClick(widget)
        } else {
            mOnClickListener!!.onClick(widget, url)
        }
    }

    interface OnClickListener {
        fun onClick(view: View, url: String)
    }
}
