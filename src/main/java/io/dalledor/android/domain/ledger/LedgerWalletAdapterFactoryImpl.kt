/*
 * Creates a Ledger-backed WalletAdapter for one account address. provide looks up the stored
 * Ledger device for that address and parses the derivation path string into a DerivationPath. It
 * then hands both to LedgerWalletAdapter, together with the given Web3 client and the injected
 * nonce use case, chain provider and NFT repository. Each call builds a new adapter, and the
 * factory keeps no state between calls.
 */
package io.dalledor.android.domain.ledger

import io.dalledor.android.core.domain.interactor.common.adapters.LedgerWalletAdapterFactory
import io.dalledor.android.core.domain.interactor.common.adapters.WalletAdapter
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.GetTransactionNonceUseCase
import io.dalledor.android.data.web3.Web3Client
import io.dalledor.android.domain.chains.common.EvmTradingChainProvider
import io.dalledor.android.domain.dna.repository.DnaNftRepository
import io.dalledor.android.domain.ledger.model.DerivationPathFactory
import io.dalledor.android.domain.ledger.repository.DeviceRepository

import javax.inject.Inject

class LedgerWalletAdapterFactoryImpl @Inject constructor(
    private val getTransactionNonceUseCase: GetTransactionNonceUseCase,
    private val deviceRepository: DeviceRepository,
    private val evmTradingChainProvider: EvmTradingChainProvider,
    private val dnaNftRepository: DnaNftRepository,
) : LedgerWalletAdapterFactory {

    override fun provide(
        web3Client: Web3Client,
        address: String,
        derivationPath: String,
    ): WalletAdapter {
        // The device lookup is keyed by the same address that is later passed as
        // reauthenticateAddress, so the adapter's device and re-authentication target refer to one
        // account.
        val ledgerDevice = deviceRepository.getLedgerDeviceByAccountAddress(address)
        // The string is parsed on every call. Whether a malformed path throws or is tolerated
        // depends on DerivationPathFactory.fromString.
        val path = DerivationPathFactory.fromString(derivationPath)
        return LedgerWalletAdapter(
            web3Client = web3Client,
            ledgerDevice = ledgerDevice,
            derivationPath = path,
            evmTradingChainProvider = evmTradingChainProvider,
            dnaNftRepository = dnaNftRepository,
            reauthenticateAddress = address,
            getTransactionNonceUseCase = getTransactionNonceUseCase,
        )
    }
}
