/*
 * Converts observed account records into UI accounts by delegating to AccountMapper with the
 * isHidden flag.
 */
package io.dalledor.android.core.data.repository

import io.dalledor.android.core.data.model.mappers.AccountMapper
import io.dalledor.android.core.data.model.ui.Account
import io.dalledor.android.data.local.legacy.models.AccountTmpDTO

internal object ObserveAccountsMapper : Function2<List<AccountTmpDTO>, Boolean, List<Account>> {
    /**
     * The result is whatever AccountMapper returns for this list and flag.
     */
    override fun invoke(accountDtoList: List<AccountTmpDTO>, isHidden: Boolean) =
        AccountMapper.mapAccountTmpToEntity(accountDtoList, isHidden)
}
