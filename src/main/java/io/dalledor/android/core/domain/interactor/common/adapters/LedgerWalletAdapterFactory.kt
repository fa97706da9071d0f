/*
 * Declares a factory building a WalletAdapter for a given address and derivation path.
 */
package io.dalledor.android.core.domain.interactor.common.adapters

import io.dalledor.android.data.web3.Web3Client

interface LedgerWalletAdapterFactory {

    fun provide(web3Client: Web3Client, address: String, derivationPath: String): WalletAdapter
}
