/*
 * Screen state that wraps the single ChainInfo this screen shows.
 */
package io.dalledor.android.feature.chains.add_or_edit.added.state

import io.dalledor.android.core.arch.State
import io.dalledor.android.domain.chains.model.ChainInfo

data class AddedChainState(val chainInfo: ChainInfo) : State
