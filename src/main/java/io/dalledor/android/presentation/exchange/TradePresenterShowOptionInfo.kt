/*
 * Forwards an Int option value to the presenter's showOptionInfo.
 */
package io.dalledor.android.presentation.exchange

class TradePresenterShowOptionInfo(private val tradePresenter: TradePresenter<*>) : Function1<Int,Unit> {
    override fun invoke(p1: Int) = tradePresenter.showOptionInfo(p1)
}
