/*
 * Shows the details of one wallet's mints as a Compose screen hosted in a fragment, and turns the
 * view model's side effects into bottom sheets. The arguments bundle must hold a
 * WalletMintsDetailsModel under KEY_WALLET_MINTS_DETAILS_MODEL. That model is read lazily when the
 * view model is first created and passed to the injected factory. The screen and onSideEffect both
 * talk to that same view model: it emits side effects, and a chosen account comes back to it as an
 * AccountSelected action.
 */
package io.dalledor.android.feature.user.mints.details.presentation

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.ui.base.BaseMVIFragment
import io.dalledor.android.feature.user.mints.details.presentation.screens.WalletMintsDetailsScreen
import io.dalledor.android.feature.user.mints.details.state.WalletMintsDetailsState
import io.dalledor.android.feature.user.mints.details.state.WalletMintsDetailsUIState
import io.dalledor.android.feature.wallet.selection.FeatureCreatorWalletSelection
import io.dalledor.android.feature.wallet.selection.presentation.WalletSelectionBottomSheetListener
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.navigation.models.AddWalletMode
import io.dalledor.android.ui.components.models.WalletMintsDetailsModel
import javax.inject.Inject

/**
 * Callers must put the WalletMintsDetailsModel under this key in the fragment arguments, or the
 * first view model access throws.
 */
const val KEY_WALLET_MINTS_DETAILS_MODEL = "KEY_WALLET_MINTS_DETAILS_MODEL"

class WalletMintsDetailsFragment : BaseMVIFragment<
    WalletMintsDetailsState,
    WalletMintsDetailsSideEffect,
    WalletMintsDetailsUIState,
    WalletMintsDetailsAction,
    WalletMintsDetailsViewModel
    >() {
    @Inject
    lateinit var appScreens: AppScreens

    @Inject
    lateinit var factory: WalletMintsDetailsViewModel.Factory

    // The view is built in onCreateView as a ComposeView rather than inflated from a layout
    // resource.
    override val layoutRes: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the view lifecycle, so it is disposed when the view is
            // destroyed even if the fragment instance lives on, for example on the back stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner,
                ),
            )
            setContent {
                DalledorTheme {
                    WalletMintsDetailsScreen(
                        modifier = Modifier
                            .fillMaxSize()
                            .navigationBarsPadding(),
                        viewModel = viewModel,
                    )
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    private val mintDetailsModel: WalletMintsDetailsModel by lazy {
        // Throws IllegalStateException with no arguments, IllegalArgumentException when the key is
        // absent, and ClassCastException when the parcelable is another type.
        requireArguments().run {
            (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // On API 33 and later the typed overload is used; older versions use the
                    // deprecated untyped one, hence the deprecation suppression above.
                    getParcelable(KEY_WALLET_MINTS_DETAILS_MODEL, Parcelable::class.java)
                } else {
                    getParcelable<Parcelable>(KEY_WALLET_MINTS_DETAILS_MODEL)
                }
                ?: throw IllegalArgumentException("Required value was null.")
                ) as WalletMintsDetailsModel
        }
    }

    // The view model is built by the assisted factory from the model passed in the arguments
    @Suppress("UNCHECKED_CAST")
    override val viewModel: WalletMintsDetailsViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = {
            object : AbstractSavedStateViewModelFactory(this, arguments) {
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle,
                ): T {
                    // The key and saved-state handle are ignored; the view model is keyed to this
                    // fragment, so the factory runs once per fragment view model store, not on
                    // each configuration change.
                    return factory.create(mintDetailsModel) as T
                }
            }
        },
    )

    override fun onSideEffect(sideEffect: WalletMintsDetailsSideEffect) {
        when (sideEffect) {
            is WalletMintsDetailsSideEffect.DisplaySelectAccountBottomSheet -> {
                // Shown with the child fragment manager, so the sheet belongs to this fragment
                // rather than its activity.
                FeatureCreatorWalletSelection.show(
                    fragmentManager = childFragmentManager,
                    mode = sideEffect.mode,
                    listener = object : WalletSelectionBottomSheetListener {
                        override fun onAccountSelected(publicAddress: String) {
                            // The selected address is fed back into the view model as an action
                            // rather than handled here.
                            action(
                                WalletMintsDetailsAction.AccountSelected(
                                    address = publicAddress,
                                ),
                            )
                        }
                    },
                )
            }
            WalletMintsDetailsSideEffect.ShowCreateWalletBottomSheet -> {
                appScreens.ShowAddWalletBottomSheet(
                    fragmentManager = childFragmentManager,
                    addWalletMode = AddWalletMode.SELECT_FLOW,
                )
            }
        }
    }
}
