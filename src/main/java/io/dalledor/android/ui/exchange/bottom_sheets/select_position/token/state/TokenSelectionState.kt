/*
 * Immutable token selection input: the section data and selected id may each be null, while the
 * chain code is always set.
 */
package io.dalledor.android.ui.exchange.bottom_sheets.select_position.token.state

import io.dalledor.android.core.arch.State
import io.dalledor.android.core.domain.interactor.exchange.settings.TokenSectionData
import io.dalledor.api.chain.ChainCode

class TokenSelectionState(
    val tokenSectionData: TokenSectionData?,
    val selectedId: String?,
    val selectedChainCode: ChainCode,
    val isBalanceHidden: Boolean
) : State
