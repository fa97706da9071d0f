/*
 * Draws a deterministic 8×8 identicon for an address. The address is hashed into the seed of a
 * small pseudo-random generator, and each draw from it in turn picks four palette colours, a
 * background, a foreground, and then each cell's shape. The same address therefore always gives
 * the same image, but changing the order or number of rand() calls changes every icon.
 */
package io.dalledor.android.ui.components.legacy.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import androidx.core.graphics.createBitmap

object SolanaBlockies {

    fun generate(address: String, scale: Float): Bitmap {
        val size = 8
        // Drawing happens in 8×8 grid units and the canvas is scaled up, so a scale of 16 gives a
        // 128×128 bitmap; a fractional result is truncated.
        val scaledSize = (size * scale).toInt()
        val bitmap = createBitmap(scaledSize, scaledSize)
        val canvas = Canvas(bitmap)
        val rand = pseudoRandom(address)
        val colors = listOf(
            Color.HSVToColor(floatArrayOf(rand() * 360f, 0.7f, 0.92f)),
            Color.HSVToColor(floatArrayOf(rand() * 360f, 0.59f, 0.85f)),
            Color.HSVToColor(floatArrayOf(rand() * 360f, 0.75f, 0.64f)),
            Color.HSVToColor(floatArrayOf(rand() * 360f, 0.42f, 0.97f)),
        )
        // rand() is in [0, 1), so the product lies in 0..3; background and foreground are drawn
        // independently and may be the same colour.
        val bgColor = colors[(rand() * colors.size).toInt() % colors.size]
        val fgColor = colors[(rand() * colors.size).toInt() % colors.size]
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        canvas.scale(scale, scale)

        paint.color = bgColor
        canvas.drawRect(0f, 0f, size.toFloat(), size.toFloat(), paint)

        for (x in 0 until size) {
            for (y in 0 until size) {
                val r = rand()
                // About half the cells get a foreground dot of radius 0.4 centred in the cell. The
                // other half get a translucent white square whose alpha is 51 to 126, and that
                // square uses up one extra draw.
                if (r > 0.5f) {
                    paint.color = fgColor
                    canvas.drawOval(
                        RectF(x + 0.5f - 0.4f, y + 0.5f - 0.4f, x + 0.5f + 0.4f, y + 0.5f + 0.4f),
                        paint
                    )
                } else {
                    paint.color = Color.argb(
                        ((0.2f + rand() * 0.3f) * 255).toInt(),
                        255,
                        255,
                        255
                    )
                    canvas.drawRect(x.toFloat(), y.toFloat(), (x + 1).toFloat(), (y + 1).toFloat(), paint)
                }
            }
        }

        return bitmap
    }

    private fun hashCode(str: String): Int {
        var hash = 0
        for (b in str.encodeToByteArray()) {
            // This is hash*31 + byte with Int overflow wrapping, so the result can be negative;
            // for "a", byte 97 gives 97.
            hash = (hash shl 5) - hash + (b.toInt() and 0xFF)
        }
        return hash
    }

    private fun pseudoRandom(seed: String): () -> Float {
        var state = hashCode(seed).toLong()
        return {
            // For seed 97 the state becomes 1630279. Its low 24 bits divided by 2^24 give about
            // 0.097. A negative state from a negative hash is shifted back into range on the next
            // line.
            state = (state * 16807) % 2147483647
            if (state < 0) state += 2147483647
            ((state and 0xFFFFFF) / 0x1000000.toFloat())
        }
    }
}
