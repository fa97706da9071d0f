// Stand-in for the emoji provider artifact that the app installs into vanniktech's EmojiManager (its EmojiTextView
// and EmojiButton refuse to inflate without one; the first commit names no provider, and no registry here serves
// one): a single category holding the emoticons block (U+1F600..U+1F64F), each drawn with the platform's own font
// instead of a bundled image.
package com.vanniktech.emoji.system

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import com.vanniktech.emoji.EmojiProvider
import com.vanniktech.emoji.emoji.Emoji
import com.vanniktech.emoji.emoji.EmojiCategory

class SystemEmojiProvider : EmojiProvider {
    override fun getCategories(): Array<EmojiCategory> = arrayOf(Emoticons)

    private object Emoticons : EmojiCategory {
        private val emojis: Array<Emoji> = (0x1F600..0x1F64F).map { FontEmoji(it) }.toTypedArray()
        override fun getEmojis(): Array<Emoji> = emojis
        override fun getIcon(): Int = 0
        override fun getCategoryName(): Int = 0
    }

    private class FontEmoji(codePoint: Int) : Emoji(codePoint, arrayOf(Integer.toHexString(codePoint)), 0, false) {
        override fun getDrawable(context: Context): Drawable = GlyphDrawable(unicode)
    }

    /** Draws a text with the default font, scaled to the bounds the span gives it. */
    private class GlyphDrawable(private val text: String) : Drawable() {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

        override fun draw(canvas: Canvas) {
            paint.textSize = bounds.height() * 0.8f
            canvas.drawText(text, bounds.exactCenterX(), bounds.exactCenterY() - (paint.descent() + paint.ascent()) / 2, paint)
        }

        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
}
