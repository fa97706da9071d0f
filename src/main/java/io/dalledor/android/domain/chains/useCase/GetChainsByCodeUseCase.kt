/*
 * Contract for resolving a list of chain codes into chain info entries.
 */
package io.dalledor.android.domain.chains.useCase

import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.api.chain.ChainCode

interface GetChainsByCodeUseCase {
    operator fun invoke(chainCodes: List<ChainCode>): List<ChainInfo>
}
