/*
 * Converts account records into UI accounts by passing them and the isHidden flag to
 * AccountMapper.
 */
package io.dalledor.android.core.data.repository

import io.dalledor.android.core.data.model.mappers.AccountMapper
import io.dalledor.android.core.data.model.ui.Account
import io.dalledor.android.data.local.legacy.models.AccountTmpDTO

internal object MyAccountsMapper : Function2<List<AccountTmpDTO>, Boolean, List<Account>> {
    /**
     * This object neither filters nor reorders the list; AccountMapper alone shapes the result.
     */
    override fun invoke(accountDtoList: List<AccountTmpDTO>, isHidden: Boolean) =
        AccountMapper.mapAccountTmpToEntity(accountDtoList, isHidden)
}
