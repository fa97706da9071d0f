/*
 * Polls the asset socket state every 2000 ms: while connected it calls onConnect on every tick,
 * not only when the state changes; otherwise it logs and starts a reconnect.
 */
package io.dalledor.android.core.domain.useCase

import javax.inject.Inject
import kotlinx.coroutines.delay
import timber.log.Timber

class MonitorAssetSocketStateAndReconnectIfNeeded @Inject constructor(
    private val connectToAssetSocketUseCase: ConnectToTheAssetSocketUseCase,
    private val isAssetSocketConnectedUseCase: IsAssetSocketConnectedUseCase
) {
    suspend operator fun invoke(onConnect: () -> Unit) {
        repeat(Int.MAX_VALUE) {
            if(isAssetSocketConnectedUseCase()) {
                onConnect()
            } else {
                Timber.d("Asset Socket disconnected, trying to reconnect")
                connectToAssetSocketUseCase()
            }
            // Suspends here, so cancelling the coroutine ends the loop.
            delay(2000)
        }
    }
}
