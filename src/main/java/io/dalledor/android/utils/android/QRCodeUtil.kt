package io.dalledor.android.utils.android

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import androidx.core.content.ContextCompat
import com.github.alexzhirkevich.customqrgenerator.QrCodeDrawable
import com.github.alexzhirkevich.customqrgenerator.QrData
import io.dalledor.android.R

object QRCodeUtil {

    /**
     * The QR code of the data; with the logo, the app's logo sits over its middle fifth, which the
     * code's error correction reads through.
     */
    fun generateQrCode(context: Context, qrData: QrData, withLogo: Boolean = false): Drawable {
        val qrCode = QrCodeDrawable(qrData)
        val logo = ContextCompat.getDrawable(context, R.drawable.ic_dalledor_logo)
        return if (withLogo && logo != null) LogoOverQrDrawable(qrCode, logo) else qrCode
    }

    private class LogoOverQrDrawable(qrCode: Drawable, logo: Drawable) : LayerDrawable(arrayOf(qrCode, logo)) {
        override fun onBoundsChange(bounds: Rect) {
            val horizontal = bounds.width() * 2 / 5
            val vertical = bounds.height() * 2 / 5
            setLayerInset(1, horizontal, vertical, horizontal, vertical)
            super.onBoundsChange(bounds)
        }
    }
}
