/*
 * Hands any Throwable it receives to the ErrorHandler's proceed, with no handling of its own.
 */
package io.dalledor.android.presentation.exchange

import io.dalledor.utils.ErrorHandler

class TradePresenterButtonStatesError(private val presenter: ErrorHandler) : Function1<Throwable,Unit> {
    override fun invoke(p1: Throwable) = presenter.proceed(p1)
}
