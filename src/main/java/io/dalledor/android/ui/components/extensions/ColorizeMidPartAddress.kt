/*
 * Splits an address into a prefix and a suffix, whose lengths come from its chain namespace
 * through AddressUtil, and the middle part between them. The prefix and suffix get medium weight
 * and the middle gets the given colour. One overload builds a Compose AnnotatedString from a
 * Color, and the other builds a CharSequence from a colour resource.
 */
package io.dalledor.android.ui.components.extensions

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import com.tunjid.androidx.core.text.color
import com.tunjid.androidx.core.text.plus
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.ui.extensions.medium

@Suppress("MemberVisibilityCanBePrivate")
fun String.colorizeMidPartAddress(color: Color): AnnotatedString {
    // get prefix and suffix length
    val colorOfAddress = this
    val chainNamespace = with(AddressUtil) { colorOfAddress.chainNamespace() }
    val prefixLength = chainNamespace.displayPrefixCount()
    // One less than the suffix count, so lastIndex - suffixLength equals length minus the suffix
    // count. For example, length 10, prefix 2 and suffix 4 give a middle of 2 until 6 and a suffix
    // of 6 to 9, so each character appears exactly once.
    val suffixLength = chainNamespace.displaySuffixCount() - 1

    val annotatedString = buildAnnotatedString {
        // prefix
        pushStyle(SpanStyle(fontWeight = FontWeight.Medium))
        append(colorOfAddress.substring(0, prefixLength))
        pop()

        // colored mid part
        pushStyle(SpanStyle(color = color))
        // Throws StringIndexOutOfBoundsException when the address is shorter than the prefix and
        // suffix counts combined.
        append(
            colorOfAddress.substring(
                prefixLength,
                colorOfAddress.lastIndex - suffixLength
            )
        )
        pop()

        // suffix
        pushStyle(SpanStyle(fontWeight = FontWeight.Medium))
        append(colorOfAddress.takeLast(chainNamespace.displaySuffixCount()))
        toAnnotatedString()
    }

    return annotatedString
}

fun String.colorizeMidPartAddress(colorRes: Int): CharSequence {
    // get prefix and suffix length
    val chainNamespace = with(AddressUtil) { this@colorizeMidPartAddress.chainNamespace() }
    val prefixLength = chainNamespace.displayPrefixCount()
    val suffixLength = chainNamespace.displaySuffixCount() -1
    // medium-weight prefix
    val prefix = this.substring(0, prefixLength).medium()
    // colored mid part
    val midPart =this.substring(prefixLength, lastIndex - suffixLength).color(colorRes)
    // medium-weight suffix
    val suffix = this.substring(lastIndex - suffixLength, length).medium()

    return prefix + midPart + suffix
}
