// Stand-in for com.amulyakhare.textdrawable, which no registry here serves: a Drawable that fills
// a circle or rounded rectangle with a colour and draws a short text centred on it.
package com.amulyakhare.textdrawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable

/**
 * Extends plain Drawable, unlike the library's TextDrawable, which extends ShapeDrawable. This
 * stub also draws no border.
 */
class TextDrawable private constructor(
    private val text: String,
    color: Int,
    shape: Builder,
) : Drawable() {

    private val round = shape.round
    private val radius = shape.radius
    private val fontSize = shape.fontSize
    private val shapePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = shape.textColor
        typeface = if (shape.bold) Typeface.create(shape.font, Typeface.BOLD) else shape.font
        textAlign = Paint.Align.CENTER
    }

    override fun draw(canvas: Canvas) {
        val r = RectF(bounds)
        if (round) canvas.drawOval(r, shapePaint) else canvas.drawRoundRect(r, radius, radius, shapePaint)
        textPaint.textSize = if (fontSize > 0) fontSize.toFloat() else minOf(r.width(), r.height()) / 2
        canvas.drawText(text, r.centerX(), r.centerY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
    }

    override fun setAlpha(alpha: Int) {
        shapePaint.alpha = alpha
        textPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        shapePaint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    interface IBuilder {
        fun build(text: String, color: Int): TextDrawable
    }

    /** Text settings between beginConfig() and endConfig(), then the shape. */
    class Builder internal constructor() : IBuilder {
        internal var font: Typeface = Typeface.DEFAULT
        internal var fontSize = -1
        internal var textColor = 0xFFFFFFFF.toInt()
        internal var bold = false
        internal var round = false
        internal var radius = 0f

        fun beginConfig() = this
        fun useFont(font: Typeface) = apply { this.font = font }
        fun fontSize(size: Int) = apply { fontSize = size }
        fun textColor(color: Int) = apply { textColor = color }
        fun bold() = apply { bold = true }
        fun endConfig() = this

        fun round(): IBuilder = apply { round = true }
        fun roundRect(radius: Int): IBuilder = apply { round = false; this.radius = radius.toFloat() }

        override fun build(text: String, color: Int) = TextDrawable(text, color, this)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
