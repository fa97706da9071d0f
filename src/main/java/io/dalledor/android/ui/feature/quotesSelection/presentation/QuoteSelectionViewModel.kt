/*
 * Drives a quote selection screen for a swap by setting up a GetQuotesInteractor with chain, asset
 * and swap inputs, then showing its quotes. onCreated subscribes to the interactor's quote stream
 * and starts a fetch. The fetch subscription has no handlers, so quote lists reach state only
 * through the loadQuotes subscription. Picking a quote is forwarded to the interactor with
 * analytics. Going back returns the selected quote's id, unless it is the best quote, and then
 * exits through the router.
 */
package io.dalledor.android.ui.feature.quotesSelection.presentation

import com.github.terrakok.cicerone.Router
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.analytics.models.getAnalyticNameProvider
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.arch.sideEffectError
import io.dalledor.android.core.domain.model.QuotesSort
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase
import io.dalledor.android.domain.trade.common.usecase.GetQuotesInteractor
import io.dalledor.android.domain.zpi.trx.builder.models.SwapInputEntity
import io.dalledor.android.ui.feature.quotesSelection.mapper.QuoteSelectionUIStateMapper
import io.dalledor.android.ui.feature.quotesSelection.state.QuoteSelectionState
import io.dalledor.android.ui.feature.quotesSelection.state.QuoteSelectionUiState
import io.dalledor.api.chain.ChainCode
import io.dalledor.utils.ErrorHandler

class QuoteSelectionViewModel @AssistedInject constructor(
    @Assisted(ASSISTED_CHAIN_VALUE)
    private val chainCode: ChainCode,
    @Assisted
    private val assetCode: String,
    @Assisted
    private val requestData: SwapInputEntity,
    @Assisted(ASSISTED_INPUT_ASSET_CODE_VALUE)
    private val inputAssetCode: String,
    @Assisted
    private val router: Router,
    private val interactor: GetQuotesInteractor,
    private val analyticsManager: AnalyticsManager,
    private val errorHandler: ErrorHandler,
    getChainInfoUseCase: GetChainInfoUseCase
) : BaseViewModel<QuoteSelectionState, QuoteSelectionSideEffect, QuoteSelectionUiState, QuoteSelectionAction>(
    QuoteSelectionState(),
    QuoteSelectionUIStateMapper()
) {

    private var observeQuotesJob: Disposable? = null
    /**
     * Holds the running fetch so that a new Load can dispose the previous one before starting its
     * own.
     */
    private var quoteFetchJob: Disposable? = null

    init {
        // Falls back to ChainInfo.unknown when the use case finds no info for the chain code.
        interactor.selectedChainInfo = getChainInfoUseCase.invoke(chainCode) ?: ChainInfo.unknown
        interactor.requestData = requestData
        interactor.assetCode = assetCode
        interactor.inputAssetCode = inputAssetCode
        // Pushes the same HIGH_RETURN sort that onCreated uses for the first Load.
        interactor.quoteSortChange.accept(QuotesSort.HIGH_RETURN)
    }

    override fun onCreated() {
        // Subscribes to the quote stream before the first Load is dispatched.
        subscribeOnQuotes()
        handle(QuoteSelectionAction.Load(QuotesSort.HIGH_RETURN))
    }

    private fun subscribeOnQuotes() {
        // Each emitted list replaces the items, clears loading and marks content shown. Errors go
        // through errorHandler into a snackbar side effect and leave the state as it was.
        interactor.loadQuotes()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { items ->
                    reduceState {
                        copy(items = items, isLoading = false, isContent = true)
                    }
                },
                {
                    sideEffectError(errorHandler, it) { _, error ->
                        QuoteSelectionSideEffect.ShowSnackBar(error)
                    }
                }
            ).connect()
    }

    private fun select(id: String, isBest: Boolean) {
        // Analytics fire only when the interactor has an account, but the selection below is
        // forwarded either way.
        interactor.account?.let { account ->
            analyticsManager.trackEventWithPreviousScreen(
                key = "Transaction: Select the quote",
                walletAddress = account.address,
                provider = account.getAnalyticNameProvider(),
                quoteProvider = id
            )
        }

        interactor.select(id to isBest)
    }

    override fun handle(action: QuoteSelectionAction) {
        when (action) {
            is QuoteSelectionAction.ItemSelected -> {
                select(
                    id = action.quoteUI.id,
                    isBest = action.quoteUI.isBest
                )
            }

            is QuoteSelectionAction.Load -> {
                // Disposing first means that rapid sort changes leave only the latest fetch
                // running.
                quoteFetchJob?.dispose()
                quoteFetchJob = interactor.fetch(action.quotesSort)
                    .subscribeOn(Schedulers.io())
                    .subscribe()
            }

            QuoteSelectionAction.OnBack -> {
                // Example: if the selected item is best, the result is null; if it is a selected
                // non-best item "B", the result is "B"; with no selected item, the result is null.
                val returnResult = state.items.firstOrNull { it.isSelected }
                    ?.takeIf { !it.isBest }
                    ?.id

                postSideEffect(QuoteSelectionSideEffect.ReturnResult(returnResult))

                // The result side effect is posted before the router leaves the screen.
                router.exit()
            }

            is QuoteSelectionAction.OnQuoteSortChanged -> {
                // Clears the old list and shows loading so that stale quotes from the previous
                // sort are not displayed while the new fetch runs.
                reduceState {
                    copy(
                        items = emptyList(),
                        quotesSort = action.quotesSort,
                        isLoading = true,
                        isContent = false
                    )
                }

                handle(QuoteSelectionAction.Load(action.quotesSort))
            }
        }
    }

    override fun onCleared() {
        // Disposes the fetch before delegating to the base class cleanup.
        quoteFetchJob?.dispose()
        observeQuotesJob?.dispose()

        super.clearDisposable()
    }

    /**
     * The named Assisted qualifiers tell apart assetCode and inputAssetCode, which are both
     * Strings, when the factory maps arguments onto the constructor.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted(ASSISTED_CHAIN_VALUE)
            chainCode: ChainCode,
            assetCode: String,
            requestData: SwapInputEntity,
            @Assisted(ASSISTED_INPUT_ASSET_CODE_VALUE)
            inputAssetCode: String,
            router: Router
        ): QuoteSelectionViewModel
    }
}

private const val ASSISTED_CHAIN_VALUE = "chain"

private const val ASSISTED_INPUT_ASSET_CODE_VALUE = "inputAssetCode"
