/*
 * Turns a swap request into a list of quote rows for the UI, tracking which quote is selected. The
 * quotes relay starts out holding whatever cached quotes exist, fetch replaces its value once a
 * finished result arrives, and select pushes a chosen quote id. loadQuotes joins the selection,
 * the quotes and the sort relay, so a change to any of them rebuilds the list through mapToQuote.
 * requestData and selectedChainInfo must be set before fetch runs or the list is mapped.
 */
package io.dalledor.android.domain.trade.common.usecase

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.dalledor.android.core.data.model.ui.QuoteUI
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.extensions.formatBalanceUsd
import io.dalledor.android.core.domain.interactor.exchange.ExchangeAddressInteractor
import io.dalledor.android.core.domain.model.QuotesSort
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.zpi.trx.builder.models.SortQuote
import io.dalledor.android.domain.zpi.trx.builder.models.SwapInputEntity
import io.dalledor.android.domain.zpi.trx.builder.models.SwapQuotesEntity
import io.dalledor.android.domain.zpi.trx.builder.useCases.TrxBuilderUseCasesProvider
import io.dalledor.data.settings.models.Currency
import javax.inject.Inject

class GetQuotesInteractor @Inject constructor(
    accountRepository: AccountRepository,
    private val trxBuilderUseCasesProvider: TrxBuilderUseCasesProvider
) : ExchangeAddressInteractor(accountRepository) {

    private var selectedIdQuoteEvents: BehaviorRelay<String> = BehaviorRelay.create()
    /**
     * Seeded at construction from the cache, or an empty unfinished result, so loadQuotes can emit
     * before any fetch completes.
     */
    private val quotes: BehaviorRelay<SwapQuotesEntity> =
        BehaviorRelay.createDefault(getCacheResults())
    /**
     * Its value is never read; each emission only makes loadQuotes rebuild the list.
     */
    var quoteSortChange: BehaviorRelay<QuotesSort> = BehaviorRelay.createDefault(QuotesSort.NONE)
    lateinit var requestData: SwapInputEntity
    lateinit var assetCode: String
    lateinit var selectedChainInfo: ChainInfo
    var inputAssetCode: String? = null

    /**
     * Sends a copy of requestData with the sort applied and keeps only finished results. The first
     * finished result is stored in quotes and completes the Single. If the stream ends before any
     * result is finished, the Single errors.
     */
    fun fetch(sort: QuotesSort = QuotesSort.HIGH_RETURN): Single<Unit> {
        return trxBuilderUseCasesProvider.fetchSwapQuotesUseCase.invoke(
            swapInputEntity = requestData.copy(
                sortQuote = when (sort) {
                    // NONE and HIGH_RETURN both ask for AMOUNT ordering. Only FASTEST_TRANSFER
                    // asks for TIME.
                    QuotesSort.NONE -> SortQuote.AMOUNT
                    QuotesSort.HIGH_RETURN -> SortQuote.AMOUNT
                    QuotesSort.FASTEST_TRANSFER -> SortQuote.TIME
                }
            ),
            clearQuotesCache = false
        )
            .filter { it.finished }
            .map { quotes.accept(it) }
            .firstOrError()
    }

    /**
     * Only the id is used and the Boolean is ignored.
     */
    fun select(pair: Pair<String, Boolean>) {
        selectedIdQuoteEvents.accept(pair.first)
    }

    private fun getCacheResults(): SwapQuotesEntity {
        return trxBuilderUseCasesProvider.getCachedSwapQuotesUseCase.invoke()
            ?: SwapQuotesEntity(emptyList(), false)
    }

    fun loadQuotes(selectedIdQuote: String? = null)
        : Flowable<List<QuoteUI>> {
        // startWith gives the selection stream a first value, so combineLatest can emit before
        // select is ever called. A null or blank id becomes null, which means nothing was chosen
        // explicitly.
        return Flowable.combineLatest(
            selectedIdQuoteEvents
                .toFlowable(BackpressureStrategy.LATEST)
                .startWith(selectedIdQuote ?: ""),
            quotes.toFlowable(BackpressureStrategy.LATEST),
            quoteSortChange.toFlowable(BackpressureStrategy.LATEST))
        { selectedId, quotes, _ ->
            mapToQuote(
                quotes,
                if (selectedId.isNullOrBlank()) null else selectedId
            )
        }
    }

    /**
     * Builds one row per quote in list order. Reads requestData and selectedChainInfo, so both
     * must already be set.
     */
    private fun mapToQuote(
        quotes: SwapQuotesEntity,
        selectedIdQuote: String?) : List<QuoteUI>{
        // Falls back to the default currency when the request's currency code is not recognised.
        val currency = Currency.find(requestData.currency) ?: Currency.default
        // Because && binds before ||, a quote is selected if it is first and there is no
        // selection, or if its id matches the selection. Example: with ids [a, b] and a null
        // selection, a is selected; with selection "b", only b is selected. A selection that
        // matches no id leaves every row unselected. The first row is always marked best.
        val quotesUI = quotes.quoteEntities.mapIndexed { index, quoteEntity ->
            val toToken = quoteEntity.bridgeFeeEntity
            val networkFeeToken = quoteEntity.networkFeeSwapEntity?.amount?.value

            QuoteUI(
                id = quoteEntity.contractMetadata.id,
                name = quoteEntity.contractMetadata.name,
                enoughAllowance = quoteEntity.transactionApprove == null,
                iconUrl = quoteEntity.contractMetadata.iconUrl,
                approvedFor = if (quoteEntity.transactionApprove == null &&
                    !selectedChainInfo.isNativeToken(requestData.inputTokenId)
                ) {
                    // The quote's name is shown only when it needs no approval transaction and the
                    // input token is not the chain's native token.
                    quoteEntity.contractMetadata.name
                } else {
                    null
                },
                showsWarning = quoteEntity.error != null,
                isBest = index == 0,
                isSelected = index == 0 && selectedIdQuote == null ||
                    selectedIdQuote == quoteEntity.contractMetadata.id,
                estimatedSeconds = quoteEntity.time,
                //bridge params
                bridgeFeeAssetName = toToken?.fungible?.symbol,
                bridgeFeeAssetIcon = toToken?.fungible?.iconUrl,
                bridgeFee = toToken?.amount?.value?.formatBalanceUsd(currency).orEmpty(),
                receivingAmount = (quoteEntity.minimumOutputAmount.value ?: 0.0).formatBalanceUsd(currency),
                networkFee = networkFeeToken?.formatBalanceUsd(currency).orEmpty()
            )
        }

        return quotesUI
    }
}
