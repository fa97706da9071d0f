/*
 * Drives the gas speed selection sheet: `init` stores the chain, gas limit, extra estimation and
 * encoded transaction, and attaching the view subscribes to the interactor's speed list. Each
 * emitted list is mapped on the io scheduler into UI options, with `speedChecked` as the click
 * callback, then pushed to the view on the main thread. A tap either saves the chosen speed and
 * returns a result, or opens the custom fee sheet; the sheet hides in both cases. `init` must run
 * before `onAttach`, because the subscription reads these fields when it is built.
 */
package io.dalledor.android.presentation.exchange.settings

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.R
import io.dalledor.android.core.domain.interactor.exchange.settings.SelectGasSpeedInteractor
import io.dalledor.android.data.local.legacy.models.SpeedType
import io.dalledor.android.domain.chains.model.ethereumChainCode
import io.dalledor.android.ui.base.ChildFragmentPresenter
import io.dalledor.android.ui.exchange.settings.GasPriceSettingsMvpView
import io.dalledor.api.chain.ChainCode
import io.dalledor.utils.ErrorHandler
import kotlinx.coroutines.launch
import javax.inject.Inject

class GasPriceSettingsPresenter<V : GasPriceSettingsMvpView> @Inject constructor(
    private val interactor: SelectGasSpeedInteractor,
    private val errorHandler: ErrorHandler,
    private val mapper: SpeedOptionUIMapper,
) : ChildFragmentPresenter<V>() {

    private var selectedChainCode: ChainCode = ethereumChainCode
    private var gasLimit: Long? = null
    private var additionalEstimation: Long? = null
    private var encodedTransaction: String = ""

    fun init(
        selectedChainCode: ChainCode?,
        gasLimit: Long?,
        additionalEstimation: Long?,
        encodedTransaction: String,
    ) {
        // A null chain falls back to Ethereum, so `selectedChainCode` never holds null.
        this.selectedChainCode = selectedChainCode ?: ethereumChainCode
        this.gasLimit = gasLimit
        this.additionalEstimation = additionalEstimation
        this.encodedTransaction = encodedTransaction
    }

    override fun onAttach(mvpView: V) {
        super.onAttach(mvpView)
        loadInfo()
    }

    private fun loadInfo() {
        launch {
            // The chain and extra estimation are captured here, so calling `init` again after
            // attach does not change an existing subscription.
            val disposable = interactor.observeSpeeds(selectedChainCode, additionalEstimation)
                    .subscribeOn(Schedulers.io())
                    .map { speesdList ->
                        mapper.map(speesdList, gasLimit, ::speedChecked).toMutableList()
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ speedItems ->
                        mvpView?.updateItems(speedItems)
                    }, { exception ->
                        errorHandler.proceed(exception)
                    })
            connect(disposable)
        }
    }

    internal fun speedChecked(speedType: SpeedType) {
        launch {
            // Only non-Custom speeds are saved here; Custom hands the gas limit, chain and
            // transaction to the custom fee sheet and saves nothing.
            if (speedType != SpeedType.Custom) {
                mvpView?.clearFocus()
                interactor.saveChosenSpeed(speedType)
                mvpView?.sendResultFragment()
            } else {
                mvpView?.showCustomFeeBottomSheet(gasLimit, selectedChainCode, encodedTransaction)
            }
            // Runs after either branch, so the sheet closes whether a speed was saved or the
            // custom sheet was opened.
            mvpView?.hide()
        }
    }

    fun showInfoOption(title: Int) {
        // Only the gas price title has an info text; any other title maps to null and shows
        // nothing.
        val data = when (title) {
            R.string.gas_price -> R.string.gas_price to R.string.network_fee_descrition
            else -> null
        }
        data?.let { mvpView?.showInfo(it.first, it.second) }
    }
}
