/*
 * Shares the latest captcha state. A replay of one lets each new collector receive the most recent
 * emission at once.
 */
package io.dalledor.android.data.zpi.net

import kotlinx.coroutines.flow.MutableSharedFlow

class ZpiCloudflareStateHolder {

    data class CloudflareState(val isNeededToShowCaptcha: Boolean, val url: String)

    val cloudflareState = MutableSharedFlow<CloudflareState>(replay = 1)

    suspend fun emit(state: CloudflareState) {
        cloudflareState.emit(state)
    }
}
