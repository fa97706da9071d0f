/*
 * Counts an address's membership tokens of one generation by reading its public account info from
 * the repository.
 */
package io.dalledor.android.core.domain.interactor

import io.dalledor.android.core.data.repository.AccountRepository
import javax.inject.Inject

private const val DALLEDOR_GENESIS_COLLECTION = "Dalledor Genesis Collection"
private const val DALLEDOR_DNA_1_0 = "Dalledor DNA 1.0"

class GetDalledorDnaListTokensCountUseCase @Inject constructor(
    private val accountRepository: AccountRepository
) {

    operator fun invoke(address: String): Int {
        // A missing membership record or token list gives 0 rather than null; only tokens whose
        // generation equals "OnePointO" are counted.
        return accountRepository.getAccountPublicInfo(address).membershipDB?.membershipTokenDB?.filter { it.generation == "OnePointO" }?.size ?: 0
    }

}
