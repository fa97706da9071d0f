/*
 * Wires the tokens domain layer for Dagger: every abstract @Binds method maps one TokensUseCases
 * interface to its Impl class, so injecting the interface yields that implementation, and the
 * companion provides the shared in-memory token cache. The abstract methods are never called;
 * Dagger reads their signatures at compile time and generates the wiring from them. Each Impl must
 * itself be constructible by Dagger, and each interface may be bound only once per component, or
 * the build fails.
 */
package io.dalledor.android.domain.tokens.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.domain.tokens.TokenDataMemoryCachedStorage
import io.dalledor.android.domain.tokens.useCases.FetchAccountPositionsUseCaseImpl
import io.dalledor.android.domain.tokens.useCases.FetchAccountTokenHoldingsWithPnlUseCaseImpl
import io.dalledor.android.domain.tokens.useCases.FetchAccountsTokenHoldingsUseCaseImpl
import io.dalledor.android.domain.tokens.useCases.FetchAllLegacyAddressPositionsUseCaseImpl
import io.dalledor.android.domain.tokens.useCases.FetchTokenChartUseCaseImpl
import io.dalledor.android.domain.tokens.useCases.FetchTokenDetailsUseCaseImpl
import io.dalledor.android.domain.tokens.useCases.FetchTokenFullInfoUseCaseImpl
import io.dalledor.android.domain.tokens.useCases.GetAppPositionsFromMemoryUseCaseImpl
import io.dalledor.android.domain.tokens.useCases.GetHotInPortfolioTokensCountUseCaseImpl
import io.dalledor.android.domain.tokens.useCases.GetTokenAddressPositionWithBiggestBalanceUseCaseImpl
import io.dalledor.android.domain.tokens.useCases.IsTokenAddedToFavouritesUseCaseImpl
import io.dalledor.android.domain.tokens.useCases.ObserveHotInPortfolioTokensTokensUseCaseImpl
import io.dalledor.android.domain.tokens.useCases.ObserveTokenChartUseCaseImpl
import io.dalledor.android.domain.tokens.useCases.ObserveTokenUseCaseImpl
import io.dalledor.android.domain.tokens.useCases.StoreAppPositionsInMemoryUseCaseImpl
import io.dalledor.android.domain.tokens.useCases.ToggleTokenFavoriteStateUseCaseImpl
import io.dalledor.android.domain.tokens.useCases.TokensUseCases
import io.dalledor.android.domain.tokens.useCases.TrackTokenDetailsScreenUseCaseImpl

@Module
internal abstract class TokensDomainModule {

    @Binds
    internal abstract fun bindFetchAccountPositionsUseCase(useCase: FetchAccountPositionsUseCaseImpl): TokensUseCases.FetchAccountPositionsUseCase

    @Binds
    internal abstract fun bindFetchAccountsTokenHoldingsUseCase(useCase: FetchAccountsTokenHoldingsUseCaseImpl): TokensUseCases.FetchAccountsTokenHoldingsUseCase

    @Binds
    internal abstract fun bindFetchAccountTokenHoldingsWithPnlWithPnlUseCase(useCase: FetchAccountTokenHoldingsWithPnlUseCaseImpl): TokensUseCases.FetchAccountTokenHoldingsWithPnlUseCase

    @Binds
    internal abstract fun bindFetchAllLegacyAddressPositions(useCase: FetchAllLegacyAddressPositionsUseCaseImpl): TokensUseCases.FetchAllLegacyAddressPositionsUseCase

    @Binds
    internal abstract fun bindFetchTokenChartUseCase(useCase: FetchTokenChartUseCaseImpl): TokensUseCases.FetchTokenChartUseCase

    @Binds
    internal abstract fun bindFetchTokenDetailsUseCase(useCase: FetchTokenDetailsUseCaseImpl): TokensUseCases.FetchTokenDetailsUseCase

    @Binds
    internal abstract fun bindFetchTokenFullInfoUseCase(useCase: FetchTokenFullInfoUseCaseImpl): TokensUseCases.FetchTokenFullInfoUseCase

    @Binds
    internal abstract fun bindGetAppPositionsFromMemoryUseCase(useCase: GetAppPositionsFromMemoryUseCaseImpl): TokensUseCases.GetAppPositionsFromMemoryUseCase

    @Binds
    internal abstract fun bindGetHotInPortfolioTokensCountUseCase(useCase: GetHotInPortfolioTokensCountUseCaseImpl): TokensUseCases.GetHotInPortfolioTokensCountUseCase

    @Binds
    internal abstract fun bindGetTokenAddressPositionWithBiggestBalanceUseCase(useCase: GetTokenAddressPositionWithBiggestBalanceUseCaseImpl): TokensUseCases.GetTokenAddressPositionWithBiggestBalanceUseCase

    /**
     * Dagger matches bindings by types alone, so the method name need not agree; this one supplies
     * ObserveTokenUseCase from ObserveTokenUseCaseImpl.
     */
    @Binds
    internal abstract fun bindGetTokenUseCase(useCase: ObserveTokenUseCaseImpl): TokensUseCases.ObserveTokenUseCase

    @Binds
    internal abstract fun bindIsTokenAddedToFavouritesUseCase(useCase: IsTokenAddedToFavouritesUseCaseImpl): TokensUseCases.IsTokenAddedToFavouritesUseCase

    @Binds
    internal abstract fun bindObserveHotInPortfolioTokensTokensUseCase(useCase: ObserveHotInPortfolioTokensTokensUseCaseImpl): TokensUseCases.ObserveHotInPortfolioTokensUseCase

    @Binds
    internal abstract fun bindObserveTokenChartUseCase(useCase: ObserveTokenChartUseCaseImpl): TokensUseCases.ObserveTokenChartUseCase

    @Binds
    internal abstract fun bindStoreAppPositionsInMemoryUseCase(useCase: StoreAppPositionsInMemoryUseCaseImpl): TokensUseCases.StoreAppPositionsInMemoryUseCase

    @Binds
    internal abstract fun bindToggleTokenFavoriteStateUseCase(useCase: ToggleTokenFavoriteStateUseCaseImpl): TokensUseCases.ToggleTokenFavoriteStateUseCase

    @Binds
    internal abstract fun bindTrackTokenDetailsScreenUseCase(useCase: TrackTokenDetailsScreenUseCaseImpl): TokensUseCases.TrackTokenDetailsScreenUseCase

    companion object {

        @Provides
        @PerApplication
        @JvmName("provideTokenDataMemoryCachedStorage\$domain_tokens_prodRelease")
        internal fun provideTokenDataMemoryCachedStorage() = TokenDataMemoryCachedStorage()

    }

}
