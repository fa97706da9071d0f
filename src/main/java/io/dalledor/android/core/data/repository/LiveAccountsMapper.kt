/*
 * Converts the account records behind a live account list into UI accounts by handing them to
 * AccountMapper.
 */
package io.dalledor.android.core.data.repository

import io.dalledor.android.core.data.model.mappers.AccountMapper
import io.dalledor.android.core.data.model.ui.Account
import io.dalledor.android.data.local.legacy.models.AccountTmpDTO

/**
 * Maps one list of Accounts to another(into UI convenient format).
 */
internal object LiveAccountsMapper : Function2<List<AccountTmpDTO>, Boolean, List<Account>> {
    /**
     * isHidden is passed on unchanged; whatever hiding applies is decided inside AccountMapper.
     */
    override fun invoke(accountDtoList: List<AccountTmpDTO>, isHidden: Boolean) =
        AccountMapper.mapAccountTmpToEntity(accountDtoList, isHidden)
}
