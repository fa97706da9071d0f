/*
 * Picks the first account of the list as the default, wrapped in an Optional that is empty when
 * the list is empty.
 */
package io.dalledor.android.data.local.legacy

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import io.dalledor.android.data.local.legacy.models.AccountTmpDTO

private object DefaultAccountToOptional : (List<AccountTmpDTO>) -> Optional<AccountTmpDTO> {
    override fun invoke(accounts: List<AccountTmpDTO>): Optional<AccountTmpDTO> {
        return accounts.firstOrNull().toOptional()
    }
}
