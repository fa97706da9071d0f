/*
 * Shows the quotes offered for a swap, appends a plan and fee row, and lets the user pick a quote.
 * init must run before the view attaches, because onAttach calls load and load reads the plan
 * flags, the fee and the selected id that init stores. init also writes the asset, the request
 * data and the chain info into the shared GetQuotesInteractor, which loadQuotes and fetch then
 * use. Picking a quote updates both the interactor and the remembered id. That id goes back to the
 * caller on back press, and refreshData re-fetches through the same interactor.
 */
package io.dalledor.android.presentation.exchange.settings

import com.github.terrakok.cicerone.Router
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.R
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.analytics.models.getAnalyticNameProvider
import io.dalledor.android.core.di.getValue
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.legacy.base.LoadingState
import io.dalledor.android.core.ui.legacy.base.RefreshPresenter
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase
import io.dalledor.android.domain.trade.common.usecase.GetQuotesInteractor
import io.dalledor.android.domain.zpi.trx.builder.models.SwapInputEntity
import io.dalledor.android.ui.base.ChildFragmentPresenter
import io.dalledor.android.ui.exchange.settings.PriceTrxSettingMvpView
import io.dalledor.android.ui.exchange.settings.mappers.RateInfoUIMapper
import io.dalledor.api.chain.ChainCode
import io.dalledor.utils.AppDispatchers
import io.dalledor.utils.ErrorHandler
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Presenter for showing trading sources with different rates.
 */
class PriceTrxSettingPresenter<V : PriceTrxSettingMvpView> @Inject constructor(
    val interactor: GetQuotesInteractor,
    val mainRouter: Router,
    val resourceManager: ResourceManager,
    internal val errorHandler: ErrorHandler,
    val analyticsManager: AnalyticsManager,
    val networkProvider: NetworkConnectivityProvider,
    private val dispatchers: AppDispatchers,
    private val _getChainInfoUseCase: dagger.Lazy<GetChainInfoUseCase>,
) : ChildFragmentPresenter<V>(), RefreshPresenter<V> {

    /**
     * Delegates to dagger.Lazy, so the use case is only obtained when init receives a non-null
     * chain code.
     */
    private val getChainInfoUseCase by _getChainInfoUseCase

    override var isRefreshing = false
    override var needClearPreviousData = false
    /**
     * Null stands for the best quote. select stores null whenever the chosen quote is the best
     * one. The value is passed to loadQuotes and handed back on back press.
     */
    private var selectedQuoteId: String? = null
    override var dataRefreshState = mutableSetOf<LoadingState>()

    /**
     * The three plan flags and the fee text are set only by init. They decide the content of the
     * rate row and whether that row opens the bottom sheet.
     */
    var isPremium = false
    var isFree = false
    var isLifetimePremium: Boolean = false
    var dalledorFee = ""

    override fun onAttach(mvpView: V) {
        super.onAttach(mvpView)
        // The event is tracked and the quotes are reloaded on every attach, not only the first.
        analyticsManager.trackEvent("Transaction: Open offered by screen")
        load()
    }

    fun init(
        assetCode: String,
        requestData: SwapInputEntity,
        chainCode: ChainCode?,
        dalledorFee: String,
        isFree: Boolean,
        isPremium: Boolean,
        isLifetimePremium: Boolean,
        selectedQuoteId: String?,
    ) {
        this.dalledorFee = dalledorFee
        this.isFree = isFree
        this.isPremium = isPremium
        this.isLifetimePremium = isLifetimePremium
        interactor.assetCode = assetCode
        interactor.requestData = requestData
        // A null chain code falls back to ChainInfo.unknown without touching the lazy use case.
        val chainInfo = chainCode?.let { code -> getChainInfoUseCase(code) } ?: ChainInfo.unknown
        interactor.selectedChainInfo = chainInfo
        this.selectedQuoteId = selectedQuoteId
    }

    fun select(id: String, isBest: Boolean) {
        // The analytics event needs an account and is skipped when the interactor has none, but
        // the selection below still happens.
        interactor.account?.let { account ->
            analyticsManager.trackEventWithPreviousScreen(
                "Transaction: Select the quote",
                account.address,
                account.getAnalyticNameProvider(),
                id,
            )
        }
        interactor.select(id to isBest)
        // For example, select("q1", true) stores null and select("q2", false) stores "q2".
        selectedQuoteId = if (isBest) null else id
    }

    private fun load() {
        launch {
            // The subscription is given to connect. Quotes load on the io scheduler and are
            // delivered on the Android main thread, so the view calls below run on the UI thread.
            connect(
            interactor.loadQuotes(selectedQuoteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { quotes ->
                        quotes.forEach { quote ->
                            quote.action = { quoteId -> select(quoteId, quote.isBest) }
                        }
                        // Each quote's action above captures that quote's own isBest flag, so
                        // tapping it calls select correctly. listOfNotNull turns the mapper's
                        // result into a list of at most one row, and a null result adds nothing.
                        val rateInfoItem = listOfNotNull(
                            RateInfoUIMapper.mapRateInfoUI(
                                isFree = isFree,
                                isPremium = isPremium,
                                isLifetimePremium = isLifetimePremium,
                                dalledorFee = dalledorFee,
                                resourceManager = resourceManager,
                                onClick = if (isPremium) {
                                    {
                                        // The bottom sheet receives the flag and fee values
                                        // current when the row is tapped, not when it was built.
                                        mvpView?.showRateBottomSheet(
                                            isPremium = isPremium,
                                            isLifetimePremium = isLifetimePremium,
                                            isFree = isFree,
                                            dalledorFee = dalledorFee,
                                        )
                                    }
                                } else {
                                    // Non-premium users get a rate row with no click handler.
                                    null
                                },
                            ),
                        )
                        // Quotes come first and the rate row, if any, comes last.
                        mvpView?.updateItems((quotes + rateInfoItem).toMutableList())
                    },
                    { error ->
                        errorHandler.proceed(error) { mvpView?.showSnackbar(it) }
                    },
                ),
            )
        }
    }

    override fun refreshData(): Boolean {
        // A fetch starts only when super.refreshData returns true. The Boolean result tells the
        // caller whether a refresh was started.
        if (super.refreshData()) {
            launch {
                withContext(dispatchers.io) {
                    connect(
                        interactor.fetch()
                            .subscribeOn(Schedulers.io())
                            .subscribe(
                                { updateRefreshedData(true) },
                                { error ->
                                    onRefreshed()
                                    // onRefreshed ends the refresh before the error goes to the
                                    // handler. The empty callback means refresh errors show no
                                    // snackbar, unlike load errors.
                                    errorHandler.proceed(error) { }
                                },
                            ),
                    )
                }
            }
            return true
        }
        return false
    }

    override fun onBackPressed() {
        // The result is sent before super handles the back press, so the caller receives null when
        // the best quote is selected.
        mvpView?.returnResult(selectedQuoteId)
        super.onBackPressed()
    }

    override fun checkNetworkConnection(): Boolean {
        // Returns true when there is no internet. In that case the progress is hidden and the
        // snackbar's retry action calls refreshData again.
        if (!networkProvider.hasInternet()) {
            mvpView?.hideProgress()
            mvpView?.showSnackbar(
                title = resourceManager.getString(R.string.no_network_connection),
                actionString = resourceManager.getString(R.string.try_again),
                actionListener = { refreshData() },
                iconRes = R.drawable.ic_baseline_wifi_off_24,
            )
            return true
        }
        return false
    }

    fun showInfoOption(title: Int) {
        // A known title id maps to a title and description pair. Any other id gives null, so
        // nothing is shown.
        when (title) {
            R.string.offers -> R.string.offers to R.string.rates_description

            R.string.minimum_received -> R.string.minimum_received to R.string.minimum_received_description

            else -> null
        }?.let { (titleRes, contentRes) ->
            mvpView?.showInfo(titleRes, contentRes)
        }
    }
}
