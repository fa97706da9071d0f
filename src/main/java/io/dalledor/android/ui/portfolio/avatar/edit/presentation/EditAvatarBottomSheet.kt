/*
 * Shows the avatar-editing Compose screen for one account in a rounded bottom sheet, backed by
 * EditAvatarViewModel through an MVI base class. The account address passed to show() is kept in
 * the fragment arguments, and the view-model factory reads it back to build the view model through
 * the injected factory. Side effects from the view model either close the sheet, open the
 * change-avatar sheet and then close this one, or show a dapp action request over this sheet. The
 * injected fields must be set before viewModel is first read, because the lazy factory lambda uses
 * the lateinit factory.
 */
package io.dalledor.android.ui.portfolio.avatar.edit.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.dalledor.android.R
import io.dalledor.android.core.ui.base.BaseMVIRoundedBottomSheet
import io.dalledor.android.navigation.dapp_requests.DappRequestScreens
import io.dalledor.android.ui.portfolio.avatar.change.ChangeAvatarBottomSheet
import io.dalledor.android.ui.portfolio.avatar.edit.state.EditAvatarBottomSheetState
import io.dalledor.android.ui.portfolio.avatar.edit.state.EditAvatarBottomSheetUIState
import javax.inject.Inject

class EditAvatarBottomSheet() : BaseMVIRoundedBottomSheet<
    EditAvatarBottomSheetState,
    EditAvatarBottomSheetSideEffect,
    EditAvatarBottomSheetUIState,
    EditAvatarBottomSheetAction,
    EditAvatarViewModel,
    >(){
    override val viewModel: EditAvatarViewModel
            by viewModels { createAnotherArgsExtraFactory() }

    @Inject
    lateinit var factory: EditAvatarViewModel.Factory
    @Inject
    lateinit var dappRequestScreens: DappRequestScreens

    override fun getTheme(): Int {
        return R.style.EditAvatarBottomSheetDialogTheme
    }

    @Composable
    override fun CreateScreen() {
        EditAvatarBottomSheetScreen(Modifier.fillMaxWidth(), viewModel)
    }

    // Builds the view model from the account address passed in the arguments.
    private fun createAnotherArgsExtraFactory(): ViewModelProvider.Factory {
        return object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle,
            ): T {
                // The !! throws if the sheet was created without going through show(), since only
                // show() puts ADDRESS_KEY into the arguments.
                val address = requireArguments().getString(ADDRESS_KEY)!!
                return factory.create(address) as T
            }
        }
    }

    override fun onSideEffect(sideEffect: EditAvatarBottomSheetSideEffect) {
        when (sideEffect) {
            is EditAvatarBottomSheetSideEffect.Dismiss -> dismiss()
            is EditAvatarBottomSheetSideEffect.DisplaySetNewNftAsAvatarBottomSheet -> {
                // The activity's fragment manager is used so the new sheet does not depend on this
                // sheet, which is dismissed right after.
                ChangeAvatarBottomSheet.show(
                    requireActivity().supportFragmentManager,
                    sideEffect.accountAddress,
                )
                dismiss()
            }
            is EditAvatarBottomSheetSideEffect.DisplayDappActionRequestBottomSheet -> {
                // The child fragment manager ties the request sheet to this sheet's lifecycle, and
                // this sheet stays open.
                dappRequestScreens.ShowDappActionRequestBottomSheet(
                    childFragmentManager,
                    sideEffect.dappActionEvent,
                    sideEffect.dappActionRequestService,
                )
            }
        }
    }

    companion object {
        private const val TAG = "EditAvatarBottomSheet"
        private const val ADDRESS_KEY = "ADDRESS_KEY"

        fun show(
            manager: FragmentManager,
            accountAddress: String,
        ) {
            // The tag check stops a second sheet from stacking when show() is called again while
            // one is already added, for example on a double tap.
            if (manager.findFragmentByTag(TAG) == null) {
                EditAvatarBottomSheet()
                    .apply {
                        // The arguments bundle is kept across fragment recreation, so the
                        // view-model factory can still read the address after recreation.
                        arguments = bundleOf(ADDRESS_KEY to accountAddress)
                    }
                    .show(manager, TAG)
            }
        }
    }
}
