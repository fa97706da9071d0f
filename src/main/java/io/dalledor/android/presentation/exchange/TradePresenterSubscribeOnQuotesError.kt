/*
 * Sends each Throwable from the quotes stream to the ErrorHandler's proceed, as it is.
 */
package io.dalledor.android.presentation.exchange

import io.dalledor.utils.ErrorHandler

class TradePresenterSubscribeOnQuotesError(private val tradePresenter: ErrorHandler) : Function1<Throwable,Unit> {
    override fun invoke(p1: Throwable) = tradePresenter.proceed(p1)
}
