package io.dalledor.android.domain.wallet.actions.usecase

import io.dalledor.android.core.data.model.ui.Account

/**
 * Returns the user's Dalledor accounts as a list, which may be empty.
 */
interface GetDalledorAccountsUseCase {
    operator fun invoke(): List<Account>
}
