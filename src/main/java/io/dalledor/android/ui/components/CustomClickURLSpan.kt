/*
 * A URLSpan that lets a listener take over link taps: once one is set, onClick passes it the view
 * and this span's URL instead of the default URL handling.
 */
package io.dalledor.android.ui.components

import android.text.style.URLSpan
import android.view.View

class CustomClickURLSpan(url: String) : URLSpan(url) {
    private var mOnClickListener: OnClickListener? = null
    fun setOnClickListener(onClickListener: OnClickListener) {
        mOnClickListener = onClickListener
    }

    override fun onClick(widget: View) {
        // With no listener set, the parent URLSpan behaviour runs unchanged.
        if (mOnClickListener == null) {
            super.onClick(widget)
        } else {
            val url = this.url
            mOnClickListener!!.onClick(widget, url)
        }
    }

    interface OnClickListener {
        fun onClick(view: View, url: String)
    }
}
