/*
 * Error callback that wraps a message String in TradeErrorType.GeneralError and passes it to the
 * presenter's setError.
 */
package io.dalledor.android.presentation.exchange

import io.dalledor.android.core.defi.models.entity.TradeErrorType

import kotlin.jvm.internal.Lambda

internal class BridgePresenterSetupBasicInfoErrorLambda(
    private val presenter: BridgePresenter<*>,
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(p1: String) = presenter.setError(TradeErrorType.GeneralError(p1))
}
