/*
 * Dagger module that maps each HistoryUseCases interface to its Impl class, so injecting an
 * interface yields the constructor-injected implementation. Binds only connects types; each Impl
 * gets its repositories through its own Inject constructor. None of the Impl classes declares a
 * scope, so each injection creates a fresh instance.
 */
package io.dalledor.android.domain.history.di

import dagger.Binds
import dagger.Module

import io.dalledor.android.domain.history.useCase.DeleteAllPendingTransactionsUseCaseImpl
import io.dalledor.android.domain.history.useCase.FetchActionDetailsUseCaseImpl
import io.dalledor.android.domain.history.useCase.FetchHistoryFeedUseCaseImpl
import io.dalledor.android.domain.history.useCase.GetCachedHistoryFeedUseCaseImpl
import io.dalledor.android.domain.history.useCase.GetMyWalletsActivitiesUseCaseImpl
import io.dalledor.android.domain.history.useCase.HistoryUseCases

@Module
internal abstract class HistoryDomainModule {

    @Binds
    internal abstract fun bindFetchActionDetailsUseCase(
        useCase: FetchActionDetailsUseCaseImpl
    ): HistoryUseCases.FetchActionDetailsUseCase

    @Binds
    internal abstract fun bindDeleteAllPendingTransactionsUseCase(
        useCase: DeleteAllPendingTransactionsUseCaseImpl
    ): HistoryUseCases.DeleteAllPendingTransactionsUseCase

    @Binds
    internal abstract fun bindFetchHistoryFeedUseCase(
        useCase: FetchHistoryFeedUseCaseImpl
    ): HistoryUseCases.FetchHistoryFeedUseCase

    /**
     * Provides the cached-feed use case, which GetMyWalletsActivitiesUseCaseImpl reads from when
     * there is no internet.
     */
    @Binds
    internal abstract fun bindGetHistoryFirstPageUseCase(
        useCase: GetCachedHistoryFeedUseCaseImpl
    ): HistoryUseCases.GetCachedHistoryFeedUseCase

    /**
     * GetMyWalletsActivitiesUseCaseImpl takes the fetch and cached bindings above as Lazy, so this
     * binding needs both of them in the graph.
     */
    @Binds
    internal abstract fun bindGetMyWalletsActivitiesUseCase(
        useCase: GetMyWalletsActivitiesUseCaseImpl
    ): HistoryUseCases.GetMyWalletsActivitiesUseCase
}
