/*
 * Turns the import container's state into the UI state the screen renders; the container view
 * model hands it to its base class as the mapper.
 */
package io.dalledor.android.ui.feature.ledger.importing.mapper

import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.ui.feature.ledger.importing.presentation.ImportLedgerAccountContainerAction
import io.dalledor.android.ui.feature.ledger.importing.state.ImportLedgerAccountContainerState
import io.dalledor.android.ui.feature.ledger.importing.state.ImportLedgerAccountContainerUIState

class ImportLedgerAccountUIStateMapper :
    UIMapper<ImportLedgerAccountContainerState, ImportLedgerAccountContainerUIState, ImportLedgerAccountContainerAction> {

    override suspend operator fun invoke(
        state: ImportLedgerAccountContainerState,
        actionHandler: (ImportLedgerAccountContainerAction) -> Unit
    ): ImportLedgerAccountContainerUIState {
        // The button is enabled once at least one address is selected. One address gives true and
        // an empty list gives false, which matches the empty-selection guard in importClicked.
        return ImportLedgerAccountContainerUIState(
            isContinueButtonEnabled = state.selectedLedgerAddresses.isNotEmpty()
        )
    }
}
