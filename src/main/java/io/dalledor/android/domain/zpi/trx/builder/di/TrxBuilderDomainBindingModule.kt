/*
 * Tells Dagger which implementation backs each transaction builder interface. It includes
 * TrxApiBindingModule so the Retrofit service is in the same graph. Every binding is
 * PerApplication, so each component with that scope keeps one instance.
 */
package io.dalledor.android.domain.zpi.trx.builder.di

import dagger.Binds
import dagger.Module
import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.domain.zpi.trx.builder.repository.TrxBuilderRepository
import io.dalledor.android.domain.zpi.trx.builder.repository.TrxBuilderRepositoryImpl
import io.dalledor.android.domain.zpi.trx.builder.useCases.FetchSwapQuotesUseCaseImpl
import io.dalledor.android.domain.zpi.trx.builder.useCases.GetCachedSwapQuotesUseCaseImpl
import io.dalledor.android.domain.zpi.trx.builder.useCases.TrxBuilderUseCasesProvider

@Module(includes = [TrxApiBindingModule::class])
internal abstract class TrxBuilderDomainBindingModule {

    /**
     * Binds adds no factory code, so FetchSwapQuotesUseCaseImpl must be constructible by Dagger
     * itself, for example through an Inject constructor.
     */
    @Binds
    @PerApplication
    internal abstract fun bindUseCases(usecase: FetchSwapQuotesUseCaseImpl): TrxBuilderUseCasesProvider.FetchSwapQuotesUseCase

    @Binds
    @PerApplication
    internal abstract fun bindGetCachedSwapQuotesUseCaseImpl(usecase: GetCachedSwapQuotesUseCaseImpl): TrxBuilderUseCasesProvider.GetCachedSwapQuotesUseCase

    /**
     * Code that asks for TrxBuilderRepository gets the single scoped TrxBuilderRepositoryImpl.
     */
    @Binds
    @PerApplication
    internal abstract fun bindRepository(trxBuilderRepositoryImpl: TrxBuilderRepositoryImpl): TrxBuilderRepository
}
