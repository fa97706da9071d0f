/*
 * Lists the calls a presenter uses to drive the backup screen: the word list, back handling, an
 * abort dialog and the loading state.
 */
package io.dalledor.android.ui.wallet.backup

import io.dalledor.android.core.ui.base.legacy.BackButtonListener
import io.dalledor.android.core.ui.legacy.base.ListMvpView
import io.dalledor.android.domain.wallet.management.models.RecoveryData

interface BackupWalletMvpView : ListMvpView<RecoveryData.RecoverWord>, BackButtonListener {
    /**
     * Both callbacks default to no-ops, so a caller can pass only one.
     */
    fun showAbortDialog(positiveActionListener: () -> Unit = {}, negativeActionLister: () -> Unit = {})
    fun updateLoadingState(isLoaded: Boolean)
}
