/*
 * Models the requests a dapp can send as a closed set of three data-class variants: an Ethereum
 * transaction, a message to sign, and a request to add a chain. Each variant passes its id,
 * session key and mutable isShown flag to the shared base, and also carries the account address
 * and dapp details, so a when over the sealed type can cover every case.
 */
package io.dalledor.android.core.domain.wc.server.models

import io.dalledor.android.api.wc.WCSessionKey
import io.dalledor.android.core.domain.model.DappActionEvent
import io.dalledor.android.core.domain.model.DappInfo
import io.dalledor.android.core.domain.wc.server.models.ethereum.WCEthereumSignMessage
import io.dalledor.android.core.domain.wc.server.models.ethereum.WCEthereumTransaction
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.api.chain.ChainCode

/**
 * Each subclass overrides all three properties with its own constructor parameters, so reads and
 * writes go to the subclass's fields, and these defaults are never used.
 */
sealed class WCRequestInfo(
    open val id: Long = 0,
    open var isShown: Boolean = false,
    open val wcSessionKey: WCSessionKey
) {
    /**
     * isShown is a constructor property, so it takes part in equals and hashCode, and flipping it
     * makes an instance unequal to an otherwise identical copy.
     */
    data class WCTransactionInfo(
        override val id: Long,
        override val wcSessionKey: WCSessionKey,
        val address: String,
        val dappInfo: DappInfo,
        val transaction: WCEthereumTransaction,
        val type: DappActionEvent.DappTransactionEvent.Type,
        val chainCode: ChainCode,
        override var isShown: Boolean = false,
    ): WCRequestInfo(id, isShown, wcSessionKey)

    data class WCSignMessageInfo(
        override val id: Long,
        override val wcSessionKey: WCSessionKey,
        val address: String,
        val dappInfo: DappInfo,
        val message: WCEthereumSignMessage,
        val chainCode: ChainCode,
        override var isShown: Boolean = false,
    ) : WCRequestInfo(id, isShown, wcSessionKey)

    /**
     * This variant has no chainCode, because chainInfo describes the chain itself.
     */
    data class WCAddChainRequestInfo(
        override val id: Long,
        override val wcSessionKey: WCSessionKey,
        val address: String,
        val dappInfo: DappInfo,
        val chainInfo: ChainInfo,
        override var isShown: Boolean = false
    ): WCRequestInfo(id, isShown, wcSessionKey)
}
