package io.dalledor.android.core.data.repository

import io.dalledor.android.core.domain.mapper.AddressNameMapper
import io.dalledor.android.data.local.legacy.models.AccountTmpDTO

/**
 * Keeps only accounts whose address can support dapp connection.
 */
internal object EligibleDappWalletsFilter : Function1<List<AccountTmpDTO>, List<AccountTmpDTO>> {
    /**
     * Eligibility is decided by the address alone; other account fields play no part.
     */
    override fun invoke(account: List<AccountTmpDTO>) =
        account.filter {
            with(AddressNameMapper) { it.address.isEligibleForDappConnection() }
        }
}
