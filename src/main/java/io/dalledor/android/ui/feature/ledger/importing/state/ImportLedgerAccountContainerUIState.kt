/*
 * Carries one flag for the view; the continue button starts disabled.
 */
package io.dalledor.android.ui.feature.ledger.importing.state

import io.dalledor.android.core.arch.UIState

data class ImportLedgerAccountContainerUIState(val isContinueButtonEnabled: Boolean = false) : UIState
