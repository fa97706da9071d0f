/*
 * Dagger module that builds the gas and network fee use cases from remote config, web3 clients,
 * InteractiveRepository and Retrofit. Providers feed one another: the Retrofit gas service goes
 * into the chain gas price repository with the DAO and user preferences, that repository backs the
 * fetch-and-save use case, and the available-chains variant wraps that one. The remote gas price
 * use case feeds both the default-network and custom-network providers, and the Solana fee fetcher
 * reaches the Solana network fee use case lazily.
 */
package io.dalledor.android.domain.gas.di

import dagger.Lazy
import dagger.Module
import dagger.Provides
import io.dalledor.android.core.data.model.db.dao.ChainGasPriceDao
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.EstimateGasLimitUseCase
import io.dalledor.android.core.domain.useCase.FetchAndSaveChainGasPricesForAvailableChainsUseCase
import io.dalledor.android.core.domain.useCase.FetchAndSaveChainGasPricesUseCase
import io.dalledor.android.core.domain.useCase.ObserveAddressNativeAssetUseCase
import io.dalledor.android.data.prefs.UserPreferences
import io.dalledor.android.data.remote.config.RemoteConfigSource
import io.dalledor.android.data.web3.Web3Client
import io.dalledor.android.data.web3.solana.SolanaWeb3Client
import io.dalledor.android.data.zpi.di.ZpiRetrofitBuilder
import io.dalledor.android.domain.chains.useCase.ChainUseCaseProvider
import io.dalledor.android.domain.gas.net.api.ChainGasPricesZpiService
import io.dalledor.android.domain.gas.repository.ChainGasPricesRepository
import io.dalledor.android.domain.gas.repository.ChainGasPricesRepositoryImpl
import io.dalledor.android.domain.gas.usecase.FetchAndSaveChainGasPricesForAvailableChainsUseCaseImpl
import io.dalledor.android.domain.gas.usecase.FetchAndSaveChainGasPricesUseCaseImpl
import io.dalledor.android.domain.gas.usecase.FetchRemoteGasPriceUseCaseImpl
import io.dalledor.android.domain.gas.usecase.FetchSolanaFeeUseCaseImpl
import io.dalledor.android.domain.gas.usecase.GasUseCases
import io.dalledor.android.domain.gas.usecase.GetGasPriceLevelsImpl
import io.dalledor.android.domain.gas.usecase.GetNetworkFeeDataForCustomNetworkImpl
import io.dalledor.android.domain.gas.usecase.GetSolanaNetworkFeeUseCaseImpl
import io.dalledor.android.domain.gas.usecase.ObserveDefaultNetworkEntityUseCaseImpl
import io.dalledor.android.domain.gas.usecase.ObserveGasPriceUseCaseImpl
import io.dalledor.android.domain.gas.usecase.ObserveNetworkFeeUseCaseImpl
import io.dalledor.android.domain.gas.usecase.ObserveSelectedGasPriceUseCaseImpl
import io.dalledor.utils.ErrorHandler
import retrofit2.Retrofit

@Module
internal class GasDomainModule {

    /**
     * The levels use case is built from remote config alone, with no network client or database
     * passed in.
     */
    @Provides
    @JvmName("provideGetGasPricesLevels\$domain_gas_prodRelease")
    internal fun provideGetGasPricesLevels(
        remoteConfigSource: RemoteConfigSource
    ): GasUseCases.GetGasPriceLevels =
        GetGasPriceLevelsImpl(remoteConfigSource)

    /**
     * Binds the selected-gas-price interface, not ObserveGasPriceUseCase, and backs it with
     * InteractiveRepository, the same repository the default-network provider receives.
     */
    @Provides
    @JvmName("provideObserveGasPriceUseCase\$domain_gas_prodRelease")
    internal fun provideObserveGasPriceUseCase(
        interactiveRepository: InteractiveRepository
    ): GasUseCases.ObserveSelectedGasPriceUseCase =
        ObserveSelectedGasPriceUseCaseImpl(interactiveRepository)

    /**
     * Unscoped, so every injection point gets a new instance; the repository argument comes from
     * provideChainGasPricesRepository and errorHandler is passed straight through.
     */
    @Provides
    @JvmName("provideFetchAndSaveChainGasPricesUseCase\$domain_gas_prodRelease")
    internal fun provideFetchAndSaveChainGasPricesUseCase(
        repository: ChainGasPricesRepository,
        errorHandler: ErrorHandler
    ): FetchAndSaveChainGasPricesUseCase =
        FetchAndSaveChainGasPricesUseCaseImpl(
            chainGasPricesRepository = repository,
            errorHandler = errorHandler
        )

    /**
     * Joins the remote service with ChainGasPriceDao and UserPreferences; unscoped, so each
     * consumer gets its own repository object while the service underneath stays shared.
     */
    @Provides
    @JvmName("provideChainGasPricesRepository\$domain_gas_prodRelease")
    internal fun provideChainGasPricesRepository(
        api: ChainGasPricesZpiService,
        chainGasPriceDao: ChainGasPriceDao,
        preferences: UserPreferences
    ): ChainGasPricesRepository =
        ChainGasPricesRepositoryImpl(
            api = api,
            chainGasPriceDao = chainGasPriceDao,
            preferences = preferences
        )

    /**
     * PerApplication keeps one service instance for the component, so Retrofit's create runs once;
     * the builder arrives through the ZpiRetrofitBuilder qualifier and only gets its base URL set
     * here before build.
     */
    @Provides
    @PerApplication
    @JvmName("provideGasZpiService\$domain_gas_prodRelease")
    internal fun provideGasZpiService(
        @ZpiRetrofitBuilder zpiRetrofitBuilder: Retrofit.Builder
    ): ChainGasPricesZpiService = zpiRetrofitBuilder
        .baseUrl("https://gas-api.example/")
        .build()
        .create(ChainGasPricesZpiService::class.java)

    /**
     * Combines the single-chain fetch-and-save use case from the provider above with
     * GetChainsByFilterUseCase, which supplies the chains to work on.
     */
    @Provides
    @JvmName("provideFetchAndSaveChainGasPricesForAvailableChainsUseCase\$domain_gas_prodRelease")
    internal fun provideFetchAndSaveChainGasPricesForAvailableChainsUseCase(
        fetchAndSaveChainGasPricesUseCase: FetchAndSaveChainGasPricesUseCase,
        getChainsByFilterUseCase: ChainUseCaseProvider.GetChainsByFilterUseCase
    ): FetchAndSaveChainGasPricesForAvailableChainsUseCase =
        FetchAndSaveChainGasPricesForAvailableChainsUseCaseImpl(
            fetchAndSaveChainGasPricesUseCase = fetchAndSaveChainGasPricesUseCase,
            getChainsByFilterUseCase = getChainsByFilterUseCase
        )

    /**
     * Built directly on Web3Client with no repository layer, and shares that client type with the
     * remote gas price provider below.
     */
    @Provides
    @JvmName("provideObserverGasPriceUseCase\$domain_gas_prodRelease")
    internal fun provideObserverGasPriceUseCase(
        web3Client: Web3Client
    ): GasUseCases.ObserveGasPriceUseCase =
        ObserveGasPriceUseCaseImpl(web3Client)

    /**
     * Both the default-network and custom-network providers below take this use case, so changing
     * its binding changes both.
     */
    @Provides
    @JvmName("provideFetchRemoteGasPriceUseCase\$domain_gas_prodRelease")
    internal fun provideFetchRemoteGasPriceUseCase(
        web3Client: Web3Client
    ): GasUseCases.FetchRemoteGasPriceUseCase =
        FetchRemoteGasPriceUseCaseImpl(web3Client)

    /**
     * EstimateGasLimitUseCase arrives as dagger.Lazy, so it is not created when this use case is
     * built but on the first get() call, after which the same instance is returned.
     */
    @Provides
    @JvmName("provideObserveDefaultNetworkEntityUseCase\$domain_gas_prodRelease")
    internal fun provideObserveDefaultNetworkEntityUseCase(
        estimateGasLimitUseCase: Lazy<EstimateGasLimitUseCase>,
        observeNativeAssetUseCase: ObserveAddressNativeAssetUseCase,
        interactiveRepository: InteractiveRepository,
        fetchRemoteGasPriceUseCase: GasUseCases.FetchRemoteGasPriceUseCase
    ): GasUseCases.ObserveDefaultNetworkEntityUseCase =
        ObserveDefaultNetworkEntityUseCaseImpl(
            estimateGasLimitUseCase = estimateGasLimitUseCase,
            observeNativeAssetUseCase = observeNativeAssetUseCase,
            interactiveRepository = interactiveRepository,
            fetchRemoteGasPriceUseCase = fetchRemoteGasPriceUseCase
        )

    /**
     * Shares the remote gas price and native asset dependencies with the default-network provider,
     * but gets no gas limit estimator and no InteractiveRepository.
     */
    @Provides
    @JvmName("provideGetNetworkFeeDataForCustomNetwork\$domain_gas_prodRelease")
    internal fun provideGetNetworkFeeDataForCustomNetwork(
        fetchRemoteGasPrice: GasUseCases.FetchRemoteGasPriceUseCase,
        observeNativeAssetUseCase: ObserveAddressNativeAssetUseCase
    ): GasUseCases.GetNetworkFeeDataForCustomNetwork = GetNetworkFeeDataForCustomNetworkImpl(
        fetchRemoteGasPrice = fetchRemoteGasPrice,
        observeNativeAssetUseCase = observeNativeAssetUseCase
    )

    /**
     * Takes the whole GasUseCases aggregate rather than single use cases, so it reaches its gas
     * dependencies through that one object.
     */
    @Provides
    @JvmName("provideObserveNetworkFeeUseCase\$domain_gas_prodRelease")
    internal fun provideObserveNetworkFeeUseCase(
        gasUseCases: GasUseCases
    ): GasUseCases.ObserveNetworkFeeUseCase = ObserveNetworkFeeUseCaseImpl(
        gasUseCases = gasUseCases
    )

    /**
     * FetchSolanaFeeUseCase is wrapped in dagger.Lazy, so it and the SolanaWeb3Client it needs are
     * not requested until get() is first called.
     */
    @Provides
    @JvmName("provideGetSolanaNetworkFee\$domain_gas_prodRelease")
    internal fun provideGetSolanaNetworkFee(
        observeNativeAssetUseCase: ObserveAddressNativeAssetUseCase,
        fetchSolanaFeeUseCase: Lazy<GasUseCases.FetchSolanaFeeUseCase>
    ): GasUseCases.GetSolanaNetworkFeeUseCase = GetSolanaNetworkFeeUseCaseImpl(
        observeNativePayAsset = observeNativeAssetUseCase,
        fetchSolanaFeeUseCase = fetchSolanaFeeUseCase
    )

    /**
     * Takes SolanaWeb3Client instead of the Web3Client used by the other gas price providers.
     */
    @Provides
    @JvmName("provideFetchSolanaNetworkFee\$domain_gas_prodRelease")
    internal fun provideFetchSolanaNetworkFee(
        web3Client: SolanaWeb3Client
    ): GasUseCases.FetchSolanaFeeUseCase = FetchSolanaFeeUseCaseImpl(
        web3Client = web3Client
    )
}
