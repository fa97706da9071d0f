package io.dalledor.android.ui.feature.ledger.importing.presentation

import com.github.terrakok.cicerone.Router
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.R
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.arch.CommonSideEffect
import io.dalledor.android.core.data.realm.model.HardwareWalletAccountDB
import io.dalledor.android.core.domain.interactor.importing.MarkAccountAsImportedUseCase
import io.dalledor.android.core.domain.useCase.SetOnboardingPassedUseCase
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.domain.dna.useCases.DnaUseCasesProvider
import io.dalledor.android.domain.ledger.interactor.ImportLedgerAccountInteractor
import io.dalledor.android.domain.ledger.interactor.LedgerDeviceInteractor
import io.dalledor.android.domain.ledger.model.HardwareWalletType
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.navigation.ExchangeScreenMode
import io.dalledor.android.navigation.models.NavigationAfterImport
import io.dalledor.android.ui.feature.ledger.importing.ImportLedgerAccountSharedViewModel
import io.dalledor.android.ui.feature.ledger.importing.mapper.ImportLedgerAccountUIStateMapper
import io.dalledor.android.ui.feature.ledger.importing.state.ImportLedgerAccountContainerState
import io.dalledor.android.ui.feature.ledger.importing.state.ImportLedgerAccountContainerUIState
import io.dalledor.utils.ErrorHandler
import timber.log.Timber

class ImportLedgerAccountContainerViewModel @AssistedInject internal constructor(
    @Assisted private val navigationAfterImport: NavigationAfterImport,
    @Assisted(MAC_ADDRESS) private val macAddress: String,
    @Assisted(DEVICE_NAME) private val deviceName: String,
    @Assisted private val sharedViewModel: ImportLedgerAccountSharedViewModel,
    private val analyticsManager: AnalyticsManager,
    private val resourceManager: ResourceManager,
    private val importInteractor: ImportLedgerAccountInteractor,
    private val errorHandler: ErrorHandler,
    private val appScreens: AppScreens,
    private val setOnboardingPassedUseCase: SetOnboardingPassedUseCase,
    private val ledgerDeviceInteractor: LedgerDeviceInteractor,
    private val router: Router,
    private val markAccountAsImportedUseCase: dagger.Lazy<MarkAccountAsImportedUseCase>,
    private val dnaUseCasesProvider: DnaUseCasesProvider,
    private val referralUseCases: ReferralUseCases
) : BaseViewModel<ImportLedgerAccountContainerState, ImportLedgerAccountContainerSideEffect,
        ImportLedgerAccountContainerUIState, ImportLedgerAccountContainerAction>(
    initialState = ImportLedgerAccountContainerState(),
    uiMapper = ImportLedgerAccountUIStateMapper()
) {

    override fun onCreated() {
        super.onCreated()

        // Every emission of the shared selection replaces selectedLedgerAddresses as a whole, so
        // the state mirrors the shared view model and is never merged.
        sharedViewModel.observeSelectedAddresses()
            .subscribe { list ->
                reduceState {
                    copy(selectedLedgerAddresses = list)
                }
            }
            .connect()

        // The interactor is initialised here and cleared in onDestroyed, so its lifetime matches
        // this view model.
        importInteractor.init()

        // The device lookup runs on the io scheduler, and its result is handled on the main thread
        // because that handler touches state and the shared view model.
        ledgerDeviceInteractor.getLedgerDevice(macAddress).connect()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Once the device connects, the current path is pushed to the shared view
                    // model so it can load addresses for that path.
                    sharedViewModel.setDerivationPath(state.pathType)
                },
                { e ->
                    postCommonSideEffect(
                        CommonSideEffect.ShowInfoBottomSheet(
                            resourceManager.getString(R.string.ledger_error_connecting_title),
                            resourceManager.getString(R.string.ledger_error_connecting_description),
                            withIcon = true,
                            R.drawable.ic_error
                        )
                    )
                    // The user sees the connection bottom sheet first, and the error is then also
                    // passed to the handler.
                    errorHandler.proceed(e)
                    Timber.e("MARTY LEDGER error connecting: $e")
                }
            ).connect()
    }

    override fun handle(action: ImportLedgerAccountContainerAction) {
        when (action) {
            is ImportLedgerAccountContainerAction.DerivationPathChanged -> {
                reduceState { copy(pathType = action.type) }
                sharedViewModel.setDerivationPath(action.type)
            }

            is ImportLedgerAccountContainerAction.BackClicked -> router.exit()
            is ImportLedgerAccountContainerAction.ImportClicked -> importClicked()
        }
    }

    private fun importClicked() {
        val selectedAddresses = state.selectedLedgerAddresses
        // An empty selection returns here before any analytics, persistence or navigation happens,
        // so an empty import has no effect.
        if (selectedAddresses.isEmpty()) return
    
        // Each selected address is saved as a Bluetooth Ledger account bound to this device's MAC
        // address and name, and fires its own two analytics events.
        selectedAddresses.forEach { data ->
            val hardwareWalletAccountDB = HardwareWalletAccountDB(
                address = data.addressEntity.address,
                macAddress = macAddress,
                name = deviceName,
                type = HardwareWalletType.LEDGER_BLUETOOTH.id
            )
    
            analyticsManager.trackEventWithPreviousScreen(
                "Connect wallet",
                MobileWalletProvider.Ledger.analyticsName,
            )

            val eventData: HashMap<String, Any?> = hashMapOf(
                "wallet_provider" to MobileWalletProvider.Ledger.analyticsName,
                "wallet_address" to data.addressEntity.address,
                "wallets_list" to "My Wallets",
                "type" to "connected"
            )
            analyticsManager.trackEvent("Added wallet", eventData)
    
            importInteractor.addOrUpdateAccount(
                account = data.addressEntity,
                derivationPath = data.derivationPath,
                hwDevice = hardwareWalletAccountDB,
                meta = RequestMeta.IMPORT_WALLETS_LEDGER
            )
        }
    
        // The same address list drives wallet registration, marking as imported and referral. For
        // example, selecting 2 addresses yields one call of each with both addresses.
        val addresses = selectedAddresses.map { it.addressEntity.address }
    
        // Each address is paired with false for registration.
        dnaUseCasesProvider.recordRegisterWalletsUseCase(
            addresses.map { Pair(it, false) }
        )
        // This dependency is lazy, so the use case is created only on the first import.
        markAccountAsImportedUseCase
            .get()
            .invoke(addresses)

        // Referral runs as fire-and-forget on io. Errors are swallowed, so a failed referral never
        // blocks the import or navigation.
        referralUseCases.referAccountUseCase
                .invoke(addresses)
                .subscribeOn(Schedulers.io())
                .ignoreElement()
                .onErrorComplete()
                .subscribe()
                .connect()

        // Onboarding is marked as passed before navigating, so the new root screen sees a
        // completed onboarding.
        setOnboardingPassedUseCase.invoke()
        navigateAfterProviderConnected(
            isTradeFlow = navigationAfterImport.isTradeFlow,
            isFromOnboarding = navigationAfterImport.isOnboardingFlow,
        )
    }    

    private fun navigateAfterProviderConnected(
        isTradeFlow: Boolean,
        isFromOnboarding: Boolean
    ) {
        // The trade flow takes priority. Onboarding and all other cases both lead to the home
        // screen.
        val nextScreen =
            when {
                isTradeFlow -> {
                    appScreens.ExchangeContainerScreen(ExchangeScreenMode.SWAP)
                }

                isFromOnboarding -> {
                    appScreens.HomeScreen()
                }

                else -> {
                    appScreens.HomeScreen()
                }
            }
        // newRootScreen clears the back stack, so going back cannot return to the import flow.
        router.newRootScreen(nextScreen)
    }

    @AssistedFactory
    interface Factory {
        /**
         * The assisted names must match the constructor because macAddress and deviceName are both
         * Strings, and Dagger tells them apart only by these qualifiers.
         */
        fun create(
            navigationAfterImport: NavigationAfterImport,
            @Assisted(MAC_ADDRESS) macAddress: String,
            @Assisted(DEVICE_NAME) deviceName: String,
            sharedViewModel: ImportLedgerAccountSharedViewModel
        ): ImportLedgerAccountContainerViewModel
    }

    /**
     * The interactor is cleared before the base teardown runs.
     */
    override fun onDestroyed() {
        importInteractor.clear()
        super.onDestroyed()
    }
}

/**
 * This is the qualifier for the two String assisted parameters, used by both the constructor and
 * the factory.
 */
private const val MAC_ADDRESS = "MAC_ADDRESS"

private const val DEVICE_NAME = "DEVICE_NAME"
