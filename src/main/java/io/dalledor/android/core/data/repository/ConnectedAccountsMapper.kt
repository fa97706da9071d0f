/*
 * Converts stored account records into UI accounts by delegating to AccountMapper together with
 * the isHidden flag.
 */
package io.dalledor.android.core.data.repository

import io.dalledor.android.core.data.model.mappers.AccountMapper
import io.dalledor.android.core.data.model.ui.Account
import io.dalledor.android.data.local.legacy.models.AccountTmpDTO

internal object ConnectedAccountsMapper : Function2<List<AccountTmpDTO>, Boolean, List<Account>> {
    /**
     * The flag is forwarded unchanged; the output comes entirely from AccountMapper.
     */
    override fun invoke(accountDtoList: List<AccountTmpDTO>, isHidden: Boolean) =
        AccountMapper.mapAccountTmpToEntity(accountDtoList, isHidden)
}
