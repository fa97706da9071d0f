/*
 * Maps the DNA use-case and repository implementations to the interfaces callers inject. It also
 * pulls in NetModule so the API service those implementations need is in the same graph.
 */
package io.dalledor.android.domain.dna.di

import dagger.Binds
import dagger.Module
import io.dalledor.android.domain.dna.repository.DnaNftRepository
import io.dalledor.android.domain.dna.repository.DnaNftRepositoryImpl
import io.dalledor.android.domain.dna.useCases.ClaimXpPerksUseCaseImpl
import io.dalledor.android.domain.dna.useCases.DnaUseCasesProvider
import io.dalledor.android.domain.dna.useCases.RecordRegisterWalletsUseCaseUseCaseImpl

@Module(includes = [NetModule::class])
internal abstract class DnaUseCasesBindingModule {

    @Binds
    internal abstract fun bindRegisterWalletUseCase(
        useCase: RecordRegisterWalletsUseCaseUseCaseImpl
    ): DnaUseCasesProvider.RecordRegisterWalletsUseCase

    @Binds
    internal abstract fun bindClaimXpPerks(
        useCase: ClaimXpPerksUseCaseImpl
    ): DnaUseCasesProvider.ClaimXpPerksUseCase

    /**
     * Anything requesting DnaNftRepository receives DnaNftRepositoryImpl.
     */
    @Binds
    internal abstract fun bindDnaRepository(impl: DnaNftRepositoryImpl): DnaNftRepository
}
