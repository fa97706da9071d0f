/*
 * Delegates every Throwable it receives to the given ErrorHandler's proceed without changing it.
 */
package io.dalledor.android.presentation.exchange

import io.dalledor.utils.ErrorHandler

class TradePresenterSubscribeOnStateError(private val presenter: ErrorHandler) : Function1<Throwable,Unit> {
    override fun invoke(p1: Throwable) = presenter.proceed(p1)
}
