/*
 * Wraps the repository's private-key decryption for a single address in an Observable.
 */
package io.dalledor.android.domain.wallet.management.useCases.backup

import io.reactivex.Observable
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.domain.interactor.common.BaseAddressInteractor
import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepository
import javax.inject.Inject

class ExportPrivateKeyInteractor @Inject constructor(
    val walletPrivateRepository: WalletPrivateRepository,
    accountRepository: AccountRepository
): BaseAddressInteractor(accountRepository
) {

    /**
     * fromCallable defers decryption until subscription, and it runs on whichever scheduler the
     * subscriber chooses; an exception from the repository arrives as onError.
     */
    fun export(address: String, privateData: ByteArray): Observable<ByteArray> {
        return Observable.fromCallable {
            walletPrivateRepository.decryptPrivateKey(address, privateData)
        }
    }
}
