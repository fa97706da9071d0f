package io.dalledor.android.ui.components.legacy.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.core.graphics.createBitmap

/**
 * The identicon of an EVM address: an 8x8 pattern, mirrored left to right, in three colours that all
 * come from a generator seeded by the lower-cased address, so one address always gives one picture.
 */
object Blockies {
    private const val SIZE = 8

    /** The icon at [scale] pixels a cell (the default gives 128x128), square and uncropped. */
    fun createUncroppedIcon(address: String, scale: Int = 16): Bitmap {
        val random = Random(address.lowercase())
        val color = random.color()
        val background = random.color()
        val spot = random.color()
        val cells = random.cells()
        val bitmap = createBitmap(SIZE * scale, SIZE * scale)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        canvas.drawColor(background)
        cells.forEachIndexed { index, value ->
            if (value == 0) return@forEachIndexed
            paint.color = if (value == 1) color else spot
            val x = (index % SIZE) * scale.toFloat()
            val y = (index / SIZE) * scale.toFloat()
            canvas.drawRect(x, y, x + scale, y + scale, paint)
        }
        return bitmap
    }

    /** Xorshift over four 32-bit words filled from the seed's characters. */
    private class Random(seed: String) {
        private val state = IntArray(4)

        init {
            seed.forEachIndexed { i, c ->
                state[i % 4] = (state[i % 4] shl 5) - state[i % 4] + c.code
            }
        }

        fun next(): Double {
            val t = state[0] xor (state[0] shl 11)
            state[0] = state[1]
            state[1] = state[2]
            state[2] = state[3]
            state[3] = state[3] xor (state[3] shr 19) xor t xor (t shr 8)
            return (state[3].toLong() ushr 0 and 0xFFFFFFFFL).toDouble() / (1L shl 31).toDouble() % 1.0
        }

        fun color(): Int {
            val hue = (next() * 360).toFloat()
            val saturation = (next() * 60 + 40).toFloat() / 100f
            val lightness = ((next() + next() + next() + next()) * 25).toFloat() / 100f
            return hsl(hue, saturation, lightness)
        }

        /** 0 background, 1 colour, 2 spot; the right half mirrors the left. */
        fun cells(): IntArray {
            val half = SIZE / 2
            val data = IntArray(SIZE * SIZE)
            for (y in 0 until SIZE) {
                val row = IntArray(half) { (next() * 2.3).toInt() }
                for (x in 0 until half) {
                    data[y * SIZE + x] = row[x]
                    data[y * SIZE + SIZE - 1 - x] = row[x]
                }
            }
            return data
        }
    }

    private fun hsl(hue: Float, saturation: Float, lightness: Float): Int {
        val c = (1 - kotlin.math.abs(2 * lightness - 1)) * saturation
        val h = hue / 60f
        val x = c * (1 - kotlin.math.abs(h % 2 - 1))
        val (r, g, b) = when (h.toInt()) {
            0 -> Triple(c, x, 0f)
            1 -> Triple(x, c, 0f)
            2 -> Triple(0f, c, x)
            3 -> Triple(0f, x, c)
            4 -> Triple(x, 0f, c)
            else -> Triple(c, 0f, x)
        }
        val m = lightness - c / 2
        return Color.rgb(((r + m) * 255).toInt(), ((g + m) * 255).toInt(), ((b + m) * 255).toInt())
    }
}
