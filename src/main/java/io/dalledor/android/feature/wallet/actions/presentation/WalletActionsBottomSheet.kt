/*
 * Hosts the wallet actions screen in a rounded bottom sheet. Its view model is created by a
 * saved-state factory that reads the settings and the analytics screen name from the arguments
 * bundle. The sheet therefore needs those arguments set before the view model is first accessed.
 * Side effects from the view model either close the sheet or hand off to the add-wallet flow on
 * the parent fragment manager.
 */
package io.dalledor.android.feature.wallet.actions.presentation

import android.os.Build
import android.os.Parcelable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import io.dalledor.android.core.ui.base.BaseMVIRoundedBottomSheet
import io.dalledor.android.feature.wallet.actions.FeatureCreatorWalletActions
import io.dalledor.android.feature.wallet.actions.presentation.models.WalletActionsSettings
import io.dalledor.android.feature.wallet.actions.presentation.screens.WalletActionsScreen
import io.dalledor.android.feature.wallet.actions.state.WalletActionsState
import io.dalledor.android.feature.wallet.actions.state.WalletActionsUIState
import io.dalledor.android.navigation.AddAccountScreens
import io.dalledor.android.navigation.models.AddWalletMode
import javax.inject.Inject

class WalletActionsBottomSheet : BaseMVIRoundedBottomSheet<
    WalletActionsState,
    WalletActionsSideEffect,
    WalletActionsUIState,
    WalletActionsAction,
    WalletActionsViewModel
    >() {

    @Inject
    lateinit var addAccountScreens: AddAccountScreens

    @Inject
    lateinit var factory: WalletActionsViewModel.Factory

    override val viewModel: WalletActionsViewModel by viewModels<WalletActionsViewModel> {
        // The factory gets this fragment as its saved-state owner and its arguments as defaults
        // for the handle. The handle itself is not passed on to the injected factory.
        object : AbstractSavedStateViewModelFactory(this@WalletActionsBottomSheet, this@WalletActionsBottomSheet.arguments) {
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                val arguments = requireArguments()
                // Typed getParcelable is only available from API 33
                val settings = if (Build.VERSION.SDK_INT >= 33) {
                    arguments.getParcelable(FeatureCreatorWalletActions.KEY_ARGUMENTS, WalletActionsSettings::class.java)
                } else {
                    arguments.getParcelable<Parcelable>(FeatureCreatorWalletActions.KEY_ARGUMENTS) as? WalletActionsSettings
                }
                // Both values are required. A missing or wrongly typed settings parcel, or a
                // missing screen name, throws IllegalArgumentException on first view model access.
                return factory.create(
                    settings = requireNotNull(settings),
                    openedFromScreenNameAnalytics = requireNotNull(
                        requireArguments().getString(FeatureCreatorWalletActions.KEY_OPENED_FROM_SCREEN)
                    )
                ) as T
            }
        }
    }

    @Composable
    override fun CreateScreen() {
        WalletActionsScreen(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            viewModel = viewModel
        )
    }

    override fun onSideEffect(sideEffect: WalletActionsSideEffect) {
        when (sideEffect) {
            is WalletActionsSideEffect.Dismiss -> {
                // Allowing state loss lets the dismiss go through even after the host has already
                // saved its state.
                dismissAllowingStateLoss()
            }
            is WalletActionsSideEffect.ShowWalletCreationBottomSheet -> {
                // When the key is absent, getBoolean returns false, which matches the default of
                // the creator's parameter.
                val shouldReplace = requireArguments().getBoolean(FeatureCreatorWalletActions.KEY_SHOULD_REPLACE)
                // The add-wallet sheet is shown on the parent manager, so it is not owned by this
                // sheet's own child manager.
                addAccountScreens.ShowAddWalletBottomSheet(
                    fragmentManager = parentFragmentManager,
                    addWalletMode = AddWalletMode.SELECT_FLOW,
                    shouldReplaceScreens = shouldReplace
                )
            }
        }
    }
}
