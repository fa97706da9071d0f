/*
 * Lists the user actions the container view model handles: going back, switching the derivation
 * path option, and starting the import.
 */
package io.dalledor.android.ui.feature.ledger.importing.presentation

import io.dalledor.android.core.arch.Action
import io.dalledor.android.domain.ledger.LedgerDerivationPathOption

sealed class ImportLedgerAccountContainerAction : Action {

    object BackClicked : ImportLedgerAccountContainerAction()

    class DerivationPathChanged(val type: LedgerDerivationPathOption) :
        ImportLedgerAccountContainerAction()

    object ImportClicked : ImportLedgerAccountContainerAction()
}
