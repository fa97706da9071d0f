/*
 * Plays a one-shot success or error sound when the result flags change, after a fixed delay. A
 * single MediaPlayer is kept in remembered state across recompositions. Each flag change releases
 * the previous player before creating a new one, and leaving composition releases the last one.
 */
package io.dalledor.android.feature.send.transaction.presentation.components

import android.media.MediaPlayer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.send.transaction.R

import kotlinx.coroutines.delay

/**
 * Delay in milliseconds, applied on every flag change before a sound starts.
 */
const val DELAY_TO_SYNC_WITH_ANIMATIONS = 500L

@Composable
fun SendTransactionSoundPlayer(isSuccess: Boolean, isError: Boolean) {
    val context = LocalContext.current
    val mediaPlayerState = remember { mutableStateOf<MediaPlayer?>(null) }

    // Keyed on both flags, so any change cancels a pending run, including its delay, and restarts
    // it.
    LaunchedEffect(isSuccess, isError) {
        mediaPlayerState.value?.release()
        delay(DELAY_TO_SYNC_WITH_ANIMATIONS)

        // Success wins when both flags are true; when neither is set, nothing plays.
        val soundResId = when {
            isSuccess -> R.raw.success_sound
            isError -> R.raw.error_sound
            else -> return@LaunchedEffect
        }

        // A failed create yields null, and the safe call then skips start.
        mediaPlayerState.value = MediaPlayer.create(context, soundResId)
        mediaPlayerState.value?.start()
    }

    // The Unit key registers this once; it releases whichever player is current at disposal.
    DisposableEffect(Unit) {
        onDispose {
            mediaPlayerState.value?.release()
        }
    }
}

@ComponentPreview
@Composable
private fun SendTransactionSoundPlayerPreview() {
    DalledorTheme {
        SendTransactionSoundPlayer(isSuccess = true, isError = false)
    }
}
