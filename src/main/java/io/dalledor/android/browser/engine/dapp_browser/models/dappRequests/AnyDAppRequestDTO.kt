package io.dalledor.android.browser.engine.dapp_browser.models.dappRequests

import io.dalledor.api.chain.ChainNamespace

/**
 * Sealed root of request-specific DAppRequestDTOs
 */
sealed interface AnyDAppRequestDTO {
    /**
     * Request specific namespace
     * @see io.dalledor.api.chain.ChainNamespace
     */
    val chainNamespace: ChainNamespace

    /**
     * Request specific methodId
     */
    val methodId: Long
}
