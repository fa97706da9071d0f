/*
 * Signs a message as an EVM personal-sign request for a given address. It looks up the account's
 * public info and wraps it with the address in an AccountProvider. It then asks the factory for a
 * wallet adapter and returns that adapter's signature stream.
 */
package io.dalledor.android.core.domain.interactor.wallet.dapp_requests.proposal

import io.reactivex.Observable
import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.domain.interactor.common.AccountProvider
import io.dalledor.android.core.domain.interactor.common.WalletAdapterFactory
import io.dalledor.wallet.core.models.SignInput
import javax.inject.Inject

class DappSessionInfoProposalInteractor @Inject constructor(
    private val walletAdapterFactory: WalletAdapterFactory,
    private val accountRepository: AccountRepository
) {
    fun signMessage(
        address: String,
        message: String,
        privateData: ByteArray,
        provider: MobileWalletProvider
    ): Observable<String> {
        val accountPublicInfo = accountRepository.getAccountPublicInfo(address)
        // Anonymous provider that returns the caller's address and the account looked up above,
        // both fixed for this one call.
        val accountPublicInfoProvider = object : AccountProvider {
            override val address: String
                get() = address
            override val account: AddressName
                get() = accountPublicInfo
        }

        // Only Dalledor and Ledger providers are listed as allowed for this adapter.
        val walletAdapter = walletAdapterFactory.create(
            provider,
            listOf(MobileWalletProvider.Dalledor, MobileWalletProvider.Ledger),
            accountPublicInfoProvider,
            accountPublicInfo
        )

        // The message is turned into bytes with Kotlin's default UTF-8 charset, and privateData
        // goes to the adapter as given.
        return walletAdapter.signEvmMessage(
            SignInput.PersonalSign(message.toByteArray()),
            privateData
        )
    }
}
