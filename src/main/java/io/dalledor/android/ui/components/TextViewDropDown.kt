/*
 * Shows a row with title text, an optional token icon, a dropdown arrow and a warning marker.
 * isInputMode switches the row between a tappable dropdown with a ripple and an arrow and a plain
 * read-only label, and its value can come from the first attribute of the TextViewDropDown
 * styleable. showWarningIfMatch raises the warning and hideWarning clears it. Only isInputMode and
 * the warning flag survive saving and restoring instance state, carried in a SavedState parcel as
 * a keyed map.
 */
package io.dalledor.android.ui.components

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.amulyakhare.textdrawable.TextDrawable
import io.dalledor.android.R
import io.dalledor.android.core.ui.extensions.addDefaultRipple
import io.dalledor.android.core.ui.legacy.glide.GlideApp
import io.dalledor.android.core.ui.legacy.glide.loadToken
import io.dalledor.android.databinding.TextviewDropdownBinding
import io.dalledor.android.extensions.makeBuilderForCoverAddress
import io.dalledor.android.ui.extensions.orQuestion

class TextViewDropDown @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding by viewBinding(TextviewDropdownBinding::bind)

    var title: Int = io.dalledor.android.ui.components.R.string.pay_with
    /**
     * Shown in the layout's title view. The icon's fallback letters also come from it, so set it
     * before icon.
     */
    var text: String = ""
        set(value) {
            binding.title.text = value
            field = value
        }
    var isInputMode: Boolean = false
        set(value) {
            if (!value) {
                isClickable = false
                isFocusable = false
                background = null
                binding.arrow.visibility = View.GONE
            } else {
                isClickable = true
                isFocusable = true
                addDefaultRipple()
                binding.arrow.visibility = View.VISIBLE
            }
            field = value
        }
    var assetCode = ""
    var iconIsVisible: Boolean = true
        set(value) {
            binding.icon.visibility = if (value) VISIBLE else GONE
            field = value
        }
    var icon: String = ""
        set(value) {
            // The fallback letters are the first three characters of the current text, so
            // "Bitcoin" gives "Bit", passed through orQuestion.
            val defaultText = text.take(3).orQuestion()
            GlideApp.with(this).loadToken(value, defaultText, binding.icon, R.color.colorDivider)
            field = value
        }
    /**
     * Private and changed only by showWarningIfMatch, hideWarning and state restore; its setter
     * toggles the warning view.
     */
    private var showWarning = false
        set(value) {
            binding.warning.visibility = if (value) VISIBLE else GONE

            field = value
        }

    private lateinit var builder: TextDrawable.IBuilder

    init {
        inflate(context, R.layout.textview_dropdown, this)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        builder = context.makeBuilderForCoverAddress(8f)

        attrs?.let {
            val styledAttrs = context.obtainStyledAttributes(
                attrs,
                R.styleable.TextViewDropDown,
                0,
                0
            )
            isInputMode = styledAttrs.getBoolean(0, false)
            // Recycling returns the TypedArray once its one value has been read.
            styledAttrs.recycle()
        }
    }

    /**
     * This only turns the warning on, and it stays until hideWarning. The match ignores case, so
     * "usd" matches "USD".
     */
    fun showWarningIfMatch(title: String) {
        if (showWarning) {
            return
        }
        if (text.equals(title, ignoreCase = true)) {
            showWarning = true
        }
    }

    fun hideWarning() {
        if (!showWarning) {
            return
        }
        showWarning = false
    }

    /**
     * Walks the chain of ContextWrapper base contexts until it reaches an Activity, and returns
     * null when the chain ends in a context that is not a wrapper.
     */
    @Suppress("NestedBlockDepth")
    fun activity(context: Context): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> {
            var wrapper: ContextWrapper? = context
            while (wrapper is ContextWrapper) {
                if (wrapper is Activity) {
                    return wrapper
                }
                wrapper = wrapper.baseContext as? ContextWrapper
            }
            null
        }
        else -> null
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        return SavedState(superState).also {
            it.isInputMode = isInputMode
            it.showWarning = showWarning
        }
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // The superState is passed up so the parent restores its own part. The two flags then go
        // through their setters, which update the arrow, the ripple and the warning view.
        super.onRestoreInstanceState(if (state is SavedState) state.superState else state)
        if (state is SavedState) {
            isInputMode = state.isInputMode
            showWarning = state.showWarning
        }
    }

    private class SavedState : BaseSavedState {
        var isInputMode: Boolean = false
        var showWarning: Boolean = false

        constructor(superState: Parcelable?) : super(superState)

        constructor(src: Parcel) : super(src) {
            // Reads the map written by writeToParcel; a missing entry restores as false.
            val map = src.readHashMap(ClassLoader.getSystemClassLoader())
            isInputMode = (map?.get("isInputMode") as Boolean?) == true
            showWarning = (map?.get("showWarning") as Boolean?) == true
        }

        override fun writeToParcel(dst: Parcel, flags: Int) {
            super.writeToParcel(dst, flags)
            // Both flags go into one map, whose keys must match the ones read in the Parcel
            // constructor.
            dst.writeMap(
                mutableMapOf(
                    "isInputMode" to isInputMode,
                    "showWarning" to showWarning
                ) as Map<Any, Any>
            )
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR so the Parcelable machinery can find it when it rebuilds the state from a
         * parcel.
         */
        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(parcel)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
