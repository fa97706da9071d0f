/*
 * A no-argument callback that asks the presenter to show the bottom sheet on why a transaction is
 * not free.
 */
package io.dalledor.android.presentation.exchange

class TradePresenterShowWhyNotFreeSheet(private val tradePresenter: TradePresenter<*>) : Function0<Unit> {
    override fun invoke() = tradePresenter.showWhyTransactionIsNotFreeBottomSheet()
}
