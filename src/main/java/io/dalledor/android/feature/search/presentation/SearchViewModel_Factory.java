/*
 * Builds SearchViewModel instances from 21 injected dependencies plus three values only the caller
 * knows: a query string, a tag string and a boolean. The constructor only stores one provider per
 * dependency, and nothing is resolved until get. get pulls a current value from every provider,
 * places the caller's three values right after the mapper, and passes all 24 arguments to
 * newInstance, which calls the SearchViewModel constructor. create is a static alternative to the
 * constructor, and newInstance can be used alone when every dependency is already at hand.
 */
package io.dalledor.android.feature.search.presentation;

import android.content.Context;

import com.github.terrakok.cicerone.Router;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.domain.interactor.browser.BrowserHistoryInteractor;
import io.dalledor.android.core.domain.interactor.importing.AddAddressEntityInteractor;
import io.dalledor.android.core.domain.useCase.ClearMemoryCashedAddressDataUseCase;
import io.dalledor.android.data.feature.flags.ExperimentsRepository;
import io.dalledor.android.data.feature.flags.usecase.ExperimentsUseCases;
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases;
import io.dalledor.android.domain.search.useCases.AddTokenToBrowserRecentListUseCase;
import io.dalledor.android.domain.search.useCases.AddWalletToBrowserRecentListUseCase;
import io.dalledor.android.domain.search.useCases.DeleteTokenFromBrowserRecentListUseCase;
import io.dalledor.android.domain.search.useCases.DeleteWalletFromBrowserRecentListUseCase;
import io.dalledor.android.domain.search.useCases.GetSelectedSearchEngineUseCase;
import io.dalledor.android.domain.search.useCases.ObserveBrowserRecentListUseCase;
import io.dalledor.android.domain.search.useCases.SearchLocalUseCase;
import io.dalledor.android.domain.search.useCases.SearchUseCase;
import io.dalledor.android.feature.search.mapper.SearchUIStateMapper;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.utils.AppDispatchers;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

/**
 * Does not implement Dagger's Factory interface, because a Factory's get takes no arguments and
 * this one needs the query, tag and flag at call time.
 */
public final class SearchViewModel_Factory {
    /**
     * It comes first in every parameter list here, ahead of the caller's query, tag and flag,
     * because that is where the SearchViewModel constructor takes it.
     */
    private final Provider<SearchUIStateMapper> mapperProvider;

    /**
     * Yields the Context passed on as appContext; which Context that is depends on the binding
     * supplied when this factory is created, not on anything in this class.
     */
    private final Provider<Context> appContextProvider;

    private final Provider<SearchUseCase> searchUseCaseProvider;

    private final Provider<SearchLocalUseCase> searchLocalUsaCaseProvider;

    private final Provider<BrowserHistoryInteractor> browserHistoryInteractorProvider;

    /**
     * The view model receives both ExperimentsUseCases and, from a provider near the end,
     * ExperimentsRepository as separate arguments, and this class derives neither from the other.
     */
    private final Provider<ExperimentsUseCases> experimentsUseCasesProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    /**
     * Router and AppScreens are both handed to the view model, and this class itself never calls
     * either of them.
     */
    private final Provider<Router> routerProvider;

    private final Provider<AppScreens> appScreensProvider;

    private final Provider<ClearMemoryCashedAddressDataUseCase> clearMemoryCashedAddressDataUseCaseProvider;

    private final Provider<AddAddressEntityInteractor> addAddressEntityInteractorProvider;

    private final Provider<GetSelectedSearchEngineUseCase> getSelectedSearchEngineUseCaseProvider;

    /**
     * AppDispatchers reaches the view model as a plain constructor argument, so calling
     * newInstance directly lets any AppDispatchers instance be supplied.
     */
    private final Provider<AppDispatchers> appDispatchersProvider;

    private final Provider<AddWalletToBrowserRecentListUseCase> addWalletToBrowserRecentListUseCaseProvider;

    private final Provider<AddTokenToBrowserRecentListUseCase> addTokenToBrowserRecentListUseCaseProvider;

    private final Provider<ObserveBrowserRecentListUseCase> observeBrowserRecentListUseCaseProvider;

    /**
     * The token and wallet delete providers have distinct types, so passing them in the wrong
     * order to the constructor fails to compile, unlike query and tag.
     */
    private final Provider<DeleteTokenFromBrowserRecentListUseCase> deleteTokenFromBrowserRecentListProvider;

    private final Provider<DeleteWalletFromBrowserRecentListUseCase> deleteWalletFromBrowserRecentListProvider;

    private final Provider<AccountsUseCases> accountsUseCasesProvider;

    private final Provider<ExperimentsRepository> experimentsRepositoryProvider;

    /**
     * This provider is last in every list, so a dependency appended after it must be appended in
     * the constructor, create, get and newInstance alike.
     */
    private final Provider<AnalyticsManager> analyticsManagerProvider;

    /**
     * The constructor only stores references and calls no provider, so building the factory
     * triggers no dependency construction.
     */
    public SearchViewModel_Factory(Provider<SearchUIStateMapper> mapperProvider,
                                   Provider<Context> appContextProvider, Provider<SearchUseCase> searchUseCaseProvider,
                                   Provider<SearchLocalUseCase> searchLocalUsaCaseProvider,
                                   Provider<BrowserHistoryInteractor> browserHistoryInteractorProvider,
                                   Provider<ExperimentsUseCases> experimentsUseCasesProvider,
                                   Provider<ErrorHandler> errorHandlerProvider, Provider<Router> routerProvider,
                                   Provider<AppScreens> appScreensProvider,
                                   Provider<ClearMemoryCashedAddressDataUseCase> clearMemoryCashedAddressDataUseCaseProvider,
                                   Provider<AddAddressEntityInteractor> addAddressEntityInteractorProvider,
                                   Provider<GetSelectedSearchEngineUseCase> getSelectedSearchEngineUseCaseProvider,
                                   Provider<AppDispatchers> appDispatchersProvider,
                                   Provider<AddWalletToBrowserRecentListUseCase> addWalletToBrowserRecentListUseCaseProvider,
                                   Provider<AddTokenToBrowserRecentListUseCase> addTokenToBrowserRecentListUseCaseProvider,
                                   Provider<ObserveBrowserRecentListUseCase> observeBrowserRecentListUseCaseProvider,
                                   Provider<DeleteTokenFromBrowserRecentListUseCase> deleteTokenFromBrowserRecentListProvider,
                                   Provider<DeleteWalletFromBrowserRecentListUseCase> deleteWalletFromBrowserRecentListProvider,
                                   Provider<AccountsUseCases> accountsUseCasesProvider,
                                   Provider<ExperimentsRepository> experimentsRepositoryProvider,
                                   Provider<AnalyticsManager> analyticsManagerProvider) {
        // Assignment order has no effect because nothing is read until get; each field is final
        // and set exactly once.
        this.mapperProvider = mapperProvider;
        this.appContextProvider = appContextProvider;
        this.searchUseCaseProvider = searchUseCaseProvider;
        this.searchLocalUsaCaseProvider = searchLocalUsaCaseProvider;
        this.browserHistoryInteractorProvider = browserHistoryInteractorProvider;
        this.experimentsUseCasesProvider = experimentsUseCasesProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.routerProvider = routerProvider;
        this.appScreensProvider = appScreensProvider;
        this.clearMemoryCashedAddressDataUseCaseProvider = clearMemoryCashedAddressDataUseCaseProvider;
        this.addAddressEntityInteractorProvider = addAddressEntityInteractorProvider;
        this.getSelectedSearchEngineUseCaseProvider = getSelectedSearchEngineUseCaseProvider;
        this.appDispatchersProvider = appDispatchersProvider;
        this.addWalletToBrowserRecentListUseCaseProvider =
                addWalletToBrowserRecentListUseCaseProvider;
        this.addTokenToBrowserRecentListUseCaseProvider = addTokenToBrowserRecentListUseCaseProvider;
        this.observeBrowserRecentListUseCaseProvider = observeBrowserRecentListUseCaseProvider;
        this.deleteTokenFromBrowserRecentListProvider = deleteTokenFromBrowserRecentListProvider;
        this.deleteWalletFromBrowserRecentListProvider = deleteWalletFromBrowserRecentListProvider;
        this.accountsUseCasesProvider = accountsUseCasesProvider;
        this.experimentsRepositoryProvider = experimentsRepositoryProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    /**
     * Each call builds a new SearchViewModel. Java evaluates arguments left to right, so the
     * providers are asked for their values in field order, mapper first and analyticsManager last,
     * and a provider that creates objects does so on every call. The retry argument lands in the
     * position newInstance names isFirstOpen. For example, get("abc", "t1", true) calls
     * newInstance(mapper, "abc", "t1", true, appContext, ...), so the view model's fourth
     * constructor argument is true.
     */
    public SearchViewModel get(String query, String tag, boolean retry) {
        // query and tag are both String, so swapping them here or in newInstance would still
        // compile but change what the view model receives; keep them in the order of the
        // SearchViewModel constructor.
        return newInstance(mapperProvider.get(), query, tag, retry, appContextProvider.get(), searchUseCaseProvider.get(), searchLocalUsaCaseProvider.get(), browserHistoryInteractorProvider.get(), experimentsUseCasesProvider.get(), errorHandlerProvider.get(), routerProvider.get(), appScreensProvider.get(), clearMemoryCashedAddressDataUseCaseProvider.get(), addAddressEntityInteractorProvider.get(), getSelectedSearchEngineUseCaseProvider.get(), appDispatchersProvider.get(), addWalletToBrowserRecentListUseCaseProvider.get(), addTokenToBrowserRecentListUseCaseProvider.get(), observeBrowserRecentListUseCaseProvider.get(), deleteTokenFromBrowserRecentListProvider.get(), deleteWalletFromBrowserRecentListProvider.get(), accountsUseCasesProvider.get(), experimentsRepositoryProvider.get(), analyticsManagerProvider.get());
    }

    /**
     * A static counterpart of the constructor with an identical parameter order; adding or
     * removing a dependency must change both, along with get and newInstance.
     */
    public static SearchViewModel_Factory create(Provider<SearchUIStateMapper> mapperProvider,
                                                 Provider<Context> appContextProvider,
                                                 Provider<SearchUseCase> searchUseCaseProvider,
                                                 Provider<SearchLocalUseCase> searchLocalUsaCaseProvider,
                                                 Provider<BrowserHistoryInteractor> browserHistoryInteractorProvider,
                                                 Provider<ExperimentsUseCases> experimentsUseCasesProvider,
                                                 Provider<ErrorHandler> errorHandlerProvider,
                                                 Provider<Router> routerProvider,
                                                 Provider<AppScreens> appScreensProvider,
                                                 Provider<ClearMemoryCashedAddressDataUseCase> clearMemoryCashedAddressDataUseCaseProvider,
                                                 Provider<AddAddressEntityInteractor> addAddressEntityInteractorProvider,
                                                 Provider<GetSelectedSearchEngineUseCase> getSelectedSearchEngineUseCaseProvider,
                                                 Provider<AppDispatchers> appDispatchersProvider,
                                                 Provider<AddWalletToBrowserRecentListUseCase> addWalletToBrowserRecentListUseCaseProvider,
                                                 Provider<AddTokenToBrowserRecentListUseCase> addTokenToBrowserRecentListUseCaseProvider,
                                                 Provider<ObserveBrowserRecentListUseCase> observeBrowserRecentListUseCaseProvider,
                                                 Provider<DeleteTokenFromBrowserRecentListUseCase> deleteTokenFromBrowserRecentListProvider,
                                                 Provider<DeleteWalletFromBrowserRecentListUseCase> deleteWalletFromBrowserRecentListProvider,
                                                 Provider<AccountsUseCases> accountsUseCasesProvider,
                                                 Provider<ExperimentsRepository> experimentsRepositoryProvider,
                                                 Provider<AnalyticsManager> analyticsManagerProvider) {
        // Passes the providers through unchanged, and none of them is called before get.
        return new SearchViewModel_Factory(mapperProvider, appContextProvider, searchUseCaseProvider, searchLocalUsaCaseProvider, browserHistoryInteractorProvider, experimentsUseCasesProvider, errorHandlerProvider, routerProvider, appScreensProvider, clearMemoryCashedAddressDataUseCaseProvider, addAddressEntityInteractorProvider, getSelectedSearchEngineUseCaseProvider, appDispatchersProvider, addWalletToBrowserRecentListUseCaseProvider, addTokenToBrowserRecentListUseCaseProvider, observeBrowserRecentListUseCaseProvider, deleteTokenFromBrowserRecentListProvider, deleteWalletFromBrowserRecentListProvider, accountsUseCasesProvider, experimentsRepositoryProvider, analyticsManagerProvider);
    }

    /**
     * Takes dependencies that are already resolved, so it can build a SearchViewModel with no
     * providers at all. Its 24 parameters follow the SearchViewModel constructor: the mapper, then
     * query, tag and isFirstOpen, then the remaining 20 services in the same order as the fields.
     */
    public static SearchViewModel newInstance(SearchUIStateMapper mapper, String query, String tag,
                                              boolean isFirstOpen, Context appContext,
                                              SearchUseCase searchUseCase,
                                              SearchLocalUseCase searchLocalUsaCase,
                                              BrowserHistoryInteractor browserHistoryInteractor,
                                              ExperimentsUseCases experimentsUseCases,
                                              ErrorHandler errorHandler,
                                              Router router, AppScreens appScreens,
                                              ClearMemoryCashedAddressDataUseCase clearMemoryCashedAddressDataUseCase,
                                              AddAddressEntityInteractor addAddressEntityInteractor,
                                              GetSelectedSearchEngineUseCase getSelectedSearchEngineUseCase,
                                              AppDispatchers appDispatchers,
                                              AddWalletToBrowserRecentListUseCase addWalletToBrowserRecentListUseCase,
                                              AddTokenToBrowserRecentListUseCase addTokenToBrowserRecentListUseCase,
                                              ObserveBrowserRecentListUseCase observeBrowserRecentListUseCase,
                                              DeleteTokenFromBrowserRecentListUseCase deleteTokenFromBrowserRecentListUseCase,
                                              DeleteWalletFromBrowserRecentListUseCase deleteWalletFromBrowserRecentListUseCase,
                                              AccountsUseCases accountsUseCases,
                                              ExperimentsRepository experimentsRepository,
                                              AnalyticsManager analyticsManager) {
        // Forwards every argument in the position it was received, with no check or default, so a
        // null query or tag reaches the view model as null.
        return new SearchViewModel(mapper, query, tag, isFirstOpen, appContext, searchUseCase, searchLocalUsaCase, browserHistoryInteractor, experimentsUseCases, errorHandler, router, appScreens, clearMemoryCashedAddressDataUseCase, addAddressEntityInteractor, getSelectedSearchEngineUseCase, appDispatchers, addWalletToBrowserRecentListUseCase, addTokenToBrowserRecentListUseCase, observeBrowserRecentListUseCase, deleteTokenFromBrowserRecentListUseCase, deleteWalletFromBrowserRecentListUseCase, accountsUseCases, experimentsRepository, analyticsManager);
    }
}
