/*
 * Converts account records into UI accounts through AccountMapper, in the same way as the other
 * account mappers in this package.
 */
package io.dalledor.android.core.data.repository

import io.dalledor.android.core.data.model.mappers.AccountMapper
import io.dalledor.android.core.data.model.ui.Account
import io.dalledor.android.data.local.legacy.models.AccountTmpDTO

/**
 * Maps one list of Accounts to another(into UI convenient format).
 */
internal object MyAndProviderEvmAccountsMapper : Function2<List<AccountTmpDTO>, Boolean, List<Account>> {
    /**
     * Both arguments go straight to AccountMapper; an empty list is handed on as it is.
     */
    override fun invoke(accountList: List<AccountTmpDTO>, isHidden: Boolean) =
        AccountMapper.mapAccountTmpToEntity(accountList, isHidden)
}
