/*
 * Hosts the password-creation screen as a Compose view inside a fragment, and builds its view
 * model from three fragment arguments through an injected factory. User events reach the view
 * model through handle, including back presses, which the fragment always consumes. While the view
 * exists, the window resizes for the soft keyboard and the status bar is transparent;
 * onDestroyView resets both before the base teardown. A ShowPincodeBottomSheet side effect opens a
 * pincode sheet, and its result goes back to the view model as OnPincodeConfirmed.
 */
package io.dalledor.android.feature.password.creation.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.AbstractSavedStateViewModelFactory

import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.effects.SecureWindowEffect
import io.dalledor.android.core.ui.base.BaseMVIFragment
import io.dalledor.android.core.ui.base.legacy.BackButtonListener
import io.dalledor.android.feature.password.creation.R
import io.dalledor.android.feature.password.creation.presentation.screens.CreationPasswordScreen
import io.dalledor.android.feature.password.creation.state.CreationPasswordState
import io.dalledor.android.feature.password.creation.state.CreationPasswordUIState
import io.dalledor.android.navigation.AppScreens

import javax.inject.Inject

class CreationPasswordFragment :
    BaseMVIFragment<
            CreationPasswordState,
            CreationPasswordSideEffect,
            CreationPasswordUIState,
            CreationPasswordAction,
            CreationPasswordViewModel>(),
    BackButtonListener {

    @Inject
    lateinit var factory: CreationPasswordViewModel.Factory

    @Inject
    lateinit var appScreens: AppScreens

    override val viewModel: CreationPasswordViewModel by viewModels {
        // The saved-state handle given to create is not passed on to the factory, so only the
        // arguments bundle seeds the model.
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // requireArguments throws if the fragment has no arguments; a missing TITLE or
                // SUBTITLE reads as 0 and a missing container id reads as null.
                val model = factory.create(
                    requireArguments().getString("WALLET_CONTAINER_ID"),
                    requireArguments().getInt("TITLE"),
                    requireArguments().getInt("SUBTITLE")
                )
                @Suppress("UNCHECKED_CAST")
                return model as T
            }
        }
    }

    // The content is built in Compose, so no layout resource is used
    override val layoutRes: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        baseActivity?.transparentStatusBar(true)

        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view lifecycle is destroyed, which matches
            // onDestroyView rather than the end of the fragment itself.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                DalledorTheme {
                    SecureWindowEffect(context = requireContext())
                    CreationPasswordScreen(
                        modifier = Modifier.fillMaxSize(),
                        viewModel = viewModel
                    )
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        viewModel.handle(CreationPasswordAction.Back)
        // Returning true marks the back press as handled, so leaving the screen is left to the
        // view model's Back handling.
        return true
    }

    override fun onDestroyView() {
        baseActivity?.transparentStatusBar(false)
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        )
        super.onDestroyView()
    }

    override fun onSideEffect(sideEffect: CreationPasswordSideEffect) {
        // The base handler runs first for every side effect; only ShowPincodeBottomSheet gets
        // extra handling here.
        super.onSideEffect(sideEffect)
        if (sideEffect is CreationPasswordSideEffect.ShowPincodeBottomSheet) {
            showPincodeBottomSheet()
        }
    }

    private fun showPincodeBottomSheet() {
        // The sheet is shown through the child fragment manager, which ties it to this fragment;
        // the callback passes the pincode bytes on unchanged.
        appScreens.ShowPincodeBottomSheet(
            childFragmentManager,
            getString(R.string.confirm_using_your_fingerprint)
        ) { pincode ->
            viewModel.handle(CreationPasswordAction.OnPincodeConfirmed(pincode))
        }
    }
}
