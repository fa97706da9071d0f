/*
 * Error callback that passes any throwable on to the wrapped ErrorHandler.
 */
package io.dalledor.android.feature.send.asset.presentation

import io.dalledor.utils.ErrorHandler

class SetUpInputListenerErrorHandler(
    private val receiver: ErrorHandler
) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        receiver.proceed(e)
    }
}
