/*
 * Holds the ledger import container's data: which ledger addresses the user has picked and which
 * derivation path option applies.
 */
package io.dalledor.android.ui.feature.ledger.importing.state

import io.dalledor.android.core.arch.State
import io.dalledor.android.domain.ledger.LedgerDerivationPathOption
import io.dalledor.android.domain.ledger.model.LedgerAddressEntity

/**
 * Starts with no addresses selected and the LEDGER_LIVE path option.
 */
data class ImportLedgerAccountContainerState(val selectedLedgerAddresses : List<LedgerAddressEntity> = emptyList(), val pathType : LedgerDerivationPathOption = LedgerDerivationPathOption.LEDGER_LIVE) : State {
}
