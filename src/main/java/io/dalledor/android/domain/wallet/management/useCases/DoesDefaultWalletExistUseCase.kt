/*
 * Reports whether a default wallet exists by asking the account repository synchronously on the
 * calling thread.
 */
package io.dalledor.android.domain.wallet.management.useCases

import io.dalledor.android.core.data.repository.AccountRepository
import javax.inject.Inject

class DoesDefaultWalletExistUseCase @Inject constructor(
    private val accountRepository: AccountRepository
) {

    operator fun invoke(): Boolean {
        return accountRepository.doesDefaultWalletExist()
    }
}
