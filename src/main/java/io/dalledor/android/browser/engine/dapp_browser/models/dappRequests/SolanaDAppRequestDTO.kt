/*
 * Models the requests a Solana dApp can make of the wallet as a closed set of immutable cases,
 * each carrying the method id of its call, so a `when` over them can cover every variant.
 */
package io.dalledor.android.browser.engine.dapp_browser.models.dappRequests

import io.dalledor.android.core.transactions.SolanaTransaction
import io.dalledor.api.chain.ChainNamespace

/**
 * No subclass passes a namespace, so chainNamespace is always SOLANA for every request.
 */
sealed class SolanaDAppRequestDTO(override val chainNamespace: ChainNamespace = ChainNamespace.SOLANA): AnyDAppRequestDTO {
  data class Connect(override val methodId: Long) : SolanaDAppRequestDTO(), AnyAccountsRequestsDTO
  data class Disconnect(override val methodId: Long) : SolanaDAppRequestDTO()
  data class SignMessage(override val methodId: Long, val message: String) :
    SolanaDAppRequestDTO(), AnySignMessageRequestDTO
  /**
   * As a data class, two requests are equal only when methodId, transaction and send all match.
   */
  data class SignTransaction(override val methodId: Long, override val transaction: SolanaTransaction, val send: Boolean) :
    SolanaDAppRequestDTO(), AnySignTransactionRequestDTO
}
