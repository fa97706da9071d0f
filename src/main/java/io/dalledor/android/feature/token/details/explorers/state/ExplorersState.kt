/*
 * Domain-level state for the explorers feature. The token id and nullable account address are set
 * at creation, while the token entity and the chain map start empty.
 */
package io.dalledor.android.feature.token.details.explorers.state

import io.dalledor.android.core.arch.State
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.tokens.models.TokenEntity

data class ExplorersState(
    val tokenId: String,
    val accountAddress: String?,
    val tokenEntity: TokenEntity? = null,
    val tokenImplChainsMap: Map<String, ChainInfo> = emptyMap()
) : State
