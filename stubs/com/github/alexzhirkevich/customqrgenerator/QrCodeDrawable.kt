// Stand-in for com.github.alexzhirkevich.customqrgenerator, which no registry here serves: a
// Drawable of the QR code for some QrData; the encoding is the served com.google.zxing core's, the modules are drawn here.
package com.github.alexzhirkevich.customqrgenerator

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.Encoder

class QrCodeDrawable(
    data: QrData,
    @ColorInt darkColor: Int = Color.BLACK,
    @ColorInt lightColor: Int = Color.WHITE,
) : Drawable() {

    /**
     * Error correction is fixed at M, and no shape, logo or styling options are taken, unlike the
     * library's drawable, which is built from such options.
     */
    private val matrix = Encoder.encode(
        data.encode(),
        ErrorCorrectionLevel.M,
        mapOf(EncodeHintType.CHARACTER_SET to "UTF-8"),
    ).matrix
    private val darkPaint = Paint().apply { color = darkColor }
    private val lightPaint = Paint().apply { color = lightColor }

    override fun draw(canvas: Canvas) {
        val size = minOf(bounds.width(), bounds.height()).toFloat()
        // A quiet zone of one module on each side.
        val cells = matrix.width + 2
        val cell = size / cells
        val left = bounds.left + (bounds.width() - size) / 2 + cell
        val top = bounds.top + (bounds.height() - size) / 2 + cell
        canvas.drawRect(left - cell, top - cell, left - cell + size, top - cell + size, lightPaint)
        for (y in 0 until matrix.height) for (x in 0 until matrix.width) {
            if (matrix[x, y].toInt() == 1) {
                canvas.drawRect(left + x * cell, top + y * cell, left + (x + 1) * cell, top + (y + 1) * cell, darkPaint)
            }
        }
    }

    override fun setAlpha(alpha: Int) {
        darkPaint.alpha = alpha
        lightPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        darkPaint.colorFilter = colorFilter
        lightPaint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
