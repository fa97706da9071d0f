/*
 * Declares storage for the last chain code chosen for transacting, keyed by wallet address and
 * exchange mode.
 */
package io.dalledor.android.domain.chains.prefs.trade

import io.dalledor.api.chain.ChainCode

interface LastUsedChainForTransactingPreference {
    fun getChainCode(walletAddress: String, exchangeMode: String): ChainCode?
    fun setChainCode(walletAddress: String, exchangeMode: String, chainCode: ChainCode)
}
