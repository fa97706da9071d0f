/*
 * Converts the account records that remain after the dapp eligibility filter into UI accounts via
 * AccountMapper.
 */
package io.dalledor.android.core.data.repository

import io.dalledor.android.core.data.model.mappers.AccountMapper
import io.dalledor.android.core.data.model.ui.Account
import io.dalledor.android.data.local.legacy.models.AccountTmpDTO

/**
 * Maps one list of Accounts to another(into UI convenient format).
 */
internal object EligibleDappWalletsMapper : Function2<List<AccountTmpDTO>, Boolean, List<Account>> {
    /**
     * isHidden passes straight through to AccountMapper; this object adds no filtering or
     * reordering of its own.
     */
    override fun invoke(accountDtoList: List<AccountTmpDTO>, isHidden: Boolean) =
        AccountMapper.mapAccountTmpToEntity(accountDtoList, isHidden)
}
