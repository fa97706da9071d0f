/*
 * Supplies a TradeInteractor to Dagger by passing eight dependencies to the ExchangeInputModule
 * Companion method that builds it. Six are resolved from their providers on every get() call; the
 * use case that sets the last used chain for transacting and the one that fetches all legacy
 * address positions are handed over as lazily created, memoized handles instead. The returned
 * interactor is null-checked, and nothing is cached in this class, so each get() asks the
 * Companion method again.
 */
package io.dalledor.android.di.module.fragment;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.data.repository.AccountRepository;
import io.dalledor.android.core.data.repository.ExploreRepository;
import io.dalledor.android.core.data.repository.InteractiveRepository;
import io.dalledor.android.core.domain.interactor.common.WalletAdapterFactory;
import io.dalledor.android.core.domain.useCase.FetchAndSaveChainGasPricesUseCase;
import io.dalledor.android.domain.chains.useCase.ChainUseCaseProvider;
import io.dalledor.android.domain.interactor.exchange.TradeInteractor;
import io.dalledor.android.domain.tokens.useCases.TokensUseCases;
import io.dalledor.android.domain.trade.common.usecase.TradeUseCases;

import javax.inject.Provider;

public final class ExchangeInputModule_Companion_ProvideInteractor$app_prodReleaseFactory implements Factory<TradeInteractor> {
   private final Provider<WalletAdapterFactory> walletAdapterFactoryProvider;
   /**
    * Despite its name this field supplies an AccountRepository; the constructor, create and the
    * static method keep the same name for that parameter.
    */
   private final Provider<AccountRepository> baseRepositoryImplProvider;
   private final Provider<ExploreRepository> exploreRepositoryProvider;
   private final Provider<InteractiveRepository> interactiveRepositoryProvider;
   private final Provider<FetchAndSaveChainGasPricesUseCase> fetchAndSaveChainGasPricesUseCaseProvider;
   private final Provider<TradeUseCases> tradeUseCasesProvider;
   /**
    * Typed with the nested SetLastUsedChainForTransactingUseCase, not the whole
    * ChainUseCaseProvider that the presenter factory receives.
    */
   private final Provider<ChainUseCaseProvider.SetLastUsedChainForTransactingUseCase> setLastUsedChainForTransactingProvider;
   /**
    * Like the field above, this provider is never called directly in get(); it is wrapped with
    * DoubleCheck.lazy.
    */
   private final Provider<TokensUseCases.FetchAllLegacyAddressPositionsUseCase> fetchAllLegacyAddressPositionsUseCaseProvider;

   public ExchangeInputModule_Companion_ProvideInteractor$app_prodReleaseFactory(
           Provider<WalletAdapterFactory> walletAdapterFactoryProvider,
           Provider<AccountRepository> baseRepositoryImplProvider,
           Provider<ExploreRepository> exploreRepositoryProvider,
           Provider<InteractiveRepository> interactiveRepositoryProvider,
           Provider<FetchAndSaveChainGasPricesUseCase> fetchAndSaveChainGasPricesUseCaseProvider,
           Provider<TradeUseCases> tradeUseCasesProvider,
           Provider<ChainUseCaseProvider.SetLastUsedChainForTransactingUseCase> setLastUsedChainForTransactingProvider,
           Provider<TokensUseCases.FetchAllLegacyAddressPositionsUseCase> fetchAllLegacyAddressPositionsUseCaseProvider
   ) {
      // Only assignments: no provider is invoked while the factory is constructed, so the
      // dependency graph is first touched when get() runs.
      this.walletAdapterFactoryProvider = walletAdapterFactoryProvider;
      this.baseRepositoryImplProvider = baseRepositoryImplProvider;
      this.exploreRepositoryProvider = exploreRepositoryProvider;
      this.interactiveRepositoryProvider = interactiveRepositoryProvider;
      this.fetchAndSaveChainGasPricesUseCaseProvider = fetchAndSaveChainGasPricesUseCaseProvider;
      this.tradeUseCasesProvider = tradeUseCasesProvider;
      this.setLastUsedChainForTransactingProvider = setLastUsedChainForTransactingProvider;
      this.fetchAllLegacyAddressPositionsUseCaseProvider = fetchAllLegacyAddressPositionsUseCaseProvider;
   }

   @Override
   public TradeInteractor get() {
      // Each DoubleCheck.lazy call makes a new Lazy that calls its provider at most once, on its
      // first get(), and then returns the same object; the interactor can therefore hold these two
      // use cases without creating them unless a code path needs them.
      return provideInteractor$app_prodRelease(
              this.walletAdapterFactoryProvider.get(),
              this.baseRepositoryImplProvider.get(),
              this.exploreRepositoryProvider.get(),
              this.interactiveRepositoryProvider.get(),
              this.fetchAndSaveChainGasPricesUseCaseProvider.get(),
              this.tradeUseCasesProvider.get(),
              DoubleCheck.lazy(this.setLastUsedChainForTransactingProvider),
              DoubleCheck.lazy(this.fetchAllLegacyAddressPositionsUseCaseProvider)
      );
   }

   /**
    * Returns a new factory on every call; the provider order here matches the constructor and the
    * fields.
    */
   public static ExchangeInputModule_Companion_ProvideInteractor$app_prodReleaseFactory create(
           Provider<WalletAdapterFactory> walletAdapterFactoryProvider,
           Provider<AccountRepository> baseRepositoryImplProvider,
           Provider<ExploreRepository> exploreRepositoryProvider,
           Provider<InteractiveRepository> interactiveRepositoryProvider,
           Provider<FetchAndSaveChainGasPricesUseCase> fetchAndSaveChainGasPricesUseCaseProvider,
           Provider<TradeUseCases> tradeUseCasesProvider,
           Provider<ChainUseCaseProvider.SetLastUsedChainForTransactingUseCase> setLastUsedChainForTransactingProvider,
           Provider<TokensUseCases.FetchAllLegacyAddressPositionsUseCase> fetchAllLegacyAddressPositionsUseCaseProvider
   ) {
      return new ExchangeInputModule_Companion_ProvideInteractor$app_prodReleaseFactory(
              walletAdapterFactoryProvider,
              baseRepositoryImplProvider,
              exploreRepositoryProvider,
              interactiveRepositoryProvider,
              fetchAndSaveChainGasPricesUseCaseProvider,
              tradeUseCasesProvider,
              setLastUsedChainForTransactingProvider,
              fetchAllLegacyAddressPositionsUseCaseProvider
      );
   }

   /**
    * Direct form for callers that already hold resolved values; only the two use cases arrive as
    * Lazy, matching what get() passes.
    */
   public static TradeInteractor provideInteractor$app_prodRelease(
           WalletAdapterFactory walletAdapterFactory,
           AccountRepository baseRepositoryImpl,
           ExploreRepository exploreRepository,
           InteractiveRepository interactiveRepository,
           FetchAndSaveChainGasPricesUseCase fetchAndSaveChainGasPricesUseCase,
           TradeUseCases tradeUseCases,
           Lazy<ChainUseCaseProvider.SetLastUsedChainForTransactingUseCase> setLastUsedChainForTransacting,
           Lazy<TokensUseCases.FetchAllLegacyAddressPositionsUseCase> fetchAllLegacyAddressPositionsUseCase
   ) {
      // If the Companion method returns null, checkNotNullFromProvides throws NullPointerException
      // here instead of handing null to the code that asked for a TradeInteractor.
      return Preconditions.checkNotNullFromProvides(
              ExchangeInputModule.Companion.provideInteractor$app_prodRelease(
                      walletAdapterFactory,
                      baseRepositoryImpl,
                      exploreRepository,
                      interactiveRepository,
                      fetchAndSaveChainGasPricesUseCase,
                      tradeUseCases,
                      setLastUsedChainForTransacting,
                      fetchAllLegacyAddressPositionsUseCase
              )
      );
   }
}
