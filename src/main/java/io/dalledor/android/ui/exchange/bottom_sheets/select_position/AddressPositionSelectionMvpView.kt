/*
 * View contract that adds a single dismiss call to MvpView.
 */
package io.dalledor.android.ui.exchange.bottom_sheets.select_position

import io.dalledor.android.core.ui.base.legacy.MvpView

interface AddressPositionSelectionMvpView : MvpView {
    fun dismiss()
}
