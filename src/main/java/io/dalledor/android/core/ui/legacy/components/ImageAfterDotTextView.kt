/*
 * Shows text capped at defaultMaxLines, cut with a trailing marker and an optional icon image span
 * that carries the action callback, and can paint it with a linear color gradient. setExpandedText
 * stores the untrimmed text and registers pre-draw listeners, so the caption and the gradient run
 * once a layout exists, and onDetachedFromWindow unregisters them. The icon rewrap reads the text
 * already shown, while trimming rebuilds from fullText.
 */
package io.dalledor.android.core.ui.legacy.components

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.OneShotPreDrawListener
import io.dalledor.android.core.ui.R
import io.dalledor.android.core.ui.extensions.appendImageSpanToEnd

class ImageAfterDotTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var isExpanded = false
    private var isAnimated = false
    private var isUpdated = false

    /**
     * This is the line limit applied in setCaption; text past it is trimmed unless dontTrim is
     * set.
     */
    var defaultMaxLines = 2
    /**
     * marginLeftIconDp, action and dpSize are passed unchanged to appendImageSpanToEnd whenever
     * the icon span is built.
     */
    var marginLeftIconDp = 5
    var action = { }
    var dpSize = 13

    /**
     * Each entry is parsed by Color.parseColor when the gradient is built, and an empty list skips
     * the gradient.
     */
    var gradientColors: List<String> = emptyList()
    private var listener: ViewTreeObserver.OnPreDrawListener? = null
    private var listenerGradient: OneShotPreDrawListener? = null

    /**
     * When true, the icon rewrap runs for any line count, not only when the text fills exactly
     * defaultMaxLines.
     */
    private var alwaysCheck: Boolean = false
    fun getAlwaysCheck(): Boolean = alwaysCheck
    fun setAlwaysCheck(alwaysCheck: Boolean) { this.alwaysCheck = alwaysCheck }

    private var dontTrim: Boolean = false
    fun getDontTrim(): Boolean = dontTrim
    fun setDontTrim(dontTrim: Boolean) { this.dontTrim = dontTrim }

    private var icon: Int? = null
    fun getIcon(): Int? = icon
    fun setIcon(icon: Int?) { this.icon = icon }

    private var fullText: String = ""
    private fun setFullText(value: String){
        fullText = value
        isUpdated = true
    }
    fun setExpandedText(expandedText: String) {
        setFullText(expandedText)

        if ( gradientColors.isNotEmpty()){
            // The gradient waits for the next pre-draw because it needs laid-out lines; clearing
            // the field stops detach from removing it again.
            listenerGradient = OneShotPreDrawListener.add(this) {
                setGradientOnTitle(gradientColors, text.toString().substring(0, text.length))
                listenerGradient = null
            }
        }


        // Returning false cancels this draw pass, so the view draws again with any text that
        // setCaption replaced; the listener removes itself so it runs once per call.
        listener = object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                setCaption(fullText, defaultMaxLines)

                viewTreeObserver.removeOnPreDrawListener(this)

                return false
            }
        }
        viewTreeObserver.addOnPreDrawListener(listener)
    }

    override fun onDetachedFromWindow() {
        listenerGradient?.removeListener()
        // The caption listener is removed only while the observer is alive; otherwise the
        // reference is simply dropped.
        listener?.let { listener ->
            if (viewTreeObserver.isAlive){
                viewTreeObserver?.removeOnPreDrawListener(listener)
            } else {
                this@ImageAfterDotTextView.listener = null
            }
        }
        super.onDetachedFromWindow()
    }

    fun setCaption(fullText: String, defaultMaxLines: Int) {
        maxLines = defaultMaxLines
        if (layout == null)  return // ждать пока view полностью загрузится

        if (icon != null && (lineCount == defaultMaxLines || alwaysCheck)){

            // The current text is read as a SpannableString, whatever type it was set as.
            val spannableString = SpannableString.valueOf(text)

            val lastLineString = layout.getLineStart(lineCount - 1)
            val someString = spannableString.subSequence(lastLineString, spannableString.length)
            val someString2 = someString.toString()
            // This handles a last line holding only ':'. For example, the lines "Total amount" and
            // ":" become "Total", a line break, then "amount" with the icon span appended, and the
            // lone colon is dropped.
            if (someString2.length == 1 && someString2[0] == ':'){
                val prelastLineIndex = (lineCount - 2).takeIf { it >= 0 } ?: 0
                val prelastLineString = spannableString.subSequence(layout.getLineStart(prelastLineIndex), layout.getLineEnd(lineCount - 2)).toString()

                val words = prelastLineString.split(" ")
                if (words.size > 1){
                    val str1 = words.subList(0, words.lastIndex).joinToString(" ")
                    val str2 = words[words.lastIndex]
                    setText(
                        SpannableStringBuilder().append(str1)
                            .append("\n")
                            .append(
                                SpannableString(
                                    str2.appendImageSpanToEnd(
                                        icon!!, dpSize,
                                        context, marginLeftIconDp,
                                        action = action
                                    )
                                )
                            )
                    )
                }
            }
        }

        // Trimming keeps the visible end of the last allowed line minus the icon span's length and
        // four characters. For example, with lineEndIndex 60 and a one-character span, fullText is
        // cut to 55 characters, and the more_dots string and the icon span follow.
        if (lineCount > defaultMaxLines && !dontTrim) {
            val lineEndIndex = layout.getLineVisibleEnd(defaultMaxLines - 1)
            val more = context.getString(R.string.see_more)
            val moreString = " $more"

            val spannableString =
                if (icon != null) {
                    "".appendImageSpanToEnd(icon!!, dpSize, context, marginLeftIconDp, action = action)
                } else {
                    SpannableString("")
                }
            val text =
                SpannableStringBuilder().append(
                    fullText
                        .substring(0, (lineEndIndex - spannableString.length - 4).coerceIn(0, fullText.length)) // without the numbers of characters for this line
                        .trim()
                        .toString())
                    .append(context.getString(R.string.more_dots))
                    .append(spannableString)


            setText(text)
        }
    }

    private fun setGradientOnTitle(gradientColors: List<String>, str: String){
        val layout = layout
        val lines = mutableListOf<String>()
        var lineStart = 0

        for (i in 0 until lineCount) {
            val lineEnd = layout.getLineEnd(i)
            // This splits str at each layout line end, so str must match the laid-out text.
            val line = str.substring(lineStart, lineEnd)
            lines.add(line)
            lineStart = lineEnd
        }

        // The longest line by character count sets the gradient width, and ties go to the first
        // line; with no lines, no shader is set.
        lines.maxByOrNull { it.length }?.let { lineText ->
            // a trailing ':' is not counted in the gradient width
            val measuredText =
                if (lineText.endsWith(':')) lineText.substring(0, lineText.lastIndex) else lineText

            // The gradient runs from the origin to (measured width, textSize) with evenly spaced
            // colors, since positions is null. CLAMP holds the end colors beyond that span.
            val textShader = LinearGradient(
                0f, 0f, paint.measureText(measuredText), textSize,
                gradientColors.map { Color.parseColor(it) }.toIntArray(), null, Shader.TileMode.CLAMP
            )
            paint.shader = textShader
        }
    }
}
