/*
 * Holds a single process-wide mutable map from String keys to ChainCode values.
 */
package io.dalledor.android.domain.browser.multitab

import io.dalledor.api.chain.ChainCode

object DappAndSelectedChainInfoStorage {
    val dAppAndChain: MutableMap<String, ChainCode> = mutableMapOf()
}
