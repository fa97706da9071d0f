/*
 * Hands any error it receives to the injected error handler and does nothing else with it.
 */
package io.dalledor.android.feature.send.asset.presentation

import io.dalledor.utils.ErrorHandler

internal class NonceErrorReporter(
    private val errorHandler: ErrorHandler
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        errorHandler.proceed(error)
    }
}
