/*
 * Draws a glow as a blurred, scaled and rotated radial gradient on a Compose Canvas, then fades it
 * through an alpha mask. RisingGlowEffect holds a set of Animatables. When trigger turns true,
 * they move the glow's center toward endY and the horizontal screen middle while its radius grows
 * in two stages. Once the radius nears its end value, a second effect enables the mask and
 * animates fadeAlpha. The draw block then joins the glow shader with a radial or linear mask using
 * DST_IN. RisingGlowWithBorder stacks a filled box below verificationOffset over the glow.
 */
package io.dalledor.android.feature.dapp.requests.common.components.glow

import android.graphics.BlurMaskFilter
import android.graphics.ComposeShader
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.PorterDuff
import android.graphics.RadialGradient
import android.graphics.Shader
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import io.dalledor.android.core.compose.base.DalledorColor
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.dalledorThemedColor
import io.dalledor.android.core.compose.utils.dpToPx
import kotlin.math.roundToInt
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay

@Preview
@Composable
private fun RiseGlowPreview() {
    DalledorTheme {
    }
}

@Composable
fun RisingGlowEffect(
    modifier: Modifier,
    startY: Float,
    endY: Float,
    trigger: Boolean,
    color: Color,
    startX: Float,
    useRadialAlpha: Boolean = false,
) {
    // Glow colors run from the opaque glow color at the center to the theme surface color at the
    // edge.
    val radialColors = intArrayOf(
        color.copy(alpha = 1f).toArgb(),
        DalledorTheme.colors.surface.toArgb(),
    )
    // Mask colors for radial mode: opaque black up to the moving middle stop, easing to 65% alpha
    // at the rim; under DST_IN only their alpha counts.
    val alphaColors = intArrayOf(
        Color.Black.toArgb(),
        Color.Black.toArgb(),
        Color.Black.copy(alpha = .65f).toArgb(),
    )
    val useAlpha = remember { mutableStateOf(false) }


    val density = LocalDensity.current
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    val radiusStart = with(density) { GlowAnimSpec.IntermediateRadius.dp.toPx() }
    // Half the screen width plus 10%; a 360dp screen at density 2 gives 720 / 2 * 1.1 = 396px.
    val radiusEnd = with(density) { screenWidth.toPx() } / 2f * 1.1f
    val centerY0 = 120.dp.dpToPx() + startY
    val centerY1 = endY
    val centerX0 = startX
    val centerX1 = screenWidth.dpToPx() / 2
    val rotation0 = GlowAnimSpec.InitialRotation
    val scaleX0 = GlowAnimSpec.ScaleXDefault
    val scaleY0 = GlowAnimSpec.InitialScaleY


    // These are remembered without keys, so they keep their values across recompositions. The
    // trigger effect snaps only centerY, radius and centerX back, so rotation and the scales start
    // a second run at their last values.
    val centerY = remember { Animatable(centerY0) }
    val radius = remember { Animatable(GlowAnimSpec.InitialRadius) }
    val rotation = remember { Animatable(rotation0) }
    val centerX = remember { Animatable(centerX0) }
    val scaleY = remember { Animatable(scaleY0) }
    val scaleX = remember { Animatable(scaleX0) }
    val fadeAlpha = remember { Animatable(0f) }


    // Each wrapper mirrors one Animatable, and the Canvas lambda reads them, so every animation
    // frame redraws the glow.
    val cachedCenterY = remember { derivedStateOf { centerY.value } }
    val cachedCenterX = remember { derivedStateOf { centerX.value } }
    val cachedRadius = remember { derivedStateOf { radius.value } }
    val cachedRotation = remember { derivedStateOf { rotation.value } }
    val cachedScaleY = remember { derivedStateOf { scaleY.value } }
    val cachedScaleX = remember { derivedStateOf { scaleX.value } }


    // Turning trigger false cancels the running animations and returns early, leaving the values
    // where they stopped.
    LaunchedEffect(trigger) {
        if (!trigger) return@LaunchedEffect

        centerY.snapTo(centerY0)
        radius.snapTo(GlowAnimSpec.InitialRadius)
        centerX.snapTo(centerX0)

        // All six animations run concurrently. The radius runs two sequential stages: first to the
        // intermediate radius, then to radiusEnd.
        val anims = listOf(
            async { centerY.animateTo(centerY1) },
            async {
                radius.animateTo(radiusStart)
                radius.animateTo(radiusEnd)
            },
            async { rotation.animateTo(GlowAnimSpec.FinalRotation) },
            async { centerX.animateTo(centerX1) },
            async { scaleY.animateTo(1f) },
            async { scaleX.animateTo(1f) },
        )
        // If any animation is cancelled, its siblings in this scope are cancelled too.
        anims.awaitAll()
    }


    // Keyed on the radius value, so it restarts every radius frame and each new frame cancels the
    // previous delay. The mask therefore turns on only after the radius is within the threshold of
    // radiusEnd and stays unchanged for AlphaDelay.
    LaunchedEffect(cachedRadius.value) {
        if (cachedRadius.value >= radiusEnd - GlowAnimSpec.AlphaTriggerThreshold) {
            delay(GlowAnimSpec.AlphaDelay)
            useAlpha.value = true
            fadeAlpha.animateTo(1f, GlowAnimSpec.Alpha)
        }
    }


    // Starts at radiusEnd without animating, then slides to endY once useAlpha is set; it becomes
    // the linear mask's top edge.
    val fadeOffset = animateFloatAsState(
        targetValue = if (useAlpha.value) endY else radiusEnd,
        tween(durationMillis = GlowAnimSpec.ALPHA_DURATION, easing = GlowAnimSpec.AlphaEasing),
        label = "fadeOffset"
    )


    // Offscreen compositing renders the blurred, semi-transparent glow into its own buffer before
    // it is blended with what lies beneath.
    Box(
        modifier.graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen },
        contentAlignment = Alignment.TopStart
    ) {
        Canvas(
            Modifier.matchParentSize()
                .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
        ) {
            // A var, because the masked branch wraps it. The glow color stays solid for the first
            // 5% of the radius, and CLAMP extends the surface color beyond the edge.
            var shader: Shader = RadialGradient(
                cachedCenterX.value, cachedCenterY.value, cachedRadius.value,
                radialColors,
                floatArrayOf(.05f, 1f),
                Shader.TileMode.CLAMP
            )
            // Scale and rotation both pivot on the current center, so the gradient stretches
            // around the glow instead of drifting away.
            val matrix = Matrix()
            matrix.preScale(
                cachedScaleX.value,
                cachedScaleY.value,
                cachedCenterX.value,
                cachedCenterY.value
            )
            matrix.preRotate(cachedRotation.value, cachedCenterX.value, cachedCenterY.value)
            shader.setLocalMatrix(matrix)

            if (useAlpha.value) {
                // Spans from the top down to the glow's lowest reach: the current center plus the
                // final radius.
                val maskHeight = cachedCenterY.value + radiusEnd
                // The mask keeps only the parts of the glow it covers
                shader = ComposeShader(
                    shader,
                    if (useRadialAlpha)
                        buildRadialAlphaMask(
                            fadeAlpha,
                            cachedRadius.value,
                            cachedCenterX.value,
                            cachedCenterY.value,
                            cachedScaleX.value,
                            cachedScaleY.value,
                            cachedRotation.value,
                            alphaColors
                        ) else
                        linearAlphaMask(fadeOffset.value, maskHeight, fadeAlpha),
                    PorterDuff.Mode.DST_IN
                )
            }

            // A framework Paint is needed for BlurMaskFilter and android.graphics shaders. The
            // blur radius tracks the current radius, so softness grows with the glow.
            val paint = Paint().asFrameworkPaint()
            paint.isAntiAlias = true
            paint.shader = shader
            paint.maskFilter = BlurMaskFilter(cachedRadius.value, BlurMaskFilter.Blur.NORMAL)

            // The canvas rotation about the center applies to the shader as well, on top of its
            // local-matrix rotation. save/restore keeps the rotation within this draw.
            val canvas = drawContext.canvas.nativeCanvas
            canvas.save()
            canvas.rotate(cachedRotation.value, cachedCenterX.value, cachedCenterY.value)
            canvas.drawRect(0f, 0f, size.width, size.height, paint)
            canvas.restore()
        }
    }
}

@Composable
fun RisingGlowWithBorder(
    modifier: Modifier,
    verificationOffset: Offset?,
    color: Color,
    topY: Float,
    messageBlurVisible: State<Boolean>,
    messageBlurColor: State<DalledorColor>,
) {
    BoxWithConstraints(modifier) {
        val top = verificationOffset?.y ?: 0f
        // The space left below top, for example 2000 - 1500 = 500px; it drops to 0 if top lies
        // past the bottom.
        val newHeight = (constraints.maxHeight - top).coerceAtLeast(0f)
        // zIndex 1 draws this filled box above the glow, so it covers the glow below top.
        Box(
            Modifier
                .offset { IntOffset(0, top.roundToInt()) }
                .height(with(LocalDensity.current) { newHeight.toDp() })
                .fillMaxWidth()
                .background(color)
                .zIndex(1f)
        )
        // The glow starts at top, plus the 120dp that RisingGlowEffect adds, and rises to 50dp
        // above topY. It starts horizontally at verificationOffset's x, or 0.
        RisingGlowEffect(
            Modifier.matchParentSize(),
            top,
            topY - 50.dp.dpToPx(),
            messageBlurVisible.value,
            dalledorThemedColor(messageBlurColor.value),
            verificationOffset?.x ?: 0f,
        )
    }
}

/**
 * Uses the same scale, rotation and pivot as the glow, so the mask lines up with it. The middle
 * stop equals 1 - progress: at 0.25 the mask is opaque to 75% of the radius; at 1 it fades from
 * the very center.
 */
private fun buildRadialAlphaMask(
    fadeAlphaProgress: Animatable<Float, AnimationVector1D>,
    radius: Float,
    centerX: Float,
    centerY: Float,
    scaleX: Float,
    scaleY: Float,
    rotation: Float,
    alphaColors: IntArray,
): RadialGradient {
    val fadeRadius = (1f - fadeAlphaProgress.value) * radius
    val gradient = RadialGradient(
        centerX, centerY, radius,
        alphaColors,
        floatArrayOf(0f, fadeRadius / radius, 1f),
        Shader.TileMode.CLAMP
    )
    val matrix = Matrix()
    matrix.preScale(scaleX, scaleY, centerX, centerY)
    matrix.preRotate(rotation, centerX, centerY)
    gradient.setLocalMatrix(matrix)
    return gradient
}

/**
 * A vertical mask, opaque at fadeOffset and fading to progress * 65% alpha at fadeOffset +
 * maskHeight, with CLAMP holding both ends beyond. At progress 0 the lower end is transparent and
 * hides the glow there; at 1 it keeps 65%.
 */
private fun linearAlphaMask(
    fadeOffset: Float,
    maskHeight: Float,
    fadeAlphaProgress: Animatable<Float, AnimationVector1D>,
): LinearGradient {
    return LinearGradient(
        0f, fadeOffset, 0f, fadeOffset + maskHeight,
        intArrayOf(
            Color.Black.toArgb(),
            Color.Black.copy(alpha = fadeAlphaProgress.value * .65f).toArgb(),
        ),
        floatArrayOf(0f, 1f),
        Shader.TileMode.CLAMP
    )
}
