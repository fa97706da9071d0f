/*
 * An integer callback that writes a debug log line containing the new height.
 */
package io.refiner.ui

import co.touchlab.kermit.Logger

internal object MovingStartedLogger : (Int) -> Unit {
    override fun invoke(newHeight: Int) {
        Logger.d {
            "movingStarted = h:$newHeight"
        }
    }
}
