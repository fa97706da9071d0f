/*
 * Imports a wallet from text the user types or completes. Each typed string passes through relays:
 * the interactor turns it into an InputType, validity follows from that type, and suggestions are
 * made while the input is not yet valid. The view receives the import-button state, suggestion
 * lists and a wrong-word warning. init must run before attach so the flags and private data are
 * set, and onAttach wires the chains. On import, a wallet container is built from the last
 * validated input and exported, and onDetach replaces the interactor's private data with an empty
 * array.
 */
package io.dalledor.android.presentation.wallet.importing

import com.github.terrakok.cicerone.Router
import com.gojuno.koptional.toOptional
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.R
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.legacy.base.BasePresenter
import io.dalledor.android.domain.wallet.management.useCases.importing.ImportPrivateWalletInteractor
import io.dalledor.android.domain.wallet.management.useCases.importing.ImportPrivateWalletInteractor.InputType
import io.dalledor.android.domain.wallet.management.useCases.importing.ImportPrivateWalletInteractor.SuggestionsState
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.ui.wallet.importing.ImportPrivateWalletMvpView
import io.dalledor.utils.ErrorHandler
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ImportPrivateWalletPresenter<V : ImportPrivateWalletMvpView> @Inject constructor(
    private val interactor: ImportPrivateWalletInteractor,
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val analyticsManager: AnalyticsManager,
    private val errorHandler: ErrorHandler,
    private val appScreens: AppScreens
) : BasePresenter<V>() {
    /**
     * These flags come from init and are only forwarded to CreateWalletScreen after a successful
     * import.
     */
    private var isTradeFlow = false
    private var shouldFinish = false
    private var shouldOpenPortfolioScreen = false
    /**
     * The last type and string seen by the validation chains, written on the io thread.
     * importClicked and complete read them later, so both act on the most recently validated
     * input.
     */
    private var inputType = InputType.Unknown
    private var input = ""
    private var setAsMainAddress = true

    /**
     * Behavior relays replay their latest value, so a string typed before subscribe runs is still
     * validated once the chains are connected.
     */
    private val inputSubject = BehaviorRelay.create<String>()
    private val isValidInputSubject = BehaviorRelay.create<Boolean>()
    private val inputTypeSubject = BehaviorRelay.create<InputType>()
    private val suggestionsEnabledSubject = BehaviorRelay.create<Boolean>()
    private val suggestionsStateSubject = BehaviorRelay.create<SuggestionsState>()

    fun init(
        privateData: ByteArray,
        shouldOpenPortfolioScreen: Boolean,
        isTradeFlow: Boolean,
        shouldFinish: Boolean,
        setAsMainAddress: Boolean
    ) {
        this.isTradeFlow = isTradeFlow
        this.shouldOpenPortfolioScreen = shouldOpenPortfolioScreen
        this.shouldFinish = shouldFinish
        this.setAsMainAddress = setAsMainAddress
        interactor.privateData = privateData
        analyticsManager.trackOpenedScreen("Import Wallet")
    }

    override fun onAttach(mvpView: V) {
        super.onAttach(mvpView)
        subscribe()
    }

    fun subscribe() {
        // Every typed string is stored in input and validated, and its InputType is pushed to
        // inputTypeSubject.
        connect(
            inputSubject
                .subscribeOn(Schedulers.io())
                .map {
                    input = it
                    interactor.validate(it)
                }
                .subscribe(inputTypeSubject)
        )

        // Any type except Unknown counts as valid input.
        connect(
            inputTypeSubject
                .subscribeOn(Schedulers.io())
                .map {
                    inputType = it
                    it != InputType.Unknown
                }
                .subscribe(isValidInputSubject)
        )

        // Suggestions are only requested while the input is not yet valid
        connect(
            Observable
                .combineLatest<String, Boolean, Boolean, SuggestionsState>(
                    inputSubject,
                    suggestionsEnabledSubject,
                    isValidInputSubject,
                    Function3 { input, suggestions, isValid ->
                        interactor.makeSuggestions(input, suggestions && !isValid)
                    }
                )
                .subscribeOn(Schedulers.io())
                .subscribe(suggestionsStateSubject)
        )

        // combineLatest emits nothing until all three relays have a value, so this seed is needed
        // before any suggestion state appears. Nothing else in this presenter changes it.
        suggestionsEnabledSubject.accept(true)

        // The import button follows validity, so it stays disabled while the type is Unknown.
        connect(
            isValidInputSubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    mvpView?.setEnabledImportButton(it)
                }
        )

        // Repeated identical states are dropped, and throttleLatest limits view updates to at most
        // one per 200 ms while still delivering the newest state.
        connect(
            suggestionsStateSubject
                .subscribeOn(Schedulers.io())
                .distinctUntilChanged()
                .throttleLatest(200, TimeUnit.MILLISECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    when (it) {
                        is SuggestionsState.None -> {
                            mvpView?.toggleWarningVisibility(false)
                            mvpView?.updateItems(arrayListOf())
                        }
                        is SuggestionsState.Suggestions -> {
                            mvpView?.toggleWarningVisibility(false)
                            mvpView?.updateItems(it.suggestion.toMutableList())
                        }
                        is SuggestionsState.WrongWord -> {
                            mvpView?.toggleWarningVisibility(true)
                        }
                    }
                }
        )
    }

    fun onBackPressed() {
        router.exit()
    }

    fun typedWord(input: String) {
        inputSubject.accept(input)
    }

    /**
     * Replaces the last non-empty word of the input with the chosen suggestion plus a space, but
     * only if the suggestion starts with that word. For example, input "apple ban" with word
     * "banana" gives "apple banana ". The result is sent to the view only, and input changes when
     * the view reports new text through typedWord.
     */
    fun complete(word: String) {
        val lastWord = input.split(" ").filter { it.isNotEmpty() }.last()
        if (word.startsWith(lastWord)) {
            val newInput = input.dropLast(lastWord.length) + word + " "
            mvpView?.updateInput(newInput)
        }
    }

    /**
     * The private data is emptied before base detach, so nothing set in init stays on the
     * interactor after the screen goes away.
     */
    override fun onDetach() {
        interactor.privateData = byteArrayOf()
        super.onDetach()
    }

    fun qrCodeClicked() {
        router.navigateTo(appScreens.ScanPrivateWalletScreen())
    }

    fun importClicked() {
        // An Unknown type means the input never validated, so nothing is built.
        if (inputType == InputType.Unknown) {
            return
        }

        connect(
            Observable
                .fromCallable {
                    // The branch follows the type stored by the validation chain, and both
                    // builders receive the same type and input.
                    when (inputType) {
                        InputType.PrivateKey -> {
                            interactor.makePrivateKeyWalletContainer(inputType, input).toOptional()
                        }
                        InputType.Mnemonic -> {
                            interactor.makeMnemonicWalletContainer(inputType, input).toOptional()
                        }
                        InputType.Unknown -> {
                            throw NotImplementedError()
                        }
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Progress is shown as soon as the build is subscribed.
                    mvpView?.toggleProgress(true)
                }
                .subscribe({
                    val walletContainer = it.toNullable()
                    // An empty result shows a message built from the error and address_was_added
                    // strings instead of navigating.
                    if (walletContainer != null) {
                        val privateData = interactor.privateData
                        // The exported container string is passed on as walletContainerData
                        // together with the private data given to init.
                        val keystoreString = walletContainer.export()
                        router.navigateTo(
                            appScreens.CreateWalletScreen(
                                privateData = privateData,
                                walletContainerData = keystoreString,
                                shouldOpenPortfolioScreen = shouldOpenPortfolioScreen,
                                shouldExit = shouldFinish,
                                returnToTrade = isTradeFlow
                            )
                        )
                    } else {
                        mvpView?.showMessage(
                            resourceManager.getString(R.string.error),
                            resourceManager.getString(R.string.address_was_added)
                        )
                    }
                    // Progress is hidden on success here and on error in the handler below.
                    mvpView?.toggleProgress(false)
                }, {
                    // On failure, progress is hidden first and the error is then passed to the
                    // shared error handler.
                    mvpView?.toggleProgress(false)
                    errorHandler.proceed(it)
                })
        )
    }
}
