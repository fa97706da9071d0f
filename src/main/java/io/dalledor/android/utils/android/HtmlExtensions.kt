package io.dalledor.android.utils.android

import android.text.Spanned
import androidx.core.text.HtmlCompat

/**
 * Styled text from a string resource written in HTML (bold, links, line breaks).
 */
fun String.fromHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
