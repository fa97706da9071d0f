/*
 * Identity function on Boolean that returns the given flag unchanged.
 */
package io.dalledor.android.presentation.exchange

object TradePresenterInputData : Function1<Boolean,Boolean>{
    override fun invoke(it: Boolean) = it
}
