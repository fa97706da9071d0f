/*
 * View for the rename screen, adding back-button handling to the base view.
 */
package io.dalledor.android.ui.accounts.rename

import io.dalledor.android.core.ui.base.legacy.BackButtonListener
import io.dalledor.android.core.ui.base.legacy.MvpView

interface RenameWalletMvpView : MvpView, BackButtonListener
