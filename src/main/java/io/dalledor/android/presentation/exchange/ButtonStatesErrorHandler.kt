/*
 * Wraps an ErrorHandler as a Throwable consumer, forwarding each error to its proceed method.
 */
package io.dalledor.android.presentation.exchange

import io.dalledor.utils.ErrorHandler

internal class ButtonStatesErrorHandler(
    private val handler: ErrorHandler,
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        handler.proceed(e)
    }
}
