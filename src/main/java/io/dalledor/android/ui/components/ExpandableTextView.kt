/*
 * Shows text cut to defaultMaxLines with a "see more" label that expands it, and optionally a "see
 * less" label that collapses it back. setExpandedText stores the text, adds links when asked, and
 * applies it on the next pre-draw, when the layout can be measured. expand() and collapse() swap
 * the displayed text and animate maxLines with an ObjectAnimator. isAnimated and isUpdated are
 * shared between these paths: a text update that arrives during an animation is held back by the
 * pre-draw check and shown when the animation ends.
 */
package io.dalledor.android.ui.components

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.ViewTreeObserver

import androidx.appcompat.widget.AppCompatTextView

import io.dalledor.android.core.ui.extensions.setCollapsableText
import io.dalledor.android.core.ui.extensions.setExpandableText
import io.dalledor.android.extensions.color

class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyle) {
    var onExpandedTextListener: ExpandedTextListener? = null
    var linkifyText = false
    var isExpanded = false

    /**
     * True while an expand or collapse animation runs; the pre-draw step skips applying text then.
     */
    private var isAnimated = false
    /**
     * Set when fullText is replaced and cleared by the pre-draw step once the text is shown, so a
     * pending update survives an animation.
     */
    private var isUpdated = false
    /**
     * When true, expand() shows a "see less" label that calls collapse(); otherwise the full text
     * is shown without it.
     */
    var lessTextVisible = false
    private var fullText: SpannableStringBuilder = SpannableStringBuilder()
    var onLinkClickedAction: (String) -> Unit = {}
    var defaultMaxLines = 5
    var isMediumFont = true
    var moreText: String = context.getString(R.string.see_more)
        set(value) {
            field = value
        }
    var lessText: String = context.getString(R.string.see_less)
        set(value) {
            field = value
        }
    var moreTextColor: Int = context.color(io.dalledor.android.R.color.colorNeutralSecondary)
        set(value) {
            field = value
        }
    var lessTextColor: Int = context.color(io.dalledor.android.R.color.colorNeutralSecondary)
        set(value) {
            field = value
        }

    private fun setFullText(value: SpannableStringBuilder) {
        fullText = value
        isUpdated = true
    }

    fun setExpandedText(expandedText: SpannableStringBuilder) {
        setFullText(expandedText)

        // Links are added to the stored fullText itself, before it is passed to any rendering
        // call.
        if (linkifyText) {
            fullText.linkifyUrl(onLinkClickedAction)
        }

        // Text is applied once the layout is known, so the line count can be measured
        viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Skipped while an animation runs; isUpdated stays true so the end of the
                    // animation can still show the new text.
                    if (!isAnimated && isUpdated) {
                        isUpdated = false
                        // The collapsed state renders the text truncated to defaultMaxLines with
                        // the see-more label, whose click expands only if the view is not already
                        // expanded.
                        if (!isExpanded) {
                            this@ExpandableTextView.setExpandableText(
                                fullText,
                                defaultMaxLines,
                                moreText,
                                moreTextColor,
                                isMediumFont,
                                {
                                    if (!isExpanded) {
                                        expand()
                                    }
                                }
                            )
                        } else {
                            text = fullText
                        }
                    }
                    // The listener runs once, even when it skipped the update; returning false
                    // cancels this frame's drawing so the next frame uses the new text.
                    viewTreeObserver.removeOnPreDrawListener(this)
                    return false
                }
            }
        )
    }

    fun expand() {
        // Set first so the see-more click guard and the pre-draw step treat the view as expanded
        // from now on.
        isExpanded = true

        if (lessTextVisible) {
            setCollapsableText(fullText, lessText, lessTextColor, isMediumFont) {
                collapse()
            }
        } else {
            text = fullText
        }

        // The animation starts after the text swap; the listener is notified right away, not when
        // the animation ends.
        runExpandAnimation()
        onExpandedTextListener?.onExpand()
    }

    fun collapse() {
        // Shrinks maxLines to 1 over 200 ms. Only at the end is the truncated text with the
        // see-more label restored, and isAnimated blocks pre-draw updates in the meantime.
        val animation = ObjectAnimator.ofInt(this, "maxLines", 1)
        animation.duration = 200
        animation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {
                isAnimated = true
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }
        })
        animation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator?) {
                isAnimated = false
                isExpanded = false
                this@ExpandableTextView.setExpandableText(
                    fullText,
                    defaultMaxLines,
                    moreText,
                    moreTextColor,
                    isMediumFont
                ) {
                    expand()
                }
                // Resets any scroll offset the view kept while it was expanded.
                scrollTo(0, 0)
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }
        })
        animation.start()
    }

    private fun runExpandAnimation() {
        // maxLines decides the direction: at defaultMaxLines it grows to lineCount, otherwise it
        // returns to defaultMaxLines.
        val startingHeight = maxLines
        val animation = ObjectAnimator.ofInt(
            this,
            "maxLines",
            if (startingHeight == defaultMaxLines) lineCount else defaultMaxLines
        )
        // The duration is 10 ms per line beyond the default; for example, lineCount 12 with
        // defaultMaxLines 5 gives 70 ms.
        animation.duration = ((lineCount - defaultMaxLines) * 10).toLong()
        animation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {
                isAnimated = true
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }
        })
        animation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator?) {
                isAnimated = false
                // Shows text that changed during the animation, since the pre-draw step skipped
                // it.
                if (isUpdated) {
                    setText(fullText)
                }
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }
        })
        animation.start()
    }

    /**
     * Notified by expand() each time the text is expanded.
     */
    interface ExpandedTextListener {
        fun onExpand()
    }
}
