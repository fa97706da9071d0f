/*
 * Backs a screen for choosing a recipient account on a chain namespace. Typed text goes into
 * `recipientInputSubject`, and a debounced search turns it into an optional account in
 * `recipientSubject`. `interactor.getInfo` combines that account with the focus relay and writes
 * the resolved account and the list of known addresses into state. Results from
 * `interactor.accountBuffer` push an account straight into `recipientSubject`, bypassing the
 * search. User actions end by posting `ReturnSelectedAddress`, and `handleSideEffect` turns that
 * into `router.exit()`.
 */
package io.dalledor.android.ui.feature.accountAddressSelection.presentation

import androidx.lifecycle.viewModelScope
import com.github.terrakok.cicerone.Router
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.jakewharton.rxrelay2.BehaviorRelay
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.accounts.models.AccountEntity
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.arch.sideEffectError
import io.dalledor.android.core.data.mappers.AccountEntityMapper
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.defi.models.net.ResultData
import io.dalledor.android.core.domain.interactor.SearchAccountInteractor
import io.dalledor.android.core.domain.interactor.search.SearchAccountParameters
import io.dalledor.android.domain.settings.useCases.SettingsUseCasesProvider
import io.dalledor.android.navigation.AddAccountScreensImpl
import io.dalledor.android.ui.feature.accountAddressSelection.AccountAddressSelectionInteractor
import io.dalledor.android.ui.feature.accountAddressSelection.mapper.AccountAddressSelectionUIStateMapper
import io.dalledor.android.ui.feature.accountAddressSelection.presentation.AccountAddressSelectionAction.AddressChanged
import io.dalledor.android.ui.feature.accountAddressSelection.presentation.AccountAddressSelectionAction.ClearSelection
import io.dalledor.android.ui.feature.accountAddressSelection.presentation.AccountAddressSelectionAction.ConfirmButtonClicked
import io.dalledor.android.ui.feature.accountAddressSelection.presentation.AccountAddressSelectionAction.OnAccountSelected
import io.dalledor.android.ui.feature.accountAddressSelection.presentation.AccountAddressSelectionAction.OnBack
import io.dalledor.android.ui.feature.accountAddressSelection.presentation.AccountAddressSelectionAction.ProceedWithAddress
import io.dalledor.android.ui.feature.accountAddressSelection.presentation.AccountAddressSelectionAction.QRCodeScanner
import io.dalledor.android.ui.feature.accountAddressSelection.presentation.AccountAddressSelectionAction.SkipWarning
import io.dalledor.android.ui.feature.accountAddressSelection.state.AccountAddressSelectionState
import io.dalledor.android.ui.feature.accountAddressSelection.state.AccountAddressSelectionUIState
import io.dalledor.android.ui.mappers.toAvatarDtoUi
import io.dalledor.api.chain.ChainNamespace
import io.dalledor.utils.defaultCoroutineExceptionHandler
import io.dalledor.utils.ErrorHandler
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The recipient, router and namespace come from the assisted factory per screen; the other
 * dependencies are injected. In the initial state `isWarningShowed` is true when either a
 * recipient or a namespace was passed. For example, null and null give false, an empty recipient
 * text and the EVM namespace.
 */
class AccountAddressSelectionViewModel @AssistedInject constructor(
    @Assisted recipient: AccountEntity?,
    @Assisted val router: Router,
    @Assisted chainNameSpace: ChainNamespace?,
    private val searchAccountInteractor: SearchAccountInteractor,
    private val interactor: AccountAddressSelectionInteractor,
    private val errorHandler: ErrorHandler,
    internal val settingsUseCasesProvider: SettingsUseCasesProvider
) : BaseViewModel<AccountAddressSelectionState, AccountAddressSelectionSideEffect, AccountAddressSelectionUIState, AccountAddressSelectionAction>(
    initialState = AccountAddressSelectionState(
        recipient = recipient?.displayName ?: "",
        recipientAccount = recipient,
        isWarningShowed = chainNameSpace != null || recipient != null,
        chainNamespace = chainNameSpace ?: ChainNamespace.EVM
    ),
    uiMapper = AccountAddressSelectionUIStateMapper()
) {

    /**
     * Holds the resolved account, or None when nothing matches. Both the search pipeline and the
     * account buffer write to it, and the search filter and `getInfo` read it.
     */
    private var recipientSubject: BehaviorRelay<Optional<AccountEntity>> = BehaviorRelay.createDefault(
        recipient.toOptional()
    )

    /**
     * Raw text typed by the user, seeded with the recipient's display name. With a recipient named
     * "Bob", both relays start on Bob, so the filter drops the seeded "Bob" and no search runs at
     * startup.
     */
    private var recipientInputSubject: BehaviorRelay<String> = BehaviorRelay.createDefault(
        recipient?.displayName ?: ""
    )
    /**
     * Created with no initial value and only handed to `getInfo`, so it emits nothing until some
     * value is accepted.
     */
    private var recipientFocusedSubject: BehaviorRelay<Boolean> = BehaviorRelay.create()

    override fun onCreated() {
        super.onCreated()
        // The buffer subscription starts before `loadInfo`, so an account arriving from the buffer
        // lands in `recipientSubject` while `getInfo` is observing it.
        setupAccountBuffer()
        loadInfo()
    }

    override fun handle(action: AccountAddressSelectionAction) {
        when {
            // State is updated at once so the field shows the new text, while the relay starts the
            // debounced search separately.
            action is AddressChanged -> {
                reduceState {
                    copy(
                        recipient = action.address
                    )
                }
                recipientInputSubject.accept(action.address)
            }

            action == OnBack -> {
                router.exit()
            }

            action == QRCodeScanner -> {
                qrCodeClicked()
            }

            action == ConfirmButtonClicked -> {
                // Does nothing until an account has been resolved into `recipientAccount`.
                state.recipientAccount?.let { account ->
                    postSideEffect(AccountAddressSelectionSideEffect.ReturnSelectedAddress(account))
                }
            }

            action is OnAccountSelected -> {
                // Nothing happens if the address list is null or `find` yields no account.
                state.accountAddresses?.find(action.address)?.let { account ->
                    viewModelScope.launch(Dispatchers.IO + defaultCoroutineExceptionHandler) {
                        // This runs in a coroutine on Dispatchers.IO. The watch-only sheet is
                        // shown only for an account with no mobile wallet provider that is in the
                        // summary and whose read-only notice has not yet been shown for its
                        // address. Any other account is returned directly.
                        if (account.mobileWalletProvider == null && account.isInSummary && !settingsUseCasesProvider.isNotificationAboutReadOnlyWalletShownUseCase.invoke(account.address)) {
                            postSideEffect(
                                AccountAddressSelectionSideEffect.ShowWatchOnlyAddressBottomSheet(
                                    displayName = account.displayName,
                                    avatar = account.toAvatarDtoUi()
                                )
                            )
                        } else {
                            postSideEffect(
                                sideEffect = AccountAddressSelectionSideEffect
                                    .ReturnSelectedAddress(account)
                            )
                        }
                    }
                }
            }

            // Returns the matching account without the watch-only check that `OnAccountSelected`
            // performs.
            action is ProceedWithAddress -> {
                state.accountAddresses?.find(action.address)?.let { account ->
                    postSideEffect(AccountAddressSelectionSideEffect.ReturnSelectedAddress(account))
                }
            }

            action == SkipWarning -> {
                reduceState {
                    copy(isWarningShowed = true)
                }
            }
            // Only state is cleared. The relays keep their last values, so `recipientSubject`
            // still holds the previously resolved account.
            action == ClearSelection -> {
                reduceState {
                    copy(recipient = "", recipientAccount = null)
                }
            }

            else -> Unit
        }
    }

    /**
     * Opens the scanner without saving the account or changing the main address, and asks it to
     * return to the send-asset flow.
     */
    private fun qrCodeClicked() {
        router.navigateTo(
            AddAccountScreensImpl.QrCodeScannerScreen(
                isOnBoarding = false,
                setAsMainAddress = false,
                shouldFinish = false,
                saveAccount = false,
                returnToSendAsset = true
            )
        )
    }

    private fun loadInfo() {
        // The search pipeline is subscribed first, so typed input already feeds `recipientSubject`
        // when `getInfo` starts consuming it.
        setupToAddressSubject()
        interactor.getInfo(
            addressToSubject = recipientSubject,
            addressToFocusedSubject = recipientFocusedSubject,
            chainNamespace = state.chainNamespace
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { (account, _, accounts) ->
                    reduceState {
                        // The first component of the result is the resolved account and the third
                        // is the address list; the middle one is ignored. `recipient = recipient`
                        // keeps the text the user typed.
                        copy(
                            recipient = recipient,
                            recipientAccount = account,
                            accountAddresses = accounts
                        )
                    }
                },
                {
                    // Failures are turned into a snackbar message through `errorHandler`.
                    sideEffectError(errorHandler, it) { _, error ->
                        AccountAddressSelectionSideEffect.ShowSnackBar(error)
                    }
                }
            ).connect()
    }

    /**
     * The base handling runs first. After it, any path that returns a selected address also closes
     * this screen.
     */
    override fun handleSideEffect(sideEffect: AccountAddressSelectionSideEffect) {
        super.handleSideEffect(sideEffect)
        when (sideEffect) {
            is AccountAddressSelectionSideEffect.ReturnSelectedAddress -> {
                router.exit()
            }

            else -> Unit
        }
    }

    /**
     * Listens for accounts delivered through the interactor's buffer and makes them the current
     * recipient.
     */
    private fun setupAccountBuffer() {
        interactor.accountBuffer
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // A success payload is treated as an `AddressName`, mapped to an
                    // `AccountEntity` and pushed straight into `recipientSubject`. The keyboard is
                    // then asked to show and focus.
                    when (it) {
                        is ResultData.Success<*> -> {
                            (it.data as AddressName).let { account ->
                                recipientSubject.accept(
                                    AccountEntityMapper.map(
                                        addressName = account
                                    ).toOptional()
                                )
                                postSideEffect(
                                    AccountAddressSelectionSideEffect.ShowKeyboardAndFocus
                                )
                            }
                        }

                        is ResultData.Error -> {
                            // An error result carries its cause in `data`, which becomes a
                            // snackbar message.
                            sideEffectError(errorHandler, it.data) { _, message ->
                                AccountAddressSelectionSideEffect.ShowSnackBar(message)
                            }
                        }
                    }
                },
                {
                    sideEffectError(errorHandler, (it as ResultData.Error).data) { _, message ->
                        AccountAddressSelectionSideEffect.ShowSnackBar(message)
                    }
                }
            ).connect()
    }

    private fun setupToAddressSubject() {
        // Built once, so the search keeps using the namespace held in state when this pipeline was
        // set up. Contract-address checks are turned off.
        val parameters = SearchAccountParameters(
            shouldCheckIfContractAddress = false,
            chainNamespace = state.chainNamespace
        )
        recipientInputSubject
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .debounce(150L, TimeUnit.MILLISECONDS)
            .filter {
                // Drops text that already names the resolved account. This is checked by address,
                // with both sides passed through `lowercaseAddress`, or by exact display name.
                // This stops a resolved account from triggering a fresh search for itself.
                recipientSubject.value?.toNullable()?.address?.let { address -> AddressUtil.lowercaseAddress(address) } !=
                        AddressUtil.lowercaseAddress(it) &&
                        recipientSubject.value?.toNullable()?.displayName != it
            }
            .switchMap {
                // Blank text resolves to None and clears the recipient without calling the search.
                if (it.isNotBlank()) {
                    searchAccountInteractor(query = it, parameters = parameters)
                        .toObservable()
                        .onErrorReturn { error ->
                            sideEffectError(errorHandler, error) { _, message ->
                                AccountAddressSelectionSideEffect.ShowSnackBar(message)
                            }
                            // A failed search shows a snackbar and yields None, so the recipient
                            // is cleared for that query.
                            None
                        }
                } else {
                    Observable.just(None)
                }
            }
            //TODO: make logic without onErrorReturn
            .onErrorReturn {
                // The error is passed to the handler here.
                errorHandler.proceed(it)
                // Any other error in the chain is handed to `errorHandler` and replaced with None.
                None
            }
            .distinctUntilChanged()
            .subscribe(recipientSubject)
            .connect()
    }

    /**
     * Dagger generates the implementation; callers supply the recipient, router and namespace for
     * each screen instance.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted recipient: AccountEntity?,
            @Assisted router: Router,
            @Assisted chainNameSpace: ChainNamespace?
        ): AccountAddressSelectionViewModel
    }
}
