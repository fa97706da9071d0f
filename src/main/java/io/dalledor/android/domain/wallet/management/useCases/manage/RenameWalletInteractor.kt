/*
 * Renames a wallet in one of two stores. When an address is given, the account repository renames
 * it by that address and containerId is ignored; otherwise the private wallet repository renames
 * it by containerId.
 */
package io.dalledor.android.domain.wallet.management.useCases.manage

import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepository

import javax.inject.Inject

class RenameWalletInteractor @Inject constructor(
    private val accountRepository: AccountRepository,
    private val walletPrivateRepository: WalletPrivateRepository
) {

    fun rename(
        containerId: String,
        name: String,
        address: String? = null
    ) {
        // Because address defaults to null, calls that omit it always take the containerId path.
        if (address != null) {
            accountRepository.renameWallet(address, name)
        } else {
            walletPrivateRepository.renameWallet(
                name = name,
                containerId = containerId,
            )
        }
    }

}
