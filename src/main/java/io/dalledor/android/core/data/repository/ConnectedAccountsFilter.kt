package io.dalledor.android.core.data.repository

import io.dalledor.android.data.local.legacy.models.AccountTmpDTO

/**
 * Keeps only accounts that have a provider, i.e. connected ones.
 */
internal object ConnectedAccountsFilter : Function1<List<AccountTmpDTO>, List<AccountTmpDTO>> {
    /**
     * Accounts with a null provider are dropped; order of the rest is kept.
     */
    override fun invoke(account: List<AccountTmpDTO>) =
        account.filter {
            it.provider != null
        }
}
