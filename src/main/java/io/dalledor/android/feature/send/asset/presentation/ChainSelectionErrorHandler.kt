/*
 * Wraps an error handler as a plain failure callback, forwarding every thrown exception to it.
 */
package io.dalledor.android.feature.send.asset.presentation

import io.dalledor.utils.ErrorHandler

private class ChainSelectionErrorHandler(
    private val errorHandler: ErrorHandler
) : (Throwable) -> Unit {
    override fun invoke(exception: Throwable) = errorHandler.proceed(exception)
}
