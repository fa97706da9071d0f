/*
 * Holds the chain currently chosen for trading in a relay, and picks a default token on
 * InteractiveRepository for every chain seen through invoke. selectChain always saves the last
 * used chain. It then publishes the chain only when it differs from the current one, and fetches
 * gas prices for chains that support them. selectedChain and fetchGasPrices read the relay's
 * current value, so selectChain must have run at least once.
 */
package io.dalledor.android.domain.trade.common.usecase

import com.jakewharton.rxrelay2.BehaviorRelay
import dagger.Lazy
import io.reactivex.Observable
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.core.domain.useCase.FetchAndSaveChainGasPricesUseCase
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.useCase.ChainUseCaseProvider
import javax.inject.Inject

internal class SelectedChainEventsUseCaseImpl @Inject constructor(
    private val interactiveRepository: InteractiveRepository,
    private val getSelectedAccountUseCaseImpl: AccountsUseCases.GetSelectedAccountUseCase,
    private val fetchAndSaveChainGasPricesUseCase: FetchAndSaveChainGasPricesUseCase,
    private val setLastUsedChainForTransacting: Lazy<ChainUseCaseProvider.SetLastUsedChainForTransactingUseCase>,
) : TradeUseCases.SelectedChainEventsUseCase {
    /**
     * Created with no initial value, so the value!! reads throw until the first selectChain.
     */
    private var selectedChainEvents: BehaviorRelay<ChainInfo> = BehaviorRelay.create()

    override fun invoke(): Observable<ChainInfo> = selectedChainEvents
        .map { chain ->
            when (val account = getSelectedAccountUseCaseImpl()?.publicAddress.orEmpty()) {
                "" -> interactiveRepository.selectTokenToExchange(chain.nativeAsset!!.code)
                else ->
                    interactiveRepository.selectTokenToExchangeByMostTotalValue(
                        excludedAssetCode = "",
                        address = account,
                        chainSlug = chain.chainSlug ?: "unknown",
                        chainNativeAssetCode = chain.nativeAsset!!.code,
                    )
            }

            chain
        }

    override fun selectChain(
        address: String,
        chain: ChainInfo,
        exchangeMode: ExchangeMode,
        shouldUpdatePositionTypeToAsset: Boolean,
    ) {
        // Runs before the duplicate check, so the last used chain and mode are saved even when the
        // chain is unchanged.
        setLastUsedChainForTransacting.get().invoke(address, exchangeMode.value, chain.chainCode)
        // Compared with ==, so choosing an equal chain again emits nothing and fetches no gas
        // prices.
        if (selectedChainEvents.value == chain) return

        selectedChainEvents.accept(chain)

        if (chain.supportsGasPrice) fetchGasPrices()
    }

    override val selectedChain: ChainInfo get() = selectedChainEvents.value!!

    private fun fetchGasPrices() =
        fetchAndSaveChainGasPricesUseCase(
            chainSlug = selectedChainEvents.value!!.chainSlug ?: "ethereum",
        )
}
