/*
 * Maps a chain's namespace to the token contract interface used there: ERC20 on EVM, SPL on
 * Solana, null otherwise.
 */
package io.dalledor.android.feature.trade.common.extension

import io.dalledor.android.core.defi.ContractInterface
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.api.chain.ChainNamespace

internal fun ChainInfo.tokenContractInterface() =
    when (namespace) {
        ChainNamespace.EVM -> ContractInterface.ERC20
        ChainNamespace.SOLANA -> ContractInterface.SPL
        else -> null
    }
