/*
 * Same styled text as String.fromHtml, taken as an argument instead.
 */
package io.dalledor.android.utils.android

import android.text.Spanned

fun fromHtml(html: String): Spanned = html.fromHtml()
