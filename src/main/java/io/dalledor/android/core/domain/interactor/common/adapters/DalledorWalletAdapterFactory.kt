/*
 * Declares a factory that builds a WalletAdapter from an AccountProvider and a Web3Client.
 */
package io.dalledor.android.core.domain.interactor.common.adapters

import io.dalledor.android.core.domain.interactor.common.AccountProvider
import io.dalledor.android.data.web3.Web3Client

interface DalledorWalletAdapterFactory {

    fun create(accountProvider: AccountProvider, web3Client: Web3Client): WalletAdapter
}
