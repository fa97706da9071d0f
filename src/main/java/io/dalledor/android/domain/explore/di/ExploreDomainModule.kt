/*
 * Tells Dagger which internal implementation to supply for each explore use case interface. Each
 * method is an abstract @Binds declaration, so Dagger needs no factory body. Wherever the
 * interface is requested, Dagger hands out the implementation class, built through its @Inject
 * constructor. Because the implementations are internal, other modules see only the public
 * interfaces.
 */
package io.dalledor.android.domain.explore.di

import dagger.Binds
import dagger.Module
import io.dalledor.android.domain.explore.usecase.DismissMintUseCase
import io.dalledor.android.domain.explore.usecase.DismissMintUseCaseImpl
import io.dalledor.android.domain.explore.usecase.GetExploreSectionItemsUseCase
import io.dalledor.android.domain.explore.usecase.GetExploreSectionItemsUseCaseImpl
import io.dalledor.android.domain.explore.usecase.GetExploreSectionsUseCase
import io.dalledor.android.domain.explore.usecase.GetExploreSectionsUseCaseImpl
import io.dalledor.android.domain.explore.usecase.GetMintForYouDetailsUseCase
import io.dalledor.android.domain.explore.usecase.GetMintForYouDetailsUseCaseImpl
import io.dalledor.android.domain.explore.usecase.GetQuestByIdUseCase
import io.dalledor.android.domain.explore.usecase.GetQuestByIdUseCaseImpl
import io.dalledor.android.domain.explore.usecase.RestoreMintUseCase
import io.dalledor.android.domain.explore.usecase.RestoreMintUseCaseImpl
import io.dalledor.android.domain.explore.usecase.SetDefaultAccountForDAppBrowserIfExclusiveMintUseCase
import io.dalledor.android.domain.explore.usecase.SetDefaultAccountForDAppBrowserIfExclusiveMintUseCaseImpl
import io.dalledor.android.domain.explore.usecase.SetDefaultAccountForExclusiveMintUseCase
import io.dalledor.android.domain.explore.usecase.SetDefaultAccountForExclusiveMintUseCaseImpl

@Module
internal abstract class ExploreDomainModule {
    @Binds
    internal abstract fun bindGetExploreSectionItemsUseCase(usecase: GetExploreSectionItemsUseCaseImpl): GetExploreSectionItemsUseCase

    @Binds
    internal abstract fun bindGetExploreSectionsUseCase(usecase: GetExploreSectionsUseCaseImpl): GetExploreSectionsUseCase

    @Binds
    internal abstract fun bindSetDefaultAccountForDAppBrowserIfExclusiveMintUseCase(usecase: SetDefaultAccountForDAppBrowserIfExclusiveMintUseCaseImpl): SetDefaultAccountForDAppBrowserIfExclusiveMintUseCase

    @Binds
    internal abstract fun bindSetDefaultAccountForExclusiveMintUseCase(usecase: SetDefaultAccountForExclusiveMintUseCaseImpl): SetDefaultAccountForExclusiveMintUseCase

    @Binds
    internal abstract fun provideDismissMintUseCase(usecase: DismissMintUseCaseImpl): DismissMintUseCase

    @Binds
    internal abstract fun provideGetMintForYouDetailsUseCase(usecase: GetMintForYouDetailsUseCaseImpl): GetMintForYouDetailsUseCase

    @Binds
    internal abstract fun provideGetQuestByIdUseCase(usecase: GetQuestByIdUseCaseImpl): GetQuestByIdUseCase

    @Binds
    internal abstract fun provideRestoreMintUseCase(usecase: RestoreMintUseCaseImpl): RestoreMintUseCase
}
