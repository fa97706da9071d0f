/*
 * Reports wallets still flagged for manual backup, both as a live count and as a one-off snapshot
 * grouped by container.
 */
package io.dalledor.android.domain.wallet.management.useCases.backup

import io.reactivex.Flowable
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.repository.AccountRepository
import javax.inject.Inject

open class GetNotBackedUpWalletsInteractor @Inject constructor(
    private val accountRepository: AccountRepository
) {
    /**
     * Several addresses can share one wallet, so wallets are deduplicated by containerId before
     * counting; for example, three addresses on two containers with one container flagged give 1.
     */
    fun getNoBackupWalletsSize(): Flowable<Int> {
        return accountRepository.observeWalletAddresses().map { accounts ->
            accounts.map {
                it.wallet
            }.distinctBy { it?.containerId }.count { it?.shouldMakeManualBackup == true }
        }
    }

    fun getNoBackupsWallets(): Map<String, List<AddressName>> {
        return accountRepository.allAccounts.mapNotNull {
            if (it.wallet?.shouldMakeManualBackup == true) {
                it
            } else null
        }.groupBy { it.wallet!!.containerId }
    }
}
