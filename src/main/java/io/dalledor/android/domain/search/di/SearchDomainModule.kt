/*
 * Tells Dagger which implementation to supply whenever one of ten search use case interfaces or
 * the recents repository interface is injected. Each @Binds method only declares a mapping, and
 * Dagger builds the implementation through that class's own injectable constructor. The class
 * holds no state and is never instantiated, and it takes effect only once a component includes it.
 */
package io.dalledor.android.domain.search.di

import dagger.Binds
import dagger.Module
import io.dalledor.android.domain.search.repositories.SearchRecentsRepository
import io.dalledor.android.domain.search.repositories.SearchRecentsRepositoryImpl
import io.dalledor.android.domain.search.useCases.AddTokenToBrowserRecentListUseCase
import io.dalledor.android.domain.search.useCases.AddTokenToBrowserRecentListUseCaseImpl
import io.dalledor.android.domain.search.useCases.AddWalletToBrowserRecentListUseCase
import io.dalledor.android.domain.search.useCases.AddWalletToBrowserRecentListUseCaseImpl
import io.dalledor.android.domain.search.useCases.DeleteTokenFromBrowserRecentListUseCase
import io.dalledor.android.domain.search.useCases.DeleteTokenFromBrowserRecentListUseCaseImpl
import io.dalledor.android.domain.search.useCases.DeleteWalletFromBrowserRecentListUseCase
import io.dalledor.android.domain.search.useCases.DeleteWalletFromBrowserRecentListUseCaseImpl
import io.dalledor.android.domain.search.useCases.FormatSearchUrlUseCase
import io.dalledor.android.domain.search.useCases.FormatSearchUrlUseCaseImpl
import io.dalledor.android.domain.search.useCases.GetSelectedSearchEngineUseCase
import io.dalledor.android.domain.search.useCases.GetSelectedSearchEngineUseCaseImpl
import io.dalledor.android.domain.search.useCases.ObserveBrowserRecentListUseCase
import io.dalledor.android.domain.search.useCases.ObserveBrowserRecentListUseCaseImpl
import io.dalledor.android.domain.search.useCases.SearchLocalUseCase
import io.dalledor.android.domain.search.useCases.SearchLocalUseCaseImpl
import io.dalledor.android.domain.search.useCases.SearchUseCase
import io.dalledor.android.domain.search.useCases.SearchUseCaseImpl
import io.dalledor.android.domain.search.useCases.SelectSearchEngineUseCase
import io.dalledor.android.domain.search.useCases.SelectSearchEngineUseCaseImpl

@Module
abstract class SearchDomainModule {

    /**
     * The parameter type must be assignable to the return type, or Dagger rejects the graph at
     * compile time.
     */
    @Binds
    internal abstract fun bindAddTokenToBrowserRecentListUseCase(
        useCase: AddTokenToBrowserRecentListUseCaseImpl
    ): AddTokenToBrowserRecentListUseCase

    @Binds
    internal abstract fun bindAddWalletToBrowserRecentListUseCase(
        useCase: AddWalletToBrowserRecentListUseCaseImpl
    ): AddWalletToBrowserRecentListUseCase

    @Binds
    internal abstract fun bindDeleteTokenFromBrowserRecentListUseCase(
        useCase: DeleteTokenFromBrowserRecentListUseCaseImpl
    ): DeleteTokenFromBrowserRecentListUseCase

    @Binds
    internal abstract fun bindDeleteWalletFromBrowserRecentListUseCase(
        useCase: DeleteWalletFromBrowserRecentListUseCaseImpl
    ): DeleteWalletFromBrowserRecentListUseCase

    @Binds
    internal abstract fun bindFormatSearchUrlUseCase(
        formatSearchUrlUseCase: FormatSearchUrlUseCaseImpl
    ): FormatSearchUrlUseCase

    @Binds
    internal abstract fun bindGetSelectedSearchEngineUseCase(
        getSelectedSearchEngineUseCase: GetSelectedSearchEngineUseCaseImpl
    ): GetSelectedSearchEngineUseCase

    @Binds
    internal abstract fun bindObserveBrowserRecentListUseCase(
        useCase: ObserveBrowserRecentListUseCaseImpl
    ): ObserveBrowserRecentListUseCase

    /**
     * Dagger ignores the method name; only the parameter and return types define the binding, so
     * renaming it changes nothing for injectors.
     */
    @Binds
    internal abstract fun bindSearcLocalhUseCase(
        searchLocalUseCase: SearchLocalUseCaseImpl
    ): SearchLocalUseCase

    /**
     * No scope annotation appears here, so whether one repository instance is shared depends on
     * how SearchRecentsRepositoryImpl itself is scoped.
     */
    @Binds
    internal abstract fun bindSearchRecentsRepository(repository: SearchRecentsRepositoryImpl): SearchRecentsRepository

    @Binds
    internal abstract fun bindSearchUseCase(searchUseCaseImpl: SearchUseCaseImpl): SearchUseCase

    /**
     * Each interface may be bound only once per component; a second binding for
     * SelectSearchEngineUseCase elsewhere would be a duplicate-binding error.
     */
    @Binds
    internal abstract fun bindSelectSearchEngineUseCase(
        selectedSearchEngineUseCase: SelectSearchEngineUseCaseImpl
    ): SelectSearchEngineUseCase
}
