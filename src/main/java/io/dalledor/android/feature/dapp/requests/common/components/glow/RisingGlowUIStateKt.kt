/*
 * Builds the rising-glow state and its handlers from remembered state that survives recomposition.
 * The handlers record the reported offset, the top Y and a start signal, and the LaunchedEffect
 * reruns whenever ui, the offset or the signal changes. Once ui is non-null and not Simulating, an
 * offset exists and the signal is set, it latches animationQueued. On the next frame it then
 * applies ui's blur color and shows the glow. After the latch, offset and top Y updates are
 * dropped, so the glow keeps its starting position.
 */
@file:JvmName("RisingGlowUIStateKt")

package io.dalledor.android.feature.dapp.requests.common.components.glow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.geometry.Offset
import io.dalledor.android.core.compose.base.DalledorColor
import io.dalledor.android.ui.components.items.DAppActionUIItem

@Composable
fun rememberRisingGlowState(
    ui: DAppActionUIItem.AnalyzingStatusUI?,
): Pair<RisingGlowUIState, RisingGlowHandlers> {
    val startBlurAnimation = remember { mutableStateOf(false) }

    val verificationOffset = remember { mutableStateOf<Offset?>(null) }
    val topY = remember { mutableFloatStateOf(0f) }
    val isAnimating = remember { mutableStateOf(false) }
    val blurColor = remember { mutableStateOf<DalledorColor>(DalledorColor.Elevated) }

    val animationQueued = remember { mutableStateOf(false) }

    val state = RisingGlowUIState(
        isVisible = isAnimating.value,
        color = blurColor.value,
        verificationOffset = verificationOffset.value,
        topY = topY.floatValue,
    )

    LaunchedEffect(ui, verificationOffset.value, startBlurAnimation.value) {
        // The latch is checked first and is never reset here, so the glow starts at most once per
        // remembered state, even if ui changes later.
        if (animationQueued.value) {
            return@LaunchedEffect
        }

        if (verificationOffset.value == null) {
            return@LaunchedEffect
        }

        if (!startBlurAnimation.value) {
            return@LaunchedEffect
        }

        if (ui !is DAppActionUIItem.AnalyzingStatusUI.Simulating && ui != null) {
            animationQueued.value = true

            withFrameNanos {
                blurColor.value = ui.blurColor!!
                isAnimating.value = true
            }
        }
    }

    // Remembered once, so the lambdas keep their identity across recompositions while still
    // reading the current state holders.
    val handlers = remember {
        RisingGlowHandlers(
            onReceivedPositionStatus = { offset ->
                if (!animationQueued.value) {
                    // Only a change in y replaces the offset, so repeated reports at the same
                    // height, or changes only in x, don't restart the effect.
                    if (verificationOffset.value?.y != offset.y) {
                        verificationOffset.value = offset
                    }
                }
            },
            onAnimatedButton = {
                startBlurAnimation.value = true
            },
            onTopYChanged = {
                if (!animationQueued.value) {
                    topY.floatValue = it
                }
            },
        )
    }

    return state to handlers
}
