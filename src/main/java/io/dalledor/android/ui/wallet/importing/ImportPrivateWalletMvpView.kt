/*
 * Declares the callbacks a wallet-import view exposes: the import button state, the progress
 * indicator, the warning visibility and the input text.
 */
package io.dalledor.android.ui.wallet.importing

import io.dalledor.android.core.ui.legacy.base.ListMvpView

interface ImportPrivateWalletMvpView : ListMvpView<String> {
    fun setEnabledImportButton(isEnabled: Boolean)
    fun toggleProgress(show: Boolean)
    fun toggleWarningVisibility(isVisible: Boolean)
    fun updateInput(it: String)
}
