/*
 * Passes each Throwable straight to the given ErrorHandler's proceed and adds no logic of its own.
 */
package io.dalledor.android.presentation.exchange

import io.dalledor.utils.ErrorHandler

class TradePresenterCheckAllowanceStatusError(private val tradePresentere:ErrorHandler) : Function1<Throwable,Unit> {
    override fun invoke(p1: Throwable) = tradePresentere.proceed(p1)
}
