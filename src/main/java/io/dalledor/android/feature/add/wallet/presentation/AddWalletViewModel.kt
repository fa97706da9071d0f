/*
 * Drives the add-wallet sheet: the assisted constructor values seed an AddWalletState, and each
 * AddWalletAction reaching handle either changes currentStep through reduceState, posts a side
 * effect, or pushes a screen on the Cicerone router. The back and dismiss logic compares
 * currentStep with initialMode.mapToStep(), so the step the sheet opened on acts as its root. The
 * create, import and container-selection paths all reach createPinCodeScreen, which picks a
 * passcode creation screen or a passcode auth screen from UserPreferences. Most navigating paths
 * call dismissIfIsNotOnboarding, so during onboarding the sheet stays open underneath the new
 * screen.
 */
package io.dalledor.android.feature.add.wallet.presentation

import android.text.SpannableString

import com.github.terrakok.cicerone.Router

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.arch.CommonSideEffect
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.res.capitalizeWords
import io.dalledor.android.data.prefs.UserPreferences
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.wallet.management.useCases.DoesDefaultWalletExistUseCase
import io.dalledor.android.domain.wallet.management.useCases.ObserveMnemonicWalletsUseCase
import io.dalledor.android.domain.wallet.management.useCases.WalletManagementUseCasesProvider
import io.dalledor.android.feature.add.wallet.R
import io.dalledor.android.feature.add.wallet.mapper.AddWalletUIStateMapper
import io.dalledor.android.feature.add.wallet.presentation.model.AddWalletStep
import io.dalledor.android.feature.add.wallet.presentation.model.InteractionOptionId
import io.dalledor.android.feature.add.wallet.presentation.model.mapToStep
import io.dalledor.android.feature.add.wallet.state.AddWalletState
import io.dalledor.android.feature.add.wallet.state.AddWalletUIState
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.navigation.models.AddWalletMode
import io.dalledor.android.navigation.models.NavigationAfterImport
import io.dalledor.android.utils.android.fromHtml

/**
 * Built through Factory so per-screen values arrive as assisted arguments while use cases and
 * services come from the graph; the raw provider name is turned into a MobileWalletProvider by
 * forName, and the opening step is derived from addWalletMode.
 */
class AddWalletViewModel @AssistedInject constructor(
    @Assisted addWalletMode: AddWalletMode,
    @Assisted(NAMED_IS_PLAY_SERVICE_AVAILABLE) isPlayServicesAvailable: Boolean,
    @Assisted(NAMED_IS_ONBOARDING) isOnboarding: Boolean,
    @Assisted(NAMED_SET_AS_MAIN_ADDRESS) setAsMainAddress: Boolean,
    @Assisted(NAMED_SHOULD_FINISH) shouldFinish: Boolean,
    @Assisted(NAMED_IS_TRADE_FLOW) isTradeFlow: Boolean,
    @Assisted(NAMED_USE_AS_TRACK_WALLET_ADDRESS) useAsTrackWalletAddress: String?,
    @Assisted(NAMED_NEEDS_RESTORE_ACCESS_TO_PROVIDER) needsRestoreAccessToProvider: String?,
    @Assisted(NAMED_SHOULD_OPEN_PORTFOLIO_SCREEN) shouldOpenPortfolioScreen: Boolean,
    private val observeMnemonicWalletsUseCase: ObserveMnemonicWalletsUseCase,
    private val walletManagementUseCasesProvider: WalletManagementUseCasesProvider,
    private val doesDefaultWalletExistUseCase: DoesDefaultWalletExistUseCase,
    private val accountUseCases: AccountsUseCases,
    private val analyticsManager: AnalyticsManager,
    private val resourceManager: ResourceManager,
    private val passcodePreferencesStorage: UserPreferences,
    private val appScreens: AppScreens,
    private val router: Router,
    mapper: AddWalletUIStateMapper,
) :
    BaseViewModel<AddWalletState, AddWalletSideEffect, AddWalletUIState, AddWalletAction>(
        AddWalletState(
            initialMode = addWalletMode,
            currentStep = addWalletMode.mapToStep(),
            isPlayServicesAvailable = isPlayServicesAvailable,
            isOnboarding = isOnboarding,
            setAsMainAddress = setAsMainAddress,
            shouldFinish = shouldFinish,
            isTradeFlow = isTradeFlow,
            shouldOpenPortfolioScreen = shouldOpenPortfolioScreen,
            useAsTrackWalletAddress = useAsTrackWalletAddress,
            needsRestoreAccessToProvider = MobileWalletProvider.forName(needsRestoreAccessToProvider),
        ),
        mapper,
    ) {

    // Dagger matches assisted parameters by type plus qualifier string, so the several Boolean and
    // String? arguments need these distinct names, and their order here need not follow the
    // constructor.
    @AssistedFactory
    interface Factory {
        fun create(
            addWalletMode: AddWalletMode,
            @Assisted(NAMED_IS_PLAY_SERVICE_AVAILABLE) isPlayServicesAvailable: Boolean,
            @Assisted(NAMED_IS_ONBOARDING) isOnboarding: Boolean,
            @Assisted(NAMED_SET_AS_MAIN_ADDRESS) setAsMainAddress: Boolean,
            @Assisted(NAMED_SHOULD_FINISH) shouldFinish: Boolean,
            @Assisted(NAMED_IS_TRADE_FLOW) isTradeFlow: Boolean,
            @Assisted(NAMED_SHOULD_OPEN_PORTFOLIO_SCREEN) shouldOpenPortfolioScreen: Boolean,
            @Assisted(NAMED_USE_AS_TRACK_WALLET_ADDRESS) useAsTrackWalletAddress: String?,
            @Assisted(NAMED_NEEDS_RESTORE_ACCESS_TO_PROVIDER) needsRestoreAccessToProvider: String?,
        ): AddWalletViewModel
    }

    // Single entry point for UI actions; each branch delegates to a private helper or reduces
    // state in place.
    override fun handle(action: AddWalletAction) {
        when (action) {
            is AddWalletAction.OptionClick -> optionClick(action.id)
            AddWalletAction.AddWallet -> addWallet()
            AddWalletAction.Back -> back()
            AddWalletAction.Dismiss -> dismiss()
            // Entering TOOLTIP_SECTION is undone by both back and dismiss, which return to
            // ADD_WALLET instead of closing the sheet.
            AddWalletAction.QuestionClicked -> {
                reduceState { copy(currentStep = AddWalletStep.TOOLTIP_SECTION) }
            }
            is AddWalletAction.WalletContainerGroupSelected -> walletContainerGroupSelected(action.id)

            AddWalletAction.CreateWallet -> onDalledorWalletClicked()

            AddWalletAction.ClickOnIconAfterTitle -> {
                // The title is capitalised word by word and the body string is parsed as HTML into
                // a SpannableString before being shown in the shared info bottom sheet.
                postCommonSideEffect(
                    CommonSideEffect.ShowInfoBottomSheet(
                        resourceManager.getString(R.string.wallets_grouped).capitalizeWords(),
                        SpannableString(
                            fromHtml(resourceManager.getString(R.string.wallets_group_description)),
                        ),
                        true,
                        R.drawable.ic_question,
                    ),
                )
            }
        }
    }

    // Ids without a branch fall into the empty else and are ignored.
    private fun optionClick(interactionOptionId: InteractionOptionId) {
        when (interactionOptionId) {
            InteractionOptionId.NEW_RECOVERY_PHRASE -> createWalletClicked()

            InteractionOptionId.RESTORE_FROM_GOOGLE_DRIVE -> onRestoreGDriveClicked()

            InteractionOptionId.IMPORT_WALLET -> onImportWalletClicked()

            InteractionOptionId.CONNECT_WALLET -> onConnectWalletClicked()

            InteractionOptionId.CONNECT_LEDGER -> connectLedger()

            // The dismiss check runs before the watchlist side effect is posted.
            InteractionOptionId.WATCH_ADDRESS -> {
                dismissIfIsNotOnboarding()
                postSideEffect(AddWalletSideEffect.ShowAddByWatchlist)
            }
            InteractionOptionId.USE_AS_A_TRACK_WALLET -> useAsTrackWalletClicked()
            else -> {}
        }
    }

    // When password protection is off, the user must first set a passcode, so the creation screen
    // gets the set-passcode hint; otherwise the auth screen is used with the stored biometric
    // flag. Both receive nextScreen, which callers here set to "CREATE" or "IMPORT", plus the
    // trade, portfolio, finish and main-address flags from state.
    private fun createPinCodeScreen(nextScreen: String, containerId: String? = null) {
        val screen = if (!passcodePreferencesStorage.isPasswordProtectionEnabled()) {
            with(state) {
                appScreens.CreationPinCodeScreen(
                    resourceManager = resourceManager,
                    nextScreen = nextScreen,
                    subtitle = R.string.set_passcode_hint,
                    shouldReturnToTrade = isTradeFlow,
                    shouldOpenPortfolioScreen = shouldOpenPortfolioScreen,
                    shouldFinish = shouldFinish,
                    setAsMainAddress = setAsMainAddress,
                )
            }
        } else {
            with(state) {
                appScreens.PincodeAuthScreen(
                    resourceManager = resourceManager,
                    isFingerPrintEnabled = passcodePreferencesStorage.isBiometricEnabled,
                    setAsMainAddress = setAsMainAddress,
                    shouldReturnToTrade = isTradeFlow,
                    shouldOpenPortfolioScreen = shouldOpenPortfolioScreen,
                    nextScreen = nextScreen,
                    containerId = containerId,
                    shouldFinish = shouldFinish,
                )
            }
        }
        router.navigateTo(screen)

        dismissIfIsNotOnboarding()
    }

    // The trade and onboarding flags travel to the Ledger screen wrapped in NavigationAfterImport.
    private fun connectLedger() {
        dismissIfIsNotOnboarding()
        router.navigateTo(
            appScreens.LedgerBondingScreen(
                NavigationAfterImport(state.isTradeFlow, state.isOnboarding),
            ),
        )
    }

    private fun onConnectWalletClicked() {
        dismissIfIsNotOnboarding()
        router.navigateTo(
            appScreens.ConnectionWalletScreen(
                isOnBoarding = state.isOnboarding,
                setAsMainAddress = state.setAsMainAddress,
                shouldFinish = state.shouldFinish,
                isTradeFlow = state.isTradeFlow,
            ),
        )
    }

    private fun onImportWalletClicked() {
        dismissIfIsNotOnboarding()
        createPinCodeScreen("IMPORT")
    }

    private fun onRestoreGDriveClicked() {
        dismissIfIsNotOnboarding()
        router.navigateTo(appScreens.SelectionGDriveBackupScreen())
    }

    // Example: if a default wallet already exists, modeToGenerate is ADD_OR_BACKUP and the user
    // picks a wallet group; with none, it is CREATE_NEW_DALLEDOR_WALLET and the flow goes straight
    // to createWalletClicked.
    private fun onDalledorWalletClicked() {
        analyticsManager.trackEventWithPreviousScreen("Wallet Creation: Pressed Use Dalledor Wallet")
        val modeToGenerate = if (doesDefaultWalletExistUseCase()) {
            MODE.ADD_OR_BACKUP
        } else {
            MODE.CREATE_NEW_DALLEDOR_WALLET
        }

        when (modeToGenerate) {
            MODE.CREATE_NEW_DALLEDOR_WALLET -> {
                createWalletClicked()
            }

            MODE.ADD_OR_BACKUP -> {
                // Mnemonic wallets are observed with no address filter on the io scheduler and
                // delivered on the main thread; every emission replaces mnemonicWallets and sets
                // the step to SELECT_WALLET_GROUP.
                connect(
                    observeMnemonicWalletsUseCase(address = null)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { mnemonicWallets ->
                            reduceState {
                                copy(
                                    currentStep = AddWalletStep.SELECT_WALLET_GROUP,
                                    mnemonicWallets = mnemonicWallets,
                                )
                            }
                        },
                )
            }
        }
    }

    private fun createWalletClicked() {
        dismissIfIsNotOnboarding()
        createPinCodeScreen("CREATE")
    }

    // A null track address is passed as an empty string; the Dismiss side effect is posted even
    // during onboarding, unlike the paths that use dismissIfIsNotOnboarding.
    private fun useAsTrackWalletClicked() {
        accountUseCases.useAsTrackWalletUseCase(state.useAsTrackWalletAddress.orEmpty())

        postSideEffect(AddWalletSideEffect.Dismiss)
    }

    // The chosen group is stored as the default container before the passcode flow starts, and its
    // id is forwarded to createPinCodeScreen.
    private fun walletContainerGroupSelected(containerId: String) {
        walletManagementUseCasesProvider.setDefaultContainerIdUssCase.invoke(containerId)

        createPinCodeScreen("CREATE", containerId)
    }

    private fun addWallet() {
        reduceState {
            copy(currentStep = AddWalletStep.ADD_WALLET)
        }
    }

    // Branch order matters: TOOLTIP_SECTION is checked first, then the root step. Example: if
    // initialMode maps to ADD_WALLET and the sheet shows SELECT_WALLET_GROUP, back goes to
    // ADD_WALLET; a second back finds currentStep equal to the root, gets null and dismisses.
    private fun back() {
        val newStep = when (state.currentStep) {
            AddWalletStep.TOOLTIP_SECTION -> AddWalletStep.ADD_WALLET
            state.initialMode.mapToStep() -> null
            else -> state.initialMode.mapToStep()
        }

        newStep?.let {
            reduceState {
                copy(currentStep = newStep)
            }
        } ?: run {
            dismiss()
        }
    }

    // From the tooltip, dismiss only closes the tooltip; from any other step it asks the view to
    // close the sheet.
    private fun dismiss() {
        if (state.currentStep == AddWalletStep.TOOLTIP_SECTION) {
            reduceState {
                copy(currentStep = AddWalletStep.ADD_WALLET)
            }
        } else {
            postSideEffect(AddWalletSideEffect.Dismiss)
        }
    }

    // During onboarding the sheet is kept open, so these calls have no effect there.
    private fun dismissIfIsNotOnboarding() {
        if (!state.isOnboarding) {
            dismiss()
        }
    }

    // This enum is only used locally to pick between the two branches of onDalledorWalletClicked.
    enum class MODE {
        CREATE_NEW_DALLEDOR_WALLET,
        ADD_OR_BACKUP,
    }
}

/**
 * Qualifier strings used by both the constructor and Factory; each must stay unique among
 * same-typed assisted parameters or Dagger cannot tell the arguments apart.
 */
private const val NAMED_IS_ONBOARDING = "IS_ONBOARDING"
private const val NAMED_SET_AS_MAIN_ADDRESS = "SET_AS_MAIN_ADDRESS"
private const val NAMED_IS_PLAY_SERVICE_AVAILABLE = "IS_PLAY_SERVICE_AVAILABLE"
private const val NAMED_SHOULD_FINISH = "NAMED_SHOULD_FINISH"
private const val NAMED_IS_TRADE_FLOW = "NAMED_IS_TRADE_FLOW"
private const val NAMED_SHOULD_OPEN_PORTFOLIO_SCREEN = "NAMED_SHOULD_OPEN_PORTFOLIO_SCREEN"
private const val NAMED_USE_AS_TRACK_WALLET_ADDRESS = "NAMED_USE_AS_TRACK_WALLET_ADDRESS"
private const val NAMED_NEEDS_RESTORE_ACCESS_TO_PROVIDER = "NAMED_NEEDS_RESTORE_ACCESS_TO_PROVIDER"
