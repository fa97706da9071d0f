package io.dalledor.android.ui.accounts.export

import io.dalledor.android.core.ui.base.legacy.MvpView

/**
 * View contract for the export sheet, fed by the presenter.
 */
interface ExportWalletsMvpView : MvpView {

    /**
     * Update link field with [link].
     */
    fun updateLink(link: String)

}
