package io.dalledor.android.core.ui.utils

/**
 * Contract through which a screen provides a listener
 * for the bottom offset of the app audio player.
 */
interface AppAudioPlayerBottomOffsetListener {

    /**
     * App Audio Player bottom offset listener
     */
    val bottomOffsetListener: (Int) -> Unit
}
