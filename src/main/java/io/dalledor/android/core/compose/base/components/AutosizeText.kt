package io.dalledor.android.core.compose.base.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Text composable that reduces its size when not fit to the available space.
 *
 * @param text text that will be displayed
 * @param enableAutosize makes text size reduce when needed if set to true. Does not do anything when set to false.
 * @param targetTextSizeHeight a size that Text will try to stay at.
 * @param maxLines maximum number of lines.
 */
@Composable
fun AutosizeText(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    enableAutosize: Boolean = true,
    color: Color,
    textAlign: TextAlign = TextAlign.Center,
    textStyle: TextStyle,
    targetTextSizeHeight: TextUnit = textStyle.fontSize,
    maxLines: Int = 1
) {
    // Remembered without keys, so a later change to targetTextSizeHeight or text does not reset an
    // already reduced size.
    val textSize = remember { mutableStateOf(targetTextSizeHeight) }

    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = if (enableAutosize) textSize.value else targetTextSizeHeight,
        fontStyle = textStyle.fontStyle,
        fontWeight = textStyle.fontWeight,
        fontFamily = textStyle.fontFamily,
        textAlign = textAlign,
        lineHeight = textStyle.lineHeight,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        onTextLayout = remember(enableAutosize) {
            { textLayoutResult: TextLayoutResult ->
                if (enableAutosize) {
                    // Only the last line is checked, because with maxLines and Ellipsis only the
                    // final visible line can be truncated.
                    if (textLayoutResult.isLineEllipsized(textLayoutResult.lineCount - 1)) {
                        // Each ellipsized layout shrinks the size by 10% and causes a relayout, so
                        // this repeats until the text fits: 20sp becomes 18, then 16.2. There is
                        // no lower bound, and the size never grows back.
                        textSize.value *= TEXT_SCALE_REDUCTION_INTERVAL
                    }
                }
            }
        }
    )
}

private const val TEXT_SCALE_REDUCTION_INTERVAL = 0.9f
