/*
 * Gathers interactor and use-case providers into one Dagger module. Its includes list pulls in
 * seven smaller modules, so a component that installs it gets their bindings too. Its own methods
 * build the NFT, spam-report and domain-check objects from repositories and use cases. None of
 * these providers carries a scope annotation, so Dagger runs each method again wherever its type
 * is injected.
 */
package io.dalledor.android.di.module.interactors

import dagger.Lazy
import dagger.Module
import dagger.Provides

import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.data.repository.AddressNftPositionRepository
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.core.data.repository.InterpretActionRepository
import io.dalledor.android.core.data.repository.NftRepository
import io.dalledor.android.core.domain.interactor.NftCollectionInteractor
import io.dalledor.android.core.domain.interactor.ReportSpamInteractor
import io.dalledor.android.core.domain.interactor.common.WalletAdapterFactory
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.CheckDomainUseCase
import io.dalledor.android.core.domain.useCase.FetchAndSaveChainGasPricesUseCase
import io.dalledor.android.di.module.fragment.AccountAvatarInteractorModule
import io.dalledor.android.di.module.viewModel.WCActiveSessionInteractorModule
import io.dalledor.android.domain.chains.useCase.ChainUseCaseProvider
import io.dalledor.android.domain.google.auth.di.GoogleAuthDomainBindingModule
import io.dalledor.android.domain.interactor.exchange.NFTActionInteractor
import io.dalledor.android.domain.tokens.useCases.TokensUseCases

/**
 * Each listed module's bindings join this one. If two of them provided the same unqualified type,
 * Dagger would reject the graph at compile time as a duplicate binding.
 */
@Module(includes = [LanguageInteractorModule::class,
    WCActiveSessionInteractorModule::class,
    NetworkInteractorModule::class,
    AccountAvatarInteractorModule::class,
    GetNativeAssetInteractorModule::class,
    GetChainInfoUseCaseModule::class,
    GoogleAuthDomainBindingModule::class])
class InteractorsModule {

    @Provides
    internal fun provideNftCollectionInteractor(
        accountRepository: AccountRepository,
        nftRepository: NftRepository,
        addressNftPositionRepository: AddressNftPositionRepository
    ): NftCollectionInteractor {
        return NftCollectionInteractor(
            accountRepository = accountRepository,
            nftRepository = nftRepository,
            addressNftPositionRepository = addressNftPositionRepository
        )
    }

    /**
     * The chain-selection and legacy-position use cases arrive as dagger.Lazy, so they are not
     * built along with the interactor. Each is created on its first get() call, and that Lazy
     * returns the same instance afterwards. The other four dependencies are built eagerly.
     */
    @Provides
    fun provideInteractor(
        walletAdapterFactory: WalletAdapterFactory,
        accountRepository: AccountRepository,
        interactiveRepository: InteractiveRepository,
        fetchAndSaveChainGasPricesUseCase: FetchAndSaveChainGasPricesUseCase,
        setLastUsedChainForTransacting: Lazy<ChainUseCaseProvider.SetLastUsedChainForTransactingUseCase>,
        fetchAllLegacyAddressPositionsUseCase: Lazy<TokensUseCases.FetchAllLegacyAddressPositionsUseCase>
    ): NFTActionInteractor {
        // Named arguments tie each dependency to its parameter by name, so reordering the
        // constructor's parameters cannot misroute the two Lazy values.
        return NFTActionInteractor(
            walletAdapterFactory = walletAdapterFactory,
            accountRepository = accountRepository,
            interactiveRepository = interactiveRepository,
            fetchAndSaveChainGasPricesUseCase = fetchAndSaveChainGasPricesUseCase,
            setLastUsedChainForTransacting = setLastUsedChainForTransacting,
            fetchAllLegacyAddressPositionsUseCase = fetchAllLegacyAddressPositionsUseCase
        )
    }

    /**
     * Both this interactor and NftCollectionInteractor receive NftRepository. Whether they share
     * one instance depends on that repository's own binding.
     */
    @Provides
    fun provideReportSpamInteractor(nftRepository: NftRepository): ReportSpamInteractor {
        return ReportSpamInteractor(nftRepository)
    }

    @Provides
    fun provideCheckDomainUseCase(interpretActionRepository: InterpretActionRepository): CheckDomainUseCase {
        return CheckDomainUseCase(interpretActionRepository)
    }
}
