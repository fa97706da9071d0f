/*
 * Runs the screen where the user picks an account for a home-screen widget being set up. On
 * creation it either finishes at once for an invalid widget id or loads accounts, first checking
 * whether a passcode must be entered. User actions come in through handle, which reloads,
 * finishes, asks to import a wallet, or turns the chosen address into a side effect that depends
 * on the widget type. Only the NFT path is navigated here, in handleSideEffect, through the
 * optional router.
 */
package io.dalledor.android.presentation.widgets.configuration.selectAccount.presentation

import android.appwidget.AppWidgetManager
import com.github.terrakok.cicerone.Router
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.PasscodeTimerManager
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.feature.android.widgets.WidgetType
import io.dalledor.android.navigation.WidgetScreens
import io.dalledor.android.presentation.widgets.configuration.selectAccount.SelectAccountForWidgetConfigurationUIStateMapper
import io.dalledor.android.presentation.widgets.configuration.selectAccount.state.SelectAccountForWidgetConfigurationUIState
import io.dalledor.android.presentation.widgets.configuration.selectAccount.state.SelectAccountWidgetConfigurationState
import io.dalledor.android.presentation.widgets.configuration.selectAccount.usecase.ConfigurationWidgetGetDalledorAccountsInteractor

/**
 * The widget id, router and widget type come from Factory.create at runtime, while the rest is
 * injected; with a null router, navigation to NFT selection is skipped.
 */
class SelectAccountForWidgetConfigurationViewModel @AssistedInject constructor(
    @Assisted private val widgetId: Int,
    @Assisted private val router: Router?,
    @Assisted internal val widgetType: WidgetType,
    mapper: SelectAccountForWidgetConfigurationUIStateMapper,
    private val interactor: ConfigurationWidgetGetDalledorAccountsInteractor,
    private val passwordManager: PasscodeTimerManager,
    private val appScreens: WidgetScreens,
) : BaseViewModel<
        SelectAccountWidgetConfigurationState,
        SelectAccountForWidgetConfigurationSideEffect,
        SelectAccountForWidgetConfigurationUIState,
        SelectAccountForWidgetConfigurationAction
        >(
    initialState = SelectAccountWidgetConfigurationState(),
    uiMapper = mapper,
) {

    override fun onCreated() {
        super.onCreated()

        // An invalid id means there is no widget to configure, so the screen finishes without
        // loading anything.
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            postSideEffect(SelectAccountForWidgetConfigurationSideEffect.Finish)
        } else {
            load()
        }
    }

    private fun load() {
        // Loading stops while protection is on and the passcode timer does not report the user as
        // authenticated. The later PasswordEntered action calls load again, which repeats this
        // check before fetching.
        if (interactor.isPasswordProtectionEnabled() && !passwordManager.isAuthenticated) {
            reduceState {
                copy(isLoading = false, shouldEnterPassword = true)
            }
            postSideEffect(SelectAccountForWidgetConfigurationSideEffect.ShowPincodeBottomSheet)
        } else {
            // Accounts are fetched on the io scheduler and delivered on the main thread, so every
            // reduceState call in these callbacks runs on the main thread.
            interactor
                .observeMyAccountsWithSummaryPortfolio()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { accounts ->
                        reduceState {
                            // A successful emission clears the loading, error and password flags.
                            // It stores the accounts together with widgetType so the UI mapper has
                            // both.
                            copy(
                                isLoading = false,
                                isError = false,
                                isContent = true,
                                shouldEnterPassword = false,
                                accounts = accounts,
                                widgetType = widgetType,
                            )
                        }
                    },
                    {
                        // On error only the flags change, so any accounts from an earlier
                        // successful load stay in state.
                        reduceState {
                            copy(isLoading = false, isError = true, isContent = false)
                        }
                    },
                )
                .connect()
        }
    }

    override fun handle(action: SelectAccountForWidgetConfigurationAction) {
        when (action) {
            is SelectAccountForWidgetConfigurationAction.OnAccountSelected ->
                onAccountSelected(action.address)
            SelectAccountForWidgetConfigurationAction.BackClick ->
                postSideEffect(SelectAccountForWidgetConfigurationSideEffect.Finish)
            SelectAccountForWidgetConfigurationAction.AddWallet ->
                postSideEffect(SelectAccountForWidgetConfigurationSideEffect.ImportWallet)
            // Reloading, entering a password and the password-entered event share one path, so the
            // passcode check runs again each time.
            SelectAccountForWidgetConfigurationAction.Load,
            SelectAccountForWidgetConfigurationAction.PasswordEntered,
            SelectAccountForWidgetConfigurationAction.EnterPassword,
            -> load()
        }
    }

    // Only SelectNFTForAddress is acted on here. Finish, ImportWallet, the pincode request and the
    // summary result get no handling in this method.
    override fun handleSideEffect(sideEffect: SelectAccountForWidgetConfigurationSideEffect) {
        when (sideEffect) {
            is SelectAccountForWidgetConfigurationSideEffect.SelectNFTForAddress -> {
                router?.navigateTo(appScreens.SelectNFTForWidgetScreen(sideEffect.accountAddress))
            }
            else -> {
                //  nothing
            }
        }
    }

    private fun onAccountSelected(address: String) {
        // Both summary types emit the address together with widgetId. NFT widgets need a second
        // step that picks an NFT for the address. Any other widget type ignores the selection.
        when (widgetType) {
            WidgetType.DETAILED_SUMMARY,
            WidgetType.SIMPLIFIED_SUMMARY,
            -> {
                postSideEffect(
                    SelectAccountForWidgetConfigurationSideEffect.AccountAddressForSummaryWidgetIsCreated(
                        address,
                        widgetId
                    )
                )
            }
            WidgetType.NFT -> postSideEffect(
                SelectAccountForWidgetConfigurationSideEffect.SelectNFTForAddress(
                    address
                )
            )
            else -> {
                //  nothing
            }
        }
    }

    // Supplies the runtime arguments of the assisted constructor: the widget id, the router (which
    // may be null) and the widget type.
    @AssistedFactory
    interface Factory {
        fun create(
            widgetId: Int,
            router: Router?,
            widgetType: WidgetType,
        ): SelectAccountForWidgetConfigurationViewModel
    }
}
