/*
 * A no-argument callback that only writes a debug log line when closing starts.
 */
package io.refiner.ui

import co.touchlab.kermit.Logger

internal object ClosingStartedLogger : () -> Unit {
    override fun invoke() {
        Logger.d {
            "closingStarted"
        }
    }
}
