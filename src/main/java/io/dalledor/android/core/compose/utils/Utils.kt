/*
 * Compose helpers covering drawing modifiers, a fade wrapper, list scroll checks, density
 * conversions, keyboard detection and text building. The two drawing modifiers work through the
 * draw scope: one tints only the pixels the content drew, and the other paints a shadow behind a
 * transparent rounded rectangle. The scroll-direction checks keep their last-seen index and offset
 * in state remembered per LazyListState. The keyboard check and the unit conversions read the
 * current density from composition.
 */
package io.dalledor.android.core.compose.utils

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Alpha below 1 forces an offscreen layer so SrcAtop only tints the drawn content.
fun Modifier.brush(brush: Brush): Modifier =
    graphicsLayer(alpha = 0.99f).drawWithCache {
        onDrawWithContent {
            drawContent()
            // Drawn after the content because SrcAtop keeps the destination alpha, so the brush
            // lands only where content pixels already exist; drawn first, it would have nothing to
            // blend onto.
            drawRect(brush, blendMode = BlendMode.SrcAtop)
        }
    }

/**
 * Only the enter fade uses animationSpec; the exit fade keeps fadeOut's default spec.
 */
@Composable
fun AnimatedItem(
    modifier: Modifier = Modifier,
    isVisible: Boolean,
    animationSpec: FiniteAnimationSpec<Float> = spring(stiffness = 400f),
    content: @Composable () -> Unit
) {
    AnimatedVisibility(
        visible = isVisible,
        modifier = modifier,
        enter = fadeIn(animationSpec = animationSpec),
        exit = fadeOut()
    ) {
        content()
    }
}

fun Modifier.advancedShadow(
    color: Color = Color.Black,
    alpha: Float = 1f,
    cornersRadius: Dp = 0.dp,
    shadowBlurRadius: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp
) = drawBehind {
    // The same color appears twice, once at the shadow alpha and once fully transparent for the
    // shape's own fill.
    val shadowColor = color.copy(alpha = alpha).toArgb()
    val transparentColor = color.copy(alpha = 0f).toArgb()
    drawIntoCanvas {
        // The shape itself is transparent; only its shadow layer is visible.
        val paint = Paint()
        val frameworkPaint = paint.asFrameworkPaint()
        frameworkPaint.color = transparentColor
        // Blur radius and offsets are converted to pixels with the draw scope's density, in the
        // order radius, dx, dy.
        frameworkPaint.setShadowLayer(
            shadowBlurRadius.toPx(),
            offsetX.toPx(),
            offsetY.toPx(),
            shadowColor
        )
        // The rectangle covers the whole draw area from the origin, and the offset shadow is drawn
        // behind the content.
        it.drawRoundRect(
            0f,
            0f,
            this.size.width,
            this.size.height,
            cornersRadius.toPx(),
            cornersRadius.toPx(),
            paint
        )
    }
}

/**
 * Only the index is checked, so this stays true while the first item is partly scrolled off.
 */
val LazyListState.isFirstItemVisible: Boolean
    get() = firstVisibleItemIndex == 0

@Composable
fun LazyListState.isScrollingDown(): Boolean {
    // The baseline is the last seen item index and offset, updated on each evaluation, so this
    // reports the latest scroll direction.
    var previousIndex by remember(this) { mutableIntStateOf(firstVisibleItemIndex) }
    var previousScrollOffset by remember(this) { mutableIntStateOf(firstVisibleItemScrollOffset) }
    // Keyed on this list state, so passing a different state starts a fresh baseline.
    return remember(this) {
        derivedStateOf {
            // Index changes take priority: with a baseline of index 3 and offset 40, moving to
            // index 4 gives true, and staying on index 3 at offset 60 also gives true.
            if (previousIndex != firstVisibleItemIndex) {
                firstVisibleItemIndex > previousIndex
            } else {
                firstVisibleItemScrollOffset > previousScrollOffset
            }.also {
                previousIndex = firstVisibleItemIndex
                previousScrollOffset = firstVisibleItemScrollOffset
            }
        }
    }.value
}

@Composable
fun LazyListState.isScrollingUp(): Boolean {
    // Same updating baseline as isScrollingDown; the item index is compared first, and the offset
    // only within the same first visible item.
    var previousIndex by remember(this) { mutableIntStateOf(firstVisibleItemIndex) }
    var previousScrollOffset by remember(this) { mutableIntStateOf(firstVisibleItemScrollOffset) }
    return remember(this) {
        derivedStateOf {
            if (previousIndex != firstVisibleItemIndex) {
                firstVisibleItemIndex < previousIndex
            } else {
                // Moving from offset 60 back to 40 within the same first item gives true; equal
                // positions give false here as well.
                firstVisibleItemScrollOffset < previousScrollOffset
            }.also {
                previousIndex = firstVisibleItemIndex
                previousScrollOffset = firstVisibleItemScrollOffset
            }
        }
    }.value
}

/**
 * The conversion uses the density current at composition time.
 */
@Composable
fun Int.pxToDp(): Dp = with(LocalDensity.current) { this@pxToDp.toDp() }

@Composable
fun Dp.dpToPx(): Float = with(LocalDensity.current) { this@dpToPx.toPx() }

@Composable
fun keyboardAsState(): State<Boolean> {
    val keyboardState = WindowInsets.ime
    val density = LocalDensity.current
    // A positive bottom IME inset, in pixels, counts as the keyboard being shown; the returned
    // State is refreshed on every recomposition.
    return rememberUpdatedState(keyboardState.getBottom(density) > 0)
}

@Composable
fun buildAnnotatedStringWithColors(
    text: String,
    colorizePart: String,
    color: Color,
    colorizeColor: Color
): AnnotatedString = AnnotatedString.Builder().run {
    // Only the first occurrence is colored. For "Hello world" and "world", the index is 6: "Hello
    // " gets color, "world" gets colorizeColor, and an empty tail follows.
    val startIndex = text.indexOf(colorizePart)
    if (startIndex < 0) {
        withStyle(SpanStyle(color = color)) {
            append(text)
        }
    } else if (startIndex == 0) {
        withStyle(SpanStyle(color = colorizeColor)) {
            append(colorizePart)
        }
        withStyle(SpanStyle(color = color)) {
            append(text.substring(colorizePart.length))
        }
    } else {
        withStyle(SpanStyle(color = color)) {
            append(text.substring(0, startIndex))
        }
        withStyle(SpanStyle(color = colorizeColor)) {
            append(colorizePart)
        }
        withStyle(SpanStyle(color = color)) {
            append(text.substring(startIndex + colorizePart.length))
        }
    }

    toAnnotatedString()
}

/**
 * Null becomes empty text, and the selection is collapsed at the end so the cursor sits after the
 * last character.
 */
fun String?.textFieldValue(): TextFieldValue = TextFieldValue(
    text = this ?: "",
    selection = TextRange(this?.length ?: 0)
)
