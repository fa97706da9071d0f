/*
 * Declares what the transaction settings screen must support: list display and back handling from
 * its parents, returning a chosen quote id, info and rate sheets, slippage error display and
 * clearing focus.
 */
package io.dalledor.android.ui.exchange.settings

import io.dalledor.android.core.ui.base.legacy.BackButtonListener
import io.dalledor.android.core.ui.legacy.base.ListMvpView

interface PriceTrxSettingMvpView : ListMvpView<Any>, BackButtonListener {
    fun returnResult(selectedQuoteId: String?)

    fun showInfo(title: Int, description: Int)

    fun showRateBottomSheet(isPremium: Boolean, isLifetimePremium: Boolean, isFree: Boolean, dalledorFee: String)

    fun showSlippageError(errorText: String)
    fun hideSlippageError()
    fun clearFocus()
}
