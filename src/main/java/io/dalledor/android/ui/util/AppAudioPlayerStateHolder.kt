/*
 * Keeps the latest audio playback state in a StateFlow that starts as null until a state is
 * emitted.
 */
package io.dalledor.android.ui.util

import io.dalledor.api.chain.ChainCode
import kotlinx.coroutines.flow.MutableStateFlow

class AppAudioPlayerStateHolder {
    val audioState = MutableStateFlow<AudioState?>(null)

    /**
     * Passing null clears the state; emitting to a MutableStateFlow does not suspend.
     */
    suspend fun emit(state: AudioState?) = audioState.emit(state)

    data class AudioState(
        val url: String,
        val tokenId: String?,
        val name: String?,
        val contractAddress: String?,
        val chainCode: ChainCode,
        val currentPosition: Long,
        val image: String,
    )
}
