/*
 * Pairs a tab's dapp connection account with its chain.
 */
package io.dalledor.android.domain.browser.multitab.model

import io.dalledor.api.chain.ChainCode

data class DappConnectionState(
    val accountAddress: String? = null,
    val chainCode: ChainCode,
) {
    /**
     * Connected means only that an address is present.
     */
    val isConnected: Boolean
        get() = accountAddress != null
}
