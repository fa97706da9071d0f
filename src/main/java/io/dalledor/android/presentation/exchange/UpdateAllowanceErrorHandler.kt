/*
 * Passes each received Throwable on, unchanged, to the wrapped ErrorHandler's proceed method.
 */
package io.dalledor.android.presentation.exchange

import io.dalledor.utils.ErrorHandler

internal class UpdateAllowanceErrorHandler(
    private val handler: ErrorHandler,
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        handler.proceed(e)
    }
}
