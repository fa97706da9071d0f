/*
 * Loads the data needed to show and pay for an NFT claim on the selected chain, using the wallet,
 * account and gas-price plumbing inherited from BaseExchangeInteractor. Reauthentication is
 * delegated entirely to ExchangeReauthenticateInteractor. loadNftClaimData pairs a fixed claim
 * request for the current address with two live streams, the chain's native pay asset and the
 * selected gas price, and emits a new PaymentNFTClaimData whenever either stream changes.
 */
package io.dalledor.android.domain.interactor.exchange

import dagger.Lazy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.core.defi.models.net.RequestData
import io.dalledor.android.core.defi.models.net.ResultData
import io.dalledor.android.core.domain.interactor.common.WalletAdapterFactory
import io.dalledor.android.core.domain.interactor.common.adapters.ExchangeReauthenticateInteractor
import io.dalledor.android.core.domain.interactor.common.adapters.ReauthenticateInteractor
import io.dalledor.android.core.domain.useCase.FetchAndSaveChainGasPricesUseCase
import io.dalledor.android.data.model.ui.PaymentNFTClaimData
import io.dalledor.android.domain.chains.useCase.ChainUseCaseProvider
import io.dalledor.android.domain.tokens.useCases.TokensUseCases
import io.dalledor.android.domain.trade.common.usecase.BaseExchangeInteractor

class NFTActionInteractor(
    walletAdapterFactory: WalletAdapterFactory,
    accountRepository: AccountRepository,
    interactiveRepository: InteractiveRepository,
    fetchAndSaveChainGasPricesUseCase: FetchAndSaveChainGasPricesUseCase,
    setLastUsedChainForTransacting: dagger.Lazy<ChainUseCaseProvider.SetLastUsedChainForTransactingUseCase>,
    fetchAllLegacyAddressPositionsUseCase: Lazy<TokensUseCases.FetchAllLegacyAddressPositionsUseCase>,
) : BaseExchangeInteractor(
    walletAdapterFactory = walletAdapterFactory,
    interactiveRepository = interactiveRepository,
    accountRepository = accountRepository,
    fetchAndSaveChainGasPricesUseCase = fetchAndSaveChainGasPricesUseCase,
    setLastUsedChainForTransacting = setLastUsedChainForTransacting,
    fetchAllAddressPositions = fetchAllLegacyAddressPositionsUseCase
), ReauthenticateInteractor by ExchangeReauthenticateInteractor {

    /**
     * Releases the wallet adapter held by the base class, if one exists; when adapter is null this
     * does nothing.
     */
    override fun clear() {
        adapter?.clear()
    }

    fun loadNftClaimData(): Flowable<PaymentNFTClaimData> {
        // The claim request is built once per call and reused unchanged in every emitted item;
        // only the asset and gas price vary.
        val resultData = ResultData.Success(RequestData.getDnaNFTDropTransaction(address))
        // Requires the selected chain to have a native asset; if it is null, this line throws
        // before any stream is built.
        val nativeAssetPriceFlowable = interactiveRepository.getNativePayAsset(selectedChain.nativeAsset!!.code, address, selectedChain.chainSlug)
        // combineLatest waits until both sources have emitted at least once, then emits again on
        // each new value from either; the gas-price stream yields a speed-type/gas-price pair,
        // which the lambda destructures.
        val result = Flowable.combineLatest(
            nativeAssetPriceFlowable,
            interactiveRepository.observeSelectedGasPrice(selectedChain),
            { nativeAsset, (speedType, gasPrice) ->
                PaymentNFTClaimData(
                    gasPrice,
                    resultData,
                    nativeAsset,
                    speedType
                )
            }
        )
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
        return result
    }
}
