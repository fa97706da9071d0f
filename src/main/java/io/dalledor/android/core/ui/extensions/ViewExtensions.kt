/*
 * Stateless extension functions for Android views, text, spannables and fragments, sharing no
 * state between calls. Each overload that takes a drawable resource id resolves it and passes the
 * drawable to its Drawable overload. prependImageSpanToText builds an image marker with
 * replaceSymbolByImageSpan and splices it into the text with replaceRangeI. addSystemTopPadding
 * relies on doOnApplyWindowInsets, which records the view's padding before any insets arrive. The
 * showTextOrHide overloads go through visible, so they also work for children of a MotionLayout.
 */
package io.dalledor.android.core.ui.extensions

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.ClipDescription.MIMETYPE_TEXT_PLAIN
import android.content.ClipboardManager
import android.content.Context
import android.content.Context.INPUT_METHOD_SERVICE
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.NonNull
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.internal.ViewUtils
import com.tunjid.androidx.core.text.click
import com.tunjid.androidx.core.text.color
import com.tunjid.androidx.core.text.plus

import io.dalledor.android.core.ui.R
import io.dalledor.android.core.ui.R.drawable.ic_question
import io.dalledor.android.core.ui.spans.AlignBaseLineImageSpan
import io.dalledor.android.core.ui.spans.CenteredImageSpan

fun ViewGroup.inflate(layoutRes: Int, attachToRoot: Boolean = false): View {
    // With the default attachToRoot = false, the inflated view is returned unattached, but it gets
    // layout params generated by this parent.
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}

fun Int.createRippleColorStateList(): ColorStateList {
    // The receiver color is kept and its alpha is set to 12 of 255, giving a faint overlay for
    // every active state.
    val alphaColor = ColorUtils.setAlphaComponent(this, 12)
    val colors = intArrayOf(
        alphaColor,
        alphaColor,
        alphaColor,
        alphaColor,
        0
    )
    // ColorStateList uses the first state set that matches, so pressed wins over focus and hover.
    // The final empty set matches every other state and maps to 0, a fully transparent color.
    val states = arrayOf(
        intArrayOf(android.R.attr.state_pressed),
        intArrayOf(android.R.attr.state_focused, android.R.attr.state_hovered),
        intArrayOf(android.R.attr.state_focused),
        intArrayOf(android.R.attr.state_hovered),
        intArrayOf()
    )
    return ColorStateList(states, colors)
}

fun EditText.pasteData() {
    // Nothing is changed when getPasteData returns null. Otherwise the field's whole content is
    // replaced, not inserted at the cursor.
    context.getPasteData()?.let { setText(it.toString(), TextView.BufferType.EDITABLE) }
}

fun Context.getPasteData(): CharSequence? {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // With no primary clip, null is returned unless the clip description reports plain text. In
    // every other case the text of the first clip item is read, which can still be null.
    if (!clipboard.hasPrimaryClip()) {
        if (clipboard.primaryClipDescription?.hasMimeType(MIMETYPE_TEXT_PLAIN) != true) return null
    }
    return clipboard.primaryClip?.getItemAt(0)?.text
}

fun View.addDefaultRipple() {
    val outValue = TypedValue()
    // The resolveRefs = true argument follows references, so outValue.resourceId holds the theme's
    // drawable for selectableItemBackground.
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
    this.setBackgroundResource(outValue.resourceId)
}

/**
 * Inside a MotionLayout, visibility is controlled by the constraint sets, so setting
 * View.visibility alone would be overridden on the next transition. The change is written into
 * every set and the current set is applied instead.
 */
fun View.visible(visible: Boolean) {
    val isInMotionLayout = parent is MotionLayout
    if (isInMotionLayout) {
        val motionLayout = parent as MotionLayout
        // Every set gets the new visibility, so later transitions keep it. Only the set matching
        // currentState is applied right away.
        for (setId in motionLayout.constraintSetIds) {
            val cs: ConstraintSet? = motionLayout.getConstraintSet(setId)
            if (cs != null) {
                // Hiding uses GONE rather than INVISIBLE, so the view also gives up its layout
                // space.
                cs.setVisibility(this.id, if (visible) View.VISIBLE else View.GONE)
                if (setId == motionLayout.currentState) cs.applyTo(motionLayout)

            }
        }
    } else {
        visibility = if (visible) View.VISIBLE else View.GONE
    }
}

fun TextView.capitalzeText() {
    text = text.toString().capitalizeWords()
}

fun TextView.appendImageSpanToEnd(
    @DrawableRes drawableRes: Int,
    dpSize: Int = 13,
    marginLeftDp: Int = 5,
    action: () -> Unit = {}
) {
    // A colon is appended after the trimmed text, and that last character carries both the image
    // span and the click span. The drawable is drawn in place of the colon.
    val text = text.trim() + ":"
    val spannableString = SpannableString(text)
    context.drawable(drawableRes)!!.apply {
        // The bounds run from marginLeftDp to marginLeftDp + dpSize, each taken through dp, so the
        // margin is empty space to the left of the image. With the defaults 5 and 13 this is
        // Rect(5.dp, 0, 18.dp, 13.dp).
        bounds = Rect(marginLeftDp.dp, 0, marginLeftDp.dp + dpSize.dp, dpSize.dp)
        spannableString.setSpan(
            AlignBaseLineImageSpan(this, DynamicDrawableSpan.ALIGN_BASELINE, 0, false),
            spannableString.lastIndex, spannableString.lastIndex + 1,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            action()
        }
    }
    spannableString.setSpan(
        clickableSpan,
        spannableString.lastIndex,
        spannableString.lastIndex + 1,
        SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // Clickable spans respond to taps only while the TextView has a movement method such as
    // LinkMovementMethod, and nothing here sets one.
    setText(spannableString, TextView.BufferType.SPANNABLE)
}

fun CharSequence.appendImageSpanToEnd(
    @DrawableRes drawableRes: Int,
    dpSize: Int = 13,
    context: Context,
    marginLeftDp: Int = 5,
    action: () -> Unit = {}
): SpannableString {
    // The !! throws a NullPointerException if the resource cannot be resolved to a drawable.
    return context.drawable(drawableRes)!!.let { appendImageSpanToEnd(it, dpSize, marginLeftDp, action) }
}

fun CharSequence.appendImageSpanToEnd(
    drawable: Drawable,
    dpSize: Int = 13,
    marginLeftDp: Int = 5,
    action: () -> Unit = {}
): SpannableString {
    val text = trim() + ":"
    val spannableString = SpannableString(text)
    drawable.apply {
        bounds = Rect(marginLeftDp.dp, 0, marginLeftDp.dp + dpSize.dp, dpSize.dp)
        // The image covers the last character, the appended colon, just as in the TextView
        // overload.
        spannableString.setSpan(
            AlignBaseLineImageSpan(this, DynamicDrawableSpan.ALIGN_BASELINE, 0, false),
            spannableString.length - 1, spannableString.length,
            SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            action()
        }
    }
    spannableString.setSpan(
        clickableSpan,
        spannableString.lastIndex,
        spannableString.lastIndex + 1,
        SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannableString
}

fun Spannable.prependImageSpanToText(
    @DrawableRes drawableRes: Int,
    text: String,
    dpSize: Int = 13,
    context: Context,
    marginHorizontal: Int = 0,
    align: Int = DynamicDrawableSpan.ALIGN_BOTTOM,
    action: () -> Unit = {}
): CharSequence {
    return context.drawable(drawableRes)!!
        .let { prependImageSpanToText(it, text, dpSize, marginHorizontal, align, action) }
}


/**
 * The result is a new builder holding the text before startIndex, then the replacement, then the
 * text from endIndex onward. The receiver is not modified. For "abcdef" with 2, 4 and "X", the
 * result is "abXef".
 */
fun Spannable.replaceRangeI(startIndex: Int, endIndex: Int, replacement: CharSequence): Spannable {
    if (endIndex < startIndex) throw IndexOutOfBoundsException("End index ($endIndex) is less than start index ($startIndex).")

    return SpannableStringBuilder().apply {
        appendRange(this@replaceRangeI, 0, startIndex)
        append(replacement)
        appendRange(this@replaceRangeI, endIndex, this@replaceRangeI.length)
    }
}

fun Spannable.prependImageSpanToText(
    drawable: Drawable,
    text: String,
    dpSize: Int = 13,
    marginHorizontal: Int = 0,
    align: Int = DynamicDrawableSpan.ALIGN_BOTTOM,
    action: () -> Unit = {}
): CharSequence {
    // Only the first occurrence of text is used. If text is absent, indexOf gives -1 and the
    // splice below raises an exception.
    val startIndex = this.indexOf(text)
    // A random numeric marker carrying the image span is inserted before the text
    val symbol = UUIDGenerator.random.nextInt(100).toString()
    // The marker is a string of digits whose whole range becomes the image and the click target.
    // The image is placed with marginOnlyEnd = true, so any margin goes between the image and the
    // text after it.
    val marker = SpannableString(symbol).replaceSymbolByImageSpan(
        drawable,
        dpSize,
        marginHorizontal,
        marginOnlyEnd = true,
        symbol = symbol,
        align = align,
        action = action
    )
    return try {
        // The found text is replaced by the marker followed by the same text. For "Net Price" with
        // text "Price" and marker "42", the characters become "Net 42Price", with "42" drawn as
        // the image.
        this.replaceRangeI(startIndex, startIndex + text.length, SpannableStringBuilder(marker).append(text))
    } catch (e: StringIndexOutOfBoundsException) {
        // This returns from the whole function, so no image is inserted.
        return this
    }
}

fun Spannable.replaceSymbolByImageSpan(
    @DrawableRes drawableRes: Int,
    dpSize: Int = 13,
    context: Context,
    marginHorizontal: Int = 0,
    symbol: String = "{%i%}",
    align: Int = DynamicDrawableSpan.ALIGN_BOTTOM,
    action: () -> Unit = {}
): CharSequence {
    // The receiver is changed in place and returned. The inner call always passes marginOnlyEnd =
    // false.
    return this.apply {
        context.drawable(drawableRes)!!
            .let { replaceSymbolByImageSpan(it, dpSize, marginHorizontal, false, symbol, align, action) }
    }
}

fun Spannable.replaceSymbolByImageSpan(
    @NonNull finalDrawable: Drawable,
    dpSize: Int = 13,
    marginHorizontal: Int = 0,
    marginOnlyEnd: Boolean = false,
    symbol: String = "{%i%}",
    align: Int = DynamicDrawableSpan.ALIGN_BOTTOM,
    action: () -> Unit = {}
): CharSequence {
    // Only the first occurrence of symbol is replaced. When the symbol is absent, the receiver is
    // returned without any new spans.
    val startIndex: Int = this.indexOf(symbol)
    if (startIndex == -1) return this
    // For "Tap {%i%} to edit", startIndex is 4 and endIndex is 9, so the five symbol characters
    // are drawn as one image.
    val endIndex = startIndex + symbol.length
    finalDrawable.apply {
        // The drawable is given square bounds of dpSize, each side taken through dp. The bounds
        // are set on the drawable object itself, so a drawable shared elsewhere is resized too.
        bounds = Rect(0, 0, dpSize.dp, dpSize.dp)
        this@replaceSymbolByImageSpan.setSpan(
            AlignBaseLineImageSpan(this, align, marginHorizontal, marginOnlyEnd),
            startIndex,
            endIndex,
            SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            action()
        }
    }
    // The click span covers the same range as the image span, so tapping the image runs action,
    // given a movement method on the TextView.
    this.setSpan(
        clickableSpan,
        startIndex, endIndex,
        SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}

fun EditText.setReadOnly(value: Boolean, inputType: Int = 0) {
    // Removing focusability stops the field from taking focus. An inputType of 0 (TYPE_NULL by
    // default) also stops the keyboard from offering text input.
    isFocusable = !value
    isFocusableInTouchMode = !value
    setInputType(inputType)
}

fun CharSequence.appendInfo(tintColor: Int? = null, context: Context): CharSequence {
    val builder = SpannableStringBuilder()
    // The single carriage-return character is only a carrier for the centered icon span and is not
    // drawn as text.
    val symbol = "\r"
    val string2 = SpannableString(symbol).apply {
        val centerImageSpan = CenteredImageSpan(context, ic_question)
        tintColor?.let { centerImageSpan.setTintColor(it) }
        setSpan(centerImageSpan, 0, symbol.length, SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    builder.append(this)
    builder.append("  ")
    builder.append(string2)
    return builder
}

fun TextView.addQuestionWithAction(tintColor: Int? = null, @DrawableRes icon: Int = ic_question, action: () -> Unit) {
    val builder = SpannableStringBuilder()
    val symbol = "\r"
    val string2 = SpannableString(symbol).apply {
        val centerImageSpan = CenteredImageSpan(context, icon)
        tintColor?.let { centerImageSpan.setTintColor(it) }
        setSpan(centerImageSpan, 0, symbol.length, SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    builder.append(text.click(action = action))
    // The non-breaking spaces keep the icon on the same line as the last word when the text wraps.
    builder.append("\u00A0\u00A0")
    builder.append(string2)
    text = builder

    // The whole view also runs action when clicked, not just the clickable text.
    setOnClickListener { action() }
}

fun View.addSystemTopPadding(targetView: View = this, isConsumed: Boolean = false) {
    doOnApplyWindowInsets { view, insets, initialPadding ->
        targetView.updatePadding(
            top = initialPadding.top + insets.systemWindowInsetTop
        )
        // When isConsumed is set, only the top inset is zeroed in the returned insets, so children
        // do not pad for the status bar again. The other three sides pass through unchanged.
        if (isConsumed) insets.replaceSystemWindowInsets(
            Rect(
                insets.systemWindowInsetLeft,
                0,
                insets.systemWindowInsetRight,
                insets.systemWindowInsetBottom
            )
        ) else insets
    }
}

fun View.doOnApplyWindowInsets(block: (View, WindowInsetsCompat, Rect) -> WindowInsetsCompat) {
    // The padding is captured once, at call time, before any insets are applied. Calling this
    // after padding has already been raised would make that raised value the baseline.
    val initialPadding = recordInitialPaddingForView(this)

    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        block(v, insets, initialPadding)
    }

    // This Material helper requests an insets pass now if the view is attached, or once it becomes
    // attached. Without it the listener may not run until something else triggers insets.
    ViewUtils.requestApplyInsetsWhenAttached(this)
}

private fun recordInitialPaddingForView(view: View) = Rect(
    view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom
)

fun TextView.setCollapsableText(
    fullText: SpannableStringBuilder,
    lessText: String,
    lessTextColor: Int,
    isMediumFont: Boolean,
    action: () -> Unit
) {
    fun String.applyStyle(): CharSequence {
        return if (isMediumFont) medium() else this
    }
    // The label gets a leading space, medium() styling when isMediumFont is set, the given color
    // and a click span that runs action. It is appended after the full text.
    val spannableLess = " $lessText".applyStyle().color(lessTextColor).click(action = action)
    text = SpannableStringBuilder().append(fullText).append(spannableLess)
}

fun TextView.setExpandableText(
    fullText: SpannableStringBuilder,
    defaultMaxLines: Int = 5,
    moreText: String,
    moreTextColor: Int,
    isMediumFont: Boolean,
    onClick: () -> Unit
) {
    setCaption(fullText, defaultMaxLines, onClick, moreText, moreTextColor, isMediumFont)
}


private fun TextView.setCaption(
    fullText: SpannableStringBuilder,
    defaultMaxLines: Int,
    action: () -> Unit,
    moreText: String,
    moreTextColor: Int,
    isMediumFont: Boolean
) {
    this.apply {
        maxLines = defaultMaxLines
        text = fullText
        fun String.applyStyle(): CharSequence {
            return if (isMediumFont) medium() else this
        }
        // The text is set with the maximum line count first, so layout and lineCount reflect
        // fullText. The rest runs only when the text overflows.
        if (lineCount > defaultMaxLines) {
            // This gives the character offset where the last allowed line stops being visible.
            val lineEndIndex = layout.getLineVisibleEnd(defaultMaxLines - 1)
            val more = " $moreText".applyStyle().color(moreTextColor).click(action = action)

            val dots = context.getString(R.string.more_dots)

            // The tail reserves room for the dots, the " more" label and two extra characters. For
            // example, with 3 dots characters and moreText "more" (5 characters with its space),
            // the tail is 10. For lineEndIndex 200, the text keeps its first 190 characters,
            // trimmed.
            val endSectionLenght = dots.length + more.length + 2

            val newText = if (fullText.length + endSectionLenght > lineEndIndex) {
                var adjusted = lineEndIndex - endSectionLenght
                // If the visible text is shorter than the tail, the count falls back to the tail
                // length rather than going negative.
                if (adjusted < 0) adjusted = endSectionLenght
                fullText.take(adjusted).trim()
            } else fullText

            text = SpannableStringBuilder().append(newText).append(dots).append(more)
        }
    }
}

fun View.visibleWithCrossFade(visible: Boolean, duration: Long = 300) {
    val transparent = 0f
    val opaque = 1f

    if (visible) {
        // The view starts fully transparent before it is made visible, so the fade always starts
        // from 0.
        alpha = transparent
        visibility = View.VISIBLE
        // Passing null clears any listener left on this view's shared ViewPropertyAnimator by an
        // earlier animation.
        animate().alpha(opaque).setDuration(duration).setListener(null)
    } else {
        alpha = opaque
        animate().alpha(transparent).setDuration(duration).setListener(null)
            .withEndAction { visibility = View.GONE }
    }
}

fun EditText.showKeyboard(context: Context) {
    this.requestFocus()
    // Moving the selection to the end of the text puts the cursor after the existing content.
    setSelection(text.toString().length) //move cursor to end
    val imm = context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
    // SHOW_IMPLICIT asks for the keyboard as an implicit request, so the system may decline to
    // show it.
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun EditText.hideKeyboard(context: Context) {
    this.requestFocus()
    val imm = context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
    // The keyboard is hidden for this field's window. A windowToken is present only once the view
    // is attached.
    imm.hideSoftInputFromWindow(windowToken, 0)
}

@SuppressLint("ClickableViewAccessibility")
fun EditText.setDrawableRightAction(action: () -> Unit = {}) {
    this.setOnTouchListener(object : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_UP) {
                // compoundDrawables is ordered left, top, right, bottom, so index 2 is the right
                // drawable.
                if (this@setDrawableRightAction.compoundDrawables[2] != null) {
                    // The hit area is the drawable's width measured in from the view's right edge,
                    // using view-local x and ignoring padding. Returning true consumes the touch,
                    // so the field does not handle that release itself.
                    if (event.x >= (this@setDrawableRightAction.width - this@setDrawableRightAction.compoundDrawables[2].bounds.width())) {
                        action()
                        return true
                    }
                }
            }
            return false
        }
    })
}

@SuppressLint("ClickableViewAccessibility")
fun TextView.setDrawableRightAction(action: () -> Unit = {}) {
    this.setOnTouchListener(object : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            val location = IntArray(2)
            this@setDrawableRightAction.getLocationOnScreen(location)
            if (event.action == MotionEvent.ACTION_UP) {
                if (this@setDrawableRightAction.compoundDrawables[2] != null) {
                    // Here screen coordinates are compared. totalPaddingRight includes the right
                    // drawable and its padding, so any release in that strip counts as a tap.
                    if (event.rawX >= (location[0] + width - totalPaddingRight)) {
                        action()
                        return true
                    }
                }
            }
            return false
        }
    })
}


fun TextView.showTextOrHide(stringRes: Int?) {
    if (stringRes == null) {
        visible(false)
    } else {
        visible(true)
        text = resources.getString(stringRes)
    }
}

fun TextView.showTextOrHide(str: String?) {
    // The text is set even when the view is about to be hidden. Blank strings hide the view just
    // as null does.
    text = str
    visible(!str.isNullOrBlank())
}

fun TextView.showTextOrHide(str: CharSequence?) {
    text = str
    visible(!str.isNullOrBlank())
}

fun TextView.setDrawableRight(drawable: Drawable?, newSize: Int? = null) {
    // Without a size, the drawable goes in the end slot at its intrinsic size. With a size, it
    // goes in the absolute right slot with square bounds. The two slots differ in right-to-left
    // layouts.
    if (newSize == null) setCompoundDrawablesRelativeWithIntrinsicBounds(
        null,
        null,
        drawable,
        null
    )
    else {
        drawable?.setBounds(0, 0, newSize, newSize)
        setCompoundDrawables(null, null, drawable, null)
    }
}

fun TextView.setDrawableLeft(drawable: Drawable?, newSize: Int? = null) {
    if (newSize == null) setCompoundDrawablesRelativeWithIntrinsicBounds(
        drawable,
        null,
        null,
        null
    )
    else {
        drawable?.setBounds(0, 0, newSize, newSize)
        setCompoundDrawables(drawable, null, null, null)
    }
}

fun View.getString(resId: Int): String = context.getString(resId)

fun Fragment.fullWindowHeight(): Int =
    with(requireActivity().windowManager) {
        // From API 30, the height comes from the current window bounds. Earlier versions read
        // heightPixels from the default display's metrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) currentWindowMetrics.bounds.height()
        else {
            val displayMetrics = DisplayMetrics()
            defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.heightPixels
        }
    }

fun Fragment.effectiveWindowHeight(): Int =
    fullWindowHeight() - getStatusBarHeight(resources) - getSoftNavigationBarSize(resources)

fun Fragment.getStatusBarHeight(resources: Resources): Int {
    // getIdentifier returns 0 when the framework has no such dimension, so the height falls back
    // to 0.
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
}

fun Fragment.getSoftNavigationBarSize(resources: Resources): Int {
    val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
}

fun TextView.hideDrawables() {
    setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
}

fun View.dimen(id: Int): Int = resources.getDimensionPixelSize(id)

fun View.setMargins(
    start: Int? = null,
    top: Int? = null,
    end: Int? = null,
    bottom: Int? = null
) {
    // Views whose layout params have no margins are left unchanged.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val p = layoutParams as ViewGroup.MarginLayoutParams
        // A null argument keeps the current margin. Start and end are written after setMargins, so
        // they follow layout direction, while left and right keep their old values.
        val marginStart = start ?: p.marginStart
        val marginEnd = end ?: p.marginEnd
        p.setMargins(
            p.leftMargin,
            top ?: p.topMargin,
            p.rightMargin,
            bottom ?: p.bottomMargin
        )
        p.marginStart = marginStart
        p.marginEnd = marginEnd
        // Reassigning layoutParams requests a new layout, so the changed margins take effect.
        layoutParams = p
    }
}

fun FloatingActionButton.createAnimatorForBackgroundTint(
    @ColorRes startColor: Int,
    @ColorRes endColor: Int,
    durationMillis: Long = 150,
): ValueAnimator = ValueAnimator.ofInt(context.color(startColor), context.color(endColor)).apply {
    this.duration = durationMillis
    // ArgbEvaluator interpolates each color channel separately rather than the packed integer. The
    // animator is only built here, and the caller must start it.
    setEvaluator(ArgbEvaluator())
    interpolator = DecelerateInterpolator(2f)
    addUpdateListener {
        (it.animatedValue as Int).let { color -> backgroundTintList = ColorStateList.valueOf(color) }
    }
}
