/*
 * Side-effect type for the container view model; it carries no data.
 */
package io.dalledor.android.ui.feature.ledger.importing.presentation

import io.dalledor.android.core.arch.SideEffect

class ImportLedgerAccountContainerSideEffect : SideEffect
