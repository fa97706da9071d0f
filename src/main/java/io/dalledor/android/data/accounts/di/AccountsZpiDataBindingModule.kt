/*
 * Makes AccountsZpiRepository injectable by binding it to AccountsZpiRepositoryImpl. It also
 * includes AccountsZpiApiServiceBindingModule, so installing this module brings in the
 * AccountsZpiService provider too.
 */
package io.dalledor.android.data.accounts.di

import dagger.Binds
import dagger.Module
import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.data.accounts.repository.AccountsZpiRepository
import io.dalledor.android.data.accounts.repository.AccountsZpiRepositoryImpl

@Module(
    includes = [
        AccountsZpiApiServiceBindingModule::class,
    ],
)
abstract class AccountsZpiDataBindingModule {
    /**
     * PerApplication scoping means one implementation instance is reused for every injection
     * within that component.
     */
    @PerApplication
    @Binds
    internal abstract fun bindAccountsZpiRepository(repository: AccountsZpiRepositoryImpl): AccountsZpiRepository
}
