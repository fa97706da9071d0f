/*
 * Backs a custom gas price screen: it combines network fee data from the interactor with the
 * user's edited fee fields, turns the result into UI items, and then either hands the chosen gas
 * price back to the caller or saves it. `init` must run before `onAttach`, because `loadData`
 * reads `selectedChain` and the other values it sets. Three relays hold the latest edited inputs,
 * and their emissions are combined with the fee stream to rebuild the items. The mapper's change
 * callback writes edits back into those relays, so each keystroke triggers a new combination. Save
 * reads `lastGasPrice` and `lastInputItems`, which the subscription keeps up to date, and reset
 * empties the relays and subscribes again.
 */
package io.dalledor.android.presentation.exchange.settings

import com.github.terrakok.cicerone.Router
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.domain.model.DefaultNetworkEntity
import io.dalledor.android.core.domain.model.GasPriceEntity
import io.dalledor.android.core.extensions.debounceImmediate
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.legacy.base.BasePresenter
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase
import io.dalledor.android.domain.interactor.exchange.settings.EditCustomGasPriceInteractor
import io.dalledor.android.ui.exchange.settings.CustomGasPriceMvpView
import io.dalledor.android.ui.exchange.settings.mappers.CustomSpeedUIMapper
import io.dalledor.android.ui.exchange.settings.model.CustomSpeedItemUI
import io.dalledor.api.chain.ChainCode
import io.dalledor.utils.ErrorHandler
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.web3j.utils.Convert

class CustomGasPricePresenter<V : CustomGasPriceMvpView> @Inject constructor(
    private val interactor: EditCustomGasPriceInteractor,
    private val mainRouter: Router,
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
    private val analyticsManager: AnalyticsManager,
    private val getChainInfoUseCase: GetChainInfoUseCase
) : BasePresenter<V>() {

    private var gasLimit: Long? = null
    private var gasPrice: GasPriceEntity? = null
    /**
     * Gas price from the most recent combined emission. It is null before the first emission and
     * again right after reset, and `saveClicked` does nothing while it is null.
     */
    private var lastGasPrice: GasPriceEntity? = null
    /**
     * Assigned only in `init`, so `onAttach` before `init` would fail on first access in
     * `loadData`.
     */
    private lateinit var selectedChain: ChainInfo
    /**
     * Chooses the save path: the result is returned to the caller instead of being stored through
     * the interactor.
     */
    private var shouldReturnResultBack = false
    private var encodedTransaction = ""

    /**
     * Input items from the last emission; `saveClicked` checks them so nothing is saved while any
     * field has a validation error.
     */
    private var lastInputItems: List<CustomSpeedItemUI.InputItemUI> = emptyList()

    /**
     * Each relay starts as `None`, so `combineLatest` can emit as soon as fee data arrives,
     * without waiting for user edits.
     */
    private val editedMinFee =
        BehaviorRelay.createDefault<Optional<CustomSpeedItemUI.InputItemUI.MinFeeItemUI>>(None)
    private val editedPriorityFee =
        BehaviorRelay.createDefault<Optional<CustomSpeedItemUI.InputItemUI.PriorityFeeItemUI>>(None)
    private val editedMaxFee =
        BehaviorRelay.createDefault<Optional<CustomSpeedItemUI.InputItemUI.MaxFeeItemUI>>(None)

    fun init(
        chainCode: ChainCode,
        gasLimit: Long?,
        gasPrice: GasPriceEntity?,
        encodedTransaction: String
    ) {
        // Falls back to `ChainInfo.unknown` when the use case finds no chain for the code.
        this.selectedChain = getChainInfoUseCase(chainCode) ?: ChainInfo.unknown
        this.gasLimit = gasLimit
        this.gasPrice = gasPrice
        // A gas price supplied by the caller means this screen edits a value the caller expects
        // back.
        this.shouldReturnResultBack = gasPrice != null
        this.encodedTransaction = encodedTransaction
    }

    override fun onAttach(mvpView: V) {
        super.onAttach(mvpView)
        loadData()
    }

    private fun loadData() {
        // Each fee emission or edit is rebuilt into UI items on the io scheduler, debounced, and
        // passed on only when the list differs from the previous one. Items are delivered on the
        // main thread, and errors go to `errorHandler`.
        interactor
            .observeNetworkFeeData(gasLimit, gasPrice, selectedChain, encodedTransaction)
            .let { networkFee: Flowable<DefaultNetworkEntity> ->
                Flowable.combineLatest(
                    networkFee,
                    editedMinFee.toFlowable(BackpressureStrategy.LATEST),
                    editedPriorityFee.toFlowable(BackpressureStrategy.LATEST),
                    editedMaxFee.toFlowable(BackpressureStrategy.LATEST),
                    Function4 {
                            // The `Optional` wrappers are unwrapped to nullables, so a field the
                            // user has not edited reaches `createEditedNetworkFee` as null.
                            networkFeeData,
                            editedMinFee: Optional<CustomSpeedItemUI.InputItemUI.MinFeeItemUI>,
                            editedPriorityFee: Optional<CustomSpeedItemUI.InputItemUI.PriorityFeeItemUI>,
                            editedMaxFee: Optional<CustomSpeedItemUI.InputItemUI.MaxFeeItemUI>,
                        ->
                        createEditedNetworkFee(
                            networkFeeData,
                            editedMinFee.toNullable(),
                            editedPriorityFee.toNullable(),
                            editedMaxFee.toNullable()
                        )
                            .let { editedNetworkFee: DefaultNetworkEntity ->
                                lastGasPrice = editedNetworkFee.gasPrice

                                // `onInputItemEdited` is passed as the change callback, which
                                // feeds edits back into the relays above. `gasPrice` from `init`
                                // is passed as the minimum gas price.
                                CustomSpeedUIMapper.map(
                                    networkData = editedNetworkFee,
                                    resourceManager = resourceManager,
                                    onValueChangedAction = this::onInputItemEdited,
                                    editedMinFee = editedMinFee,
                                    editedMaxFee = editedMaxFee,
                                    editedPriorityFee = editedPriorityFee,
                                    minGasPrice = gasPrice,
                                    displayInNativeCurrency = false
                                )
                            }
                    }
                )
            }
            .subscribeOn(Schedulers.io())
            .debounceImmediate(300, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { items: List<CustomSpeedItemUI> ->
                    lastInputItems = items
                        .filterIsInstance<CustomSpeedItemUI.InputItemUI>()
                    // Save is enabled only when no input item carries a non-blank validation
                    // error; an empty item list therefore leaves it enabled.
                    lastInputItems
                        .none { !it.validationError.isNullOrBlank() }
                        .let { saveEnabled ->
                            mvpView?.setSaveEnabled(saveEnabled)
                        }
                    // The view receives a mutable copy of the emitted list.
                    mvpView?.updateItems(items.toMutableList())
                },
                { throwable: Throwable ->
                    errorHandler.proceed(throwable)
                }
            )
            .let(this::connect)
    }

    /**
     * Applies valid user edits to the fee entity and leaves every other value as it came from the
     * interactor.
     */
    private fun createEditedNetworkFee(
        networkFeeData: DefaultNetworkEntity,
        editedMinFee: CustomSpeedItemUI.InputItemUI.MinFeeItemUI?,
        editedPriorityFee: CustomSpeedItemUI.InputItemUI.PriorityFeeItemUI?,
        editedMaxFee: CustomSpeedItemUI.InputItemUI.MaxFeeItemUI?
    ): DefaultNetworkEntity {
        when (val gasPrice = networkFeeData.gasPrice) {
            is GasPriceEntity.Classic -> {
                // An absent or invalid min fee edit falls through to return the entity unchanged.
                // For example, a valid "2" gwei becomes 2,000,000,000 wei.
                if (isInputValid(editedMinFee)) {
                    return networkFeeData.copy(
                        gasPrice = gasPrice.copy(quantityWei = convertToWei(editedMinFee!!))
                    )
                }
            }
            is GasPriceEntity.EIP1559 -> {
                // Priority fee and max fee are chosen independently: a valid edit wins, otherwise
                // the entity's current EIP-1559 value is kept.
                val maxPriority =
                    if (isInputValid(editedPriorityFee)) {
                        convertToWei(editedPriorityFee!!)
                    } else {
                        networkFeeData.gasPrice.eipPriorityFee!!
                    }
                val maxFee =
                    if (isInputValid(editedMaxFee)) {
                        convertToWei(editedMaxFee!!)
                    } else {
                        networkFeeData.gasPrice.eipMaxFee!!
                    }
                val editedEIP1559 =
                    gasPrice.copy(
                        _priorityFee = maxPriority,
                        _maxFee = maxFee
                    )
                // The nested `optimisticGasPriceInfo` gets the same edited EIP-1559 values so both
                // copies agree; when it is null it stays null.
                return networkFeeData.copy(
                    gasPrice = editedEIP1559.copy(
                        optimisticGasPriceInfo = gasPrice.optimisticGasPriceInfo?.copy(
                            eip1559 = editedEIP1559
                        )
                    )
                )
            }
            else -> Unit // no-op
        }

        // Reached for gas price kinds other than Classic and EIP1559, and for Classic without a
        // valid edit.
        return networkFeeData
    }

    private fun isInputValid(inputItem: CustomSpeedItemUI.InputItemUI?): Boolean {
        // An item is valid when it exists and its validation error is null or blank.
        return inputItem != null && inputItem.validationError.isNullOrBlank()
    }

    fun resetClicked() {
        // The relays are reset to `None` before `loadData` subscribes again, so the rebuilt items
        // start from unedited fee data.
        clearDisposable()
        editedPriorityFee.accept(None)
        editedMinFee.accept(None)
        editedMaxFee.accept(None)
        // Until the new subscription emits, `saveClicked` is ignored.
        lastGasPrice = null
        loadData()
    }

    fun saveClicked() {
        lastGasPrice?.let { gasPriceResult ->
            lastInputItems.forEach {
                // This `return` leaves `saveClicked` itself, not just the lambda, so one invalid
                // item cancels the whole save.
                if (!isInputValid(it)) return
            }
            // Runs before either exit path.
            mvpView?.sendResultFragment()
            if (shouldReturnResultBack) {
                mvpView?.exit(gasPriceResult)
            } else {
                // Without a caller-supplied price, the result is stored through the interactor and
                // the screen exits without a value.
                interactor.saveCustomGasPrice(gasPriceResult)
                mvpView?.exit()
            }
        }
    }

    private fun convertToWei(inputItemUI: CustomSpeedItemUI.InputItemUI): Long {
        // The field text is read as gwei and converted to wei, and `toLong` drops any fraction of
        // a wei. For example, "1.5" becomes 1,500,000,000.
        return Convert.toWei(inputItemUI.defaultValue, Convert.Unit.GWEI).toLong()
    }

    private fun onInputItemEdited(inputItem: CustomSpeedItemUI.InputItemUI, value: String?) {
        // The edited text and its validation error are stored even when invalid, so the UI can
        // show the error. `createEditedNetworkFee` then ignores that edit. A null value is stored
        // as an empty string.
        CustomSpeedUIMapper.mapToValidationError(inputItem, resourceManager, value)
            .let { error ->
                when (inputItem) {
                    is CustomSpeedItemUI.InputItemUI.MaxFeeItemUI -> {
                        inputItem.copy(defaultValue = value.orEmpty(), validationError = error)
                            .toOptional()
                            .let(editedMaxFee::accept)
                    }
                    is CustomSpeedItemUI.InputItemUI.MinFeeItemUI -> {
                        inputItem.copy(defaultValue = value.orEmpty(), validationError = error)
                            .toOptional()
                            .let(editedMinFee::accept)
                    }
                    is CustomSpeedItemUI.InputItemUI.PriorityFeeItemUI -> {
                        inputItem.copy(defaultValue = value.orEmpty(), validationError = error)
                            .toOptional()
                            .let(editedPriorityFee::accept)
                    }
                }
            }
    }


}
