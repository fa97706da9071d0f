/*
 * Creates RewardsXpBreakdownViewModel instances that need both injected services and a
 * caller-supplied addressOrName. It does not implement Dagger's Factory, because a Factory's get
 * takes no arguments and this get needs the string. RewardsXpBreakdownViewModel_Factory_Impl
 * adapts it to the view model's own Factory interface.
 */
package io.dalledor.android.feature.rewards.xp.breakdown.presentation;

import com.github.terrakok.cicerone.Router;

import io.dalledor.android.core.domain.useCase.GetWalletMetadataUseCase;
import io.dalledor.android.feature.rewards.xp.breakdown.mapper.RewardsXpBreakdownUIStateMapper;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class RewardsXpBreakdownViewModel_Factory {
    private final Provider<RewardsXpBreakdownUIStateMapper> mapperProvider;

    private final Provider<Router> routerProvider;

    private final Provider<GetWalletMetadataUseCase> getWalletMetadataUseCaseProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    public RewardsXpBreakdownViewModel_Factory(Provider<RewardsXpBreakdownUIStateMapper> mapperProvider,
            Provider<Router> routerProvider,
            Provider<GetWalletMetadataUseCase> getWalletMetadataUseCaseProvider,
            Provider<ErrorHandler> errorHandlerProvider) {
        this.mapperProvider = mapperProvider;
        this.routerProvider = routerProvider;
        this.getWalletMetadataUseCaseProvider = getWalletMetadataUseCaseProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Resolves the mapper, router, use case and error handler at call time and passes
     * addressOrName through unchanged as the first argument. For example, get("x") builds a view
     * model whose first constructor argument is "x".
     */
    public RewardsXpBreakdownViewModel get(String addressOrName) {
        return newInstance(addressOrName, mapperProvider.get(), routerProvider.get(), getWalletMetadataUseCaseProvider.get(), errorHandlerProvider.get());
    }

    public static RewardsXpBreakdownViewModel_Factory create(
            Provider<RewardsXpBreakdownUIStateMapper> mapperProvider, Provider<Router> routerProvider,
            Provider<GetWalletMetadataUseCase> getWalletMetadataUseCaseProvider,
            Provider<ErrorHandler> errorHandlerProvider) {
        return new RewardsXpBreakdownViewModel_Factory(mapperProvider, routerProvider, getWalletMetadataUseCaseProvider, errorHandlerProvider);
    }

    /**
     * The argument order must match the RewardsXpBreakdownViewModel constructor exactly, so
     * reordering parameters there needs the same change here and in get.
     */
    public static RewardsXpBreakdownViewModel newInstance(String addressOrName,
            RewardsXpBreakdownUIStateMapper mapper, Router router,
            GetWalletMetadataUseCase getWalletMetadataUseCase, ErrorHandler errorHandler) {
        return new RewardsXpBreakdownViewModel(addressOrName, mapper, router, getWalletMetadataUseCase, errorHandler);
    }
}
