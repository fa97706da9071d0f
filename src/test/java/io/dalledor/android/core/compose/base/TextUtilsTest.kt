package io.dalledor.android.core.compose.base

import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Coloured text (an address with its middle part coloured, a history row's end title) keeps its characters once each.
@RunWith(RobolectricTestRunner::class)
class TextUtilsTest {

    @Test
    fun `spans out of text order or overlapping repeat no text`() {
        val text = SpannableString("0x12ab34")
        text.setSpan(ForegroundColorSpan(Color.RED), 4, 6, 0)
        text.setSpan(ForegroundColorSpan(Color.BLUE), 0, 2, 0)
        text.setSpan(ForegroundColorSpan(Color.GREEN), 1, 3, 0)
        assertEquals("0x12ab34", text.toAnnotatedString().text)
    }
}
