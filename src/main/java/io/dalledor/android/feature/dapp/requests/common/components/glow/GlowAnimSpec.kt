package io.dalledor.android.feature.dapp.requests.common.components.glow

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

/**
 * Animation timing specifications for glow effects.
 */
internal object GlowAnimSpec {
    /**
     * Shared by Position and Rotation, so the glow stops rising and rotating at the same moment.
     */
    const val RISE_DURATION = 1500
    const val ALPHA_DURATION = 950
    const val RadiusExpandDuration = 750
    const val FirstRadiusExpandDuration = 375
    const val ScaleDuration = 750
    /**
     * Gap in ms between the first radius phase (375 ms) and the expanding phase (750 ms). In
     * total, radius growth spans about 375 + 150 + 750 = 1275 ms, inside the 1500 ms rise.
     */
    const val RadiusDelayBeforeSecondPhase = 150L
    /**
     * Scale starts when the first radius phase ends, so the two share FirstRadiusExpandDuration.
     * Changing that duration shifts the scale start with it (375 ms).
     */
    const val ScaleDelay = FirstRadiusExpandDuration.toLong()
    /**
     * Alpha fade begins 90 ms in and runs 950 ms, ending near 1040 ms, before the rise finishes at
     * 1500 ms.
     */
    const val AlphaDelay = 90L

    /**
     * Position easing curve for rising glow effect.
     * Quick start with a long deceleration.
     */
    val PositionEasing = CubicBezierEasing(0.33f, 0f, 0.2f, 1f)

    /**
     * Radius expansion easing for first phase.
     */
    val FirstRadiusExpandEasing = CubicBezierEasing(0.1f, 0f, 0.2f, 1f)

    /**
     * Alpha fade easing curve.
     * Quick entry, gradual exit curve with sharp deceleration.
     */
    val AlphaEasing = CubicBezierEasing(0.25f, 1f, 0.35f, 1f)

    /**
     * Expanding radius easing curve.
     */
    val ExpandingRadiusEasing = CubicBezierEasing(0.2f, 0f, 0.2f, 1f)

    /**
     * Position animation spec for rising glow.
     */
    val Position: TweenSpec<Float> = tween(RISE_DURATION, easing = PositionEasing)

    /**
     * First radius expansion animation spec.
     */
    val FirstRadius: TweenSpec<Float> = tween(FirstRadiusExpandDuration, easing = FirstRadiusExpandEasing)

    /**
     * Expanding radius animation spec.
     */
    val ExpandingRadius: TweenSpec<Float> = tween(RadiusExpandDuration, easing = ExpandingRadiusEasing)

    /**
     * Rotation animation spec using Material Design standard easing.
     */
    val Rotation: TweenSpec<Float> = tween(RISE_DURATION, easing = FastOutSlowInEasing)

    /**
     * Scale animation spec.
     */
    val Scale: TweenSpec<Float> = tween(ScaleDuration, easing = ExpandingRadiusEasing)

    /**
     * Alpha fade animation spec.
     */
    val Alpha: TweenSpec<Float> = tween(ALPHA_DURATION, easing = AlphaEasing)

    /**
     * Alpha trigger threshold defining when to start fading.
     */
    const val AlphaTriggerThreshold = 20f

    /**
     *  Visual properties for the glow center.
     */
    const val START_ALPHA = 1f
    /**
     * Alpha settles here rather than at zero, so the glow stays partly visible after the fade.
     */
    const val END_ALPHA = 0.65f
    const val InitialScaleY = 0.75f
    const val ScaleYTarget = 0.9f
    /**
     * Horizontal scale grows from 1.2 to 1.7 while vertical grows from 0.75 to 0.9, which widens
     * the glow more than it heightens it.
     */
    const val ScaleXDefault = 1.2f
    const val ScaleXExpanded = 1.7f
    const val InitialRadius = 1f
    /**
     * This is an Int while InitialRadius is a Float, so callers convert it before animating.
     */
    const val IntermediateRadius = 120
    const val InitialRotation = 20f
    const val FinalRotation = 0f
}
