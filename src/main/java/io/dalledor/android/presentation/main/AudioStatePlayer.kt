/*
 * Turns an optional audio state into a view command: null releases the player and any other state
 * is played. The extension builds a new wrapper on each call.
 */
package io.dalledor.android.presentation.main

import io.dalledor.android.ui.main.MainMvpView
import io.dalledor.android.ui.util.AppAudioPlayerStateHolder

private class AudioStatePlayer(private val mvpView: MainMvpView) {
    fun onAudioState(state: AppAudioPlayerStateHolder.AudioState?) {
        when (state) {
            null -> mvpView.releasePlayer()
            else -> mvpView.playAudio(state)
        }
    }
}

internal fun MainMvpView.updateAudioPlayer(state: AppAudioPlayerStateHolder.AudioState?) =
    AudioStatePlayer(this).onAudioState(state)
