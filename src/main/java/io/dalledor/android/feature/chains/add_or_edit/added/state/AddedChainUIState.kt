/*
 * Immutable UI state that pairs the editable chain fields with a button label; without arguments,
 * both start as empty defaults.
 */
package io.dalledor.android.feature.chains.add_or_edit.added.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable
import io.dalledor.android.domain.chains.model.ChainInfoEditableData

@ComposeImmutable
data class AddedChainUIState(
    val chainInfoEditableData: ChainInfoEditableData = ChainInfoEditableData(),
    val buttonTitle: String = "",
) : UIState
