/*
 * Contract the add-wallet bottom sheet fulfils, so its presenter can report results and close it.
 */
package io.dalledor.android.ui.portfolio.bottomsheet

import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.ui.base.legacy.MvpView

interface AddWalletBottomSheetMvpView : MvpView {
    fun notifyWalletSuccessfullyAdded(account: AddressName)
    fun notifyOnWalletAddedFailure(throwable: Throwable)
    fun dismiss()
}
