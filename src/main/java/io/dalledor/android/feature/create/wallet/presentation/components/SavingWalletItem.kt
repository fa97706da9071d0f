/*
 * Shows a saving-wallet card that swaps a loading title for a success confetti item over a
 * gradient backdrop. The composable remembers the last item its effect has processed. When a new
 * item drops its loading part, composition raises an outgoing flag and the loading title fades
 * out. A keyed effect then clears the flag after a delay, letting the success content appear.
 */
package io.dalledor.android.feature.create.wallet.presentation.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.AnimatedGradientText
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.create.wallet.R
import io.dalledor.android.feature.create.wallet.models.SavingWalletUIItem
import io.dalledor.android.ui.components.items.LoadingUiItem

import kotlinx.coroutines.delay

/**
 * Length in milliseconds of the loading title's fade-out.
 */
private const val FADE_OUT_GRADIENT_DURATION = 700
/**
 * Milliseconds the success item is held back; being shorter than the 700 ms fade, the success item
 * appears about 150 ms before the fade completes.
 */
private const val DURATION_DELAY = 550L

@Composable
internal fun SavingWalletItem(
    modifier: Modifier,
    item: SavingWalletUIItem
) {
    // Only the effect below updates this, so in the first composition after a change it still
    // holds the old item, which is how the loading-to-done transition is detected.
    var previousItem by remember { mutableStateOf<SavingWalletUIItem?>(null) }
    var isAnimatingOut by remember { mutableStateOf(false) }

    // When loading has just finished, hide the loading text and hold back the success item until the fade-out ends.
    val isLoading = if (previousItem?.loadingUiItem != null && item.loadingUiItem == null) {
        if (!isAnimatingOut) {
            isAnimatingOut = true
        }
        false
    } else {
        item.loadingUiItem != null
    }

    // Keyed on item, so a newer item cancels a pending delay and restarts this block, which again
    // compares against the not-yet-updated previousItem.
    LaunchedEffect(item) {
        if (previousItem != item) {
            if (previousItem?.loadingUiItem != null && item.loadingUiItem == null) {
                delay(DURATION_DELAY)
                isAnimatingOut = false
            }
            // Once stored, the transition check above no longer matches and isLoading falls back
            // to whether the current item itself is loading.
            previousItem = item
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Composed first, so the gradient image is drawn behind the column.
        Box(
            modifier = Modifier
                .align(Alignment.Center)
        ) {
            Image(
                modifier = Modifier
                    .fillMaxWidth(),
                painter = painterResource(R.drawable.ic_gradient_big),
                contentDescription = null,
                contentScale = ContentScale.FillWidth
            )
        }

        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AnimatedVisibility(
                visible = isLoading,
                enter = EnterTransition.None,
                exit = fadeOut(
                    animationSpec = tween(
                        durationMillis = FADE_OUT_GRADIENT_DURATION,
                        delayMillis = 0,
                        easing = LinearOutSlowInEasing
                    )
                )
            ) {
                // During the fade item.loadingUiItem is already null, so the old item's title is
                // reused to keep text on screen while it fades; with no previous item, the current
                // one is used.
                val loadingItem = previousItem?.loadingUiItem ?: item.loadingUiItem
                loadingItem?.let { loadingItem ->
                    AnimatedGradientText(
                        modifier = Modifier.fillMaxWidth(),
                        text = loadingItem.title,
                        textStyle = DalledorTheme.typography.titleAccent
                    )
                }
            }

            // Hides the success content from the composition that saw loading end until the
            // effect's delay finishes.
            if (!isAnimatingOut) {
                item.successfulUIItem?.let { successItem ->
                    SuccessfulConfettiItem(
                        modifier = Modifier.fillMaxWidth(),
                        successfulUIItem = successItem
                    )
                }
            }
        }
    }
}

/**
 * Renders only the loading state, with no success item.
 */
@ComponentPreview
@Composable
private fun SavingWalletItemPreview() {
    DalledorTheme {
        SavingWalletItem(
            modifier = Modifier,
            item = SavingWalletUIItem(
                loadingUiItem = LoadingUiItem(title = "Saving wallet"),
                successfulUIItem = null
            )
        )
    }
}
