/*
 * Wraps an ErrorHandler as a plain function so a thrown error is passed to its proceed method.
 */
package io.dalledor.android.feature.send.asset.presentation

import io.dalledor.utils.ErrorHandler

private class ObserveHiddenBalanceErrorHandler(
    private val receiver: ErrorHandler
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        receiver.proceed(error)
    }

}
