/*
 * Wraps an error message string in TradeErrorType.GeneralError and passes it to the presenter's
 * setError.
 */
package io.dalledor.android.presentation.exchange

import io.dalledor.android.core.defi.models.entity.TradeErrorType

class TradePresenterSetupBasicInfoError(private val tradePresenter: TradePresenter<*>) : Function1<String,Unit> {
    override fun invoke(p1: String) = tradePresenter.setError(TradeErrorType.GeneralError(p1))
}
