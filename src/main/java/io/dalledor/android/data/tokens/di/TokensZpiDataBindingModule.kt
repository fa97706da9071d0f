/*
 * Binds TokensRepositoryImpl as the single application-scoped TokensRepository; including
 * TokensZpiApiServiceBindingModule brings its TokensZpiService binding into any component that
 * installs this module.
 */
package io.dalledor.android.data.tokens.di

import dagger.Binds
import dagger.Module
import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.data.tokens.TokensRepository
import io.dalledor.android.data.tokens.TokensRepositoryImpl

@Module(includes = [TokensZpiApiServiceBindingModule::class])
abstract class TokensZpiDataBindingModule {

    @Binds
    @PerApplication
    internal abstract fun bindTokensZpiRepository(
        repository: TokensRepositoryImpl,
    ): TokensRepository
}
