/*
 * Defines the EVM dApp requests as one sealed hierarchy. Each subtype gets chainNamespace EVM from
 * the base constructor's default. Subtypes that are account, message-signing or
 * transaction-signing requests also implement the matching marker interface, so callers can handle
 * a whole category in one when branch.
 */
package io.dalledor.android.browser.engine.dapp_browser.models.dappRequests

import io.dalledor.android.core.transactions.RawEthTransactionData
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.api.chain.ChainNamespace

sealed class EvmDAppRequestDTO(override val chainNamespace: ChainNamespace = ChainNamespace.EVM) :
    AnyDAppRequestDTO {
    /**
     * chainId is nullable, so a transaction request may arrive without naming its chain.
     */
    data class SignTransaction(
        override val methodId: Long,
        override val transaction: RawEthTransactionData,
        val chainId: String?,
    ) :
        EvmDAppRequestDTO(), AnySignTransactionRequestDTO

    data class Accounts(override val methodId: Long) : EvmDAppRequestDTO(), AnyAccountsRequestsDTO

    /**
     * AddEthereumChain and SwitchEthereumChain implement no marker interface, so only matching on
     * EvmDAppRequestDTO itself reaches them.
     */
    data class AddEthereumChain(
        override val methodId: Long,
        val chainId: String,
        val chainInfo: ChainInfo,
    ) :
        EvmDAppRequestDTO()

    data class SignMessage(override val methodId: Long, val data: String) :
        EvmDAppRequestDTO(), AnySignMessageRequestDTO

    data class SignPersonalMessage(override val methodId: Long, val data: String) :
        EvmDAppRequestDTO(), AnySignMessageRequestDTO

    data class SignTypedMessage(
        override val methodId: Long,
        val data: String,
        val raw: String
    ) : EvmDAppRequestDTO(), AnySignMessageRequestDTO

    data class SwitchEthereumChain(override val methodId: Long, val chainId: String) :
        EvmDAppRequestDTO()
}
