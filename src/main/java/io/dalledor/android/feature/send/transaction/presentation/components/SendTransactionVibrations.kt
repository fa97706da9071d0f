/*
 * Plays haptic feedback for a send-transaction flow. When startVibration becomes true, a six-step
 * rising vibration starts. When startEndVibration becomes true, that vibration is cancelled and,
 * after 500 ms, a single pulse plays. Both vibrators are cancelled when the composable is
 * disposed.
 */
package io.dalledor.android.feature.send.transaction.presentation.components

import android.content.Context
import android.os.Vibrator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.ui.extensions.supportVibratePattern
import io.dalledor.android.core.ui.extensions.vibratorService
import kotlinx.coroutines.delay

@ComponentPreview
@Composable
private fun SendTransactionCenteredContentPreview() {
    DalledorTheme {
    }
}

@Composable
fun SendTransactionVibrations(
    startVibration: Boolean,
    startEndVibration: Boolean
) {
    val context = LocalContext.current
    val startVibrator = context.vibratorService()
    val successVibrator = context.vibratorService()

    // This is keyed on the flag, so it reruns only when the value changes. The helper is not
    // suspending and returns at once, so setting the flag back to false does not stop a pattern
    // that is already playing.
    LaunchedEffect(startVibration) {
        if (startVibration) {
            vibrateIncreasingPattern(context, startVibrator)
        }
    }

    LaunchedEffect(startEndVibration) {
        if (startEndVibration) {
            // The rising pattern is cancelled first so that it does not overlap the success pulse.
            startVibrator.cancel()

            // If the flag turns false or the composable leaves during this delay, the coroutine is
            // cancelled and the success pulse never plays.
            delay(500)
            vibrateSuccessPattern(context, successVibrator)
        }
    }

    // Stop both vibrators when the composable leaves the composition
    DisposableEffect(Unit) {
        onDispose {
            // Cancel any ongoing vibrations
            startVibrator.cancel()
            successVibrator.cancel()
        }
    }
}

/**
 * Vibrates with an increasing pattern - starts weak and gets stronger.
 */
private fun vibrateIncreasingPattern(context: Context, vibrator: Vibrator) {
    // Across the six steps, the second value rises from 0.5 to 1 and the third grows by 50 each
    // time, from 100 to 350.
    supportVibratePattern(
        context = context,
        vibrator = vibrator,
        compositionParams = listOf(
            Triple(1, 0.5f, 100),
            Triple(1, 0.7f, 150),
            Triple(1, 0.8f, 200),
            Triple(1, 0.9f, 250),
            Triple(1, 1f, 300),
            Triple(1, 1f, 350),
        ),
    )
}

/**
 * Vibrates with a success pattern - single, more pronounced vibration.
 */
private fun vibrateSuccessPattern(context: Context, vibrator: Vibrator) {
    supportVibratePattern(
        context = context,
        vibrator = vibrator,
        compositionParams = listOf(
            Triple(1, 1f, 300),
        ),
    )
}
