/*
 * Drives a developer settings screen. Its state starts from the saved test-net and custom-nonce
 * settings, and the list of test-net chains is loaded when the screen is created. User actions
 * become state changes, navigation or background work. Each switch change is saved through the
 * settings use cases before the state copy is updated, so the screen shows what was stored.
 * Clearing pending transactions runs on the IO scheduler and reports success as a common snackbar
 * side effect.
 */
package io.dalledor.android.feature.setting.dev.tools.presentation

import com.github.terrakok.cicerone.Router
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.arch.CommonSideEffect
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.useCase.GetAllAvailableChainsUseCase
import io.dalledor.android.domain.history.useCase.HistoryUseCases
import io.dalledor.android.domain.settings.useCases.SettingsUseCasesProvider
import io.dalledor.android.feature.setting.dev.tools.R
import io.dalledor.android.feature.setting.dev.tools.mapper.DevToolsUIStateMapper
import io.dalledor.android.feature.setting.dev.tools.presentation.models.DevToolMode
import io.dalledor.android.feature.setting.dev.tools.presentation.models.DevToolsItemId
import io.dalledor.android.feature.setting.dev.tools.state.DevToolsState
import io.dalledor.android.feature.setting.dev.tools.state.DevToolsUIState
import io.dalledor.android.navigation.AppScreens
import io.dalledor.utils.ErrorHandler
import javax.inject.Inject

/**
 * The initial state reads both settings while the view model is being built. The mapper is passed
 * only to the base class, which turns state into UI state.
 */
class DevToolsViewModel @Inject constructor(
    mapper: DevToolsUIStateMapper,
    private val settingUseCaseProvider: SettingsUseCasesProvider,
    private val getAllAvailableChainsUseCase: GetAllAvailableChainsUseCase,
    private val router: Router,
    private val appScreens: AppScreens,
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
    private val historyUseCases: HistoryUseCases,
    private val analyticsManager: AnalyticsManager,
    ) : BaseViewModel<DevToolsState, DevToolsSideEffect, DevToolsUIState, DevToolsAction>(
    initialState = DevToolsState(
        enabledTestNets = settingUseCaseProvider.getEnabledTestNetsUseCase(),
        isCustomNonceOn = settingUseCaseProvider.getEnabledCustomNonceUseCase(),
    ), uiMapper = mapper
) {

    override fun onCreated() {
        super.onCreated()
        // This re-reads the test-net setting and keeps only testnet chains, sorted by
        // sortingOrder. For example, orders 3, 1, 2 come out as 1, 2, 3. isCustomNonceOn is not
        // re-read here and keeps the value read at construction.
        reduceState {
            copy(
                enabledTestNets = settingUseCaseProvider.getEnabledTestNetsUseCase(),
                testNets = getAllAvailableChainsUseCase.invoke()
                    .filter(ChainInfo::isTestnet)
                    .sortedBy { chain -> chain.sortingOrder }
            )
        }
        analyticsManager.trackOpenedScreen("Developer Tools")
    }

    override fun handle(action: DevToolsAction) {
        when (action) {
            is DevToolsAction.BackClick -> {
                // Back from any mode other than MAIN returns to MAIN and stays on the screen. The
                // router exits only from MAIN, so leaving the faucets view takes two back presses.
                if (state.mode != DevToolMode.MAIN) {
                    reduceState {
                        copy(mode = DevToolMode.MAIN)
                    }
                } else {
                    router.exit()
                }
            }
            is DevToolsAction.ItemClick -> {
                when (action.id) {
                    // Faucets only switches the mode. The mapper decides what the screen shows for
                    // that mode.
                    DevToolsItemId.TESTNET_FAUCETS -> {
                        reduceState {
                            copy(mode = DevToolMode.TESTNET_FAUCETS)
                        }
                    }
                    DevToolsItemId.CLEAR_PENDING_TRANSACTIONS -> {
                        handleDeletePendingTransactionsClicked()
                    }
                }
            }
            is DevToolsAction.LinkClick -> {
                // An empty link is ignored, so no browser screen opens.
                if (action.link.isNotEmpty()) {
                    router.navigateTo(appScreens.BrowserExploreScreen(action.link))
                }
            }
            is DevToolsAction.SwitchChange -> {
                when (action.id) {
                    DevToolsItemId.SWITCH_TESTNETS -> {
                        // The setting is saved first, and then the state mirrors the same checked
                        // value.
                        settingUseCaseProvider.setEnabledTestNetsUseCase(action.checked)
                        reduceState {
                            copy(enabledTestNets = action.checked)
                        }
                    }
                    DevToolsItemId.CUSTOM_NONCE -> {
                        settingUseCaseProvider.setEnabledCustomNonceUseCase(action.checked)
                        reduceState {
                            copy(isCustomNonceOn = action.checked)
                        }
                    }
                }
            }
        }
    }

    private fun handleDeletePendingTransactionsClicked() {
        // No observeOn is applied, so the success and error callbacks run on the thread the source
        // emits on. Failures go to errorHandler::proceed and do not change state.
        val disposable = historyUseCases.deleteAllPendingTransactionsUseCase()
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    postCommonSideEffect(
                        CommonSideEffect.ShowSnackBar(
                            title = resourceManager.getString(R.string.success),
                            iconRes = -1
                        )
                    )
                },
                errorHandler::proceed
            )
        // The subscription is handed to the base class through connect, not kept in a field.
        connect(disposable)
    }
}
