/*
 * View callbacks for showing or clearing an input error and reporting whether it is the main
 * activity.
 */
package io.dalledor.android.ui.importing.address

import io.dalledor.android.core.ui.base.legacy.MvpView

interface InputWalletMvpView : MvpView {
    fun showInputError(message: String?)

    fun clearError()

    fun isNowMainActivity(): Boolean
}
