/*
 * Holds shared gradient colour lists, each built on first access: Android Int colours for View
 * paint shaders and Compose Color lists, plus a TextView extension that paints text with a
 * horizontal gradient.
 */
package io.dalledor.android.ui.components.extensions

import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView
import androidx.compose.ui.graphics.Color
import android.graphics.Color as AndroidColor

object PremiumExtensions {
    val premiumGradientColors by lazy {
        listOf(AndroidColor.parseColor("#6C6CF9"), AndroidColor.parseColor("#FF7583"))
    }

    val horizontalPremiumGradientColors by lazy {
        listOf(
            Color(0xFFCD657F),
            Color(0xFF8A6DF1),
            Color(0xFF71A1F3),
            Color(0xFF3BB1ED)
        )
    }

    val premiumBlueColors by lazy {
        listOf(AndroidColor.parseColor("#20DBE7"), AndroidColor.parseColor("#4B7AEF"), AndroidColor.parseColor("#BC29EF"))
    }

    val premiumGradientComposeColors by lazy {
        listOf(Color(0xFF6C6CF9), Color(0xFFFF7583))
    }

    val premiumBlueGradientComposeColors by lazy {
        listOf(Color(0xFF20DBE7), Color(0xFF4B7AEF), Color(0xFFBC29EF))
    }

    /**
     * Only measures the text and does not set it. The gradient spans the text's width, null
     * positions space the colours evenly, and CLAMP extends the end colours; it needs at least two
     * colours.
     */
    fun TextView.setGradientText(text: String, colors: List<Int>) {
        val textShader: Shader = LinearGradient(
            0f,
            0f,
            paint.measureText(text),
            0f,
            colors.toIntArray(),
            null,
            Shader.TileMode.CLAMP
        )
        paint.shader = textShader
    }
}
