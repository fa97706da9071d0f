/*
 * Shows a rounded bottom sheet of explorers for one asset and optional account address, built on
 * the MVI base class. The companion show() packs both values into fragment arguments, and the
 * assisted view model reads them back when it is first used. Dagger fills the factory, router and
 * screens in onAttach, so that must happen before the view model is touched. The Compose screen
 * gets the same view model, and side effects from it come back through onSideEffect to close the
 * sheet or copy an address.
 */
package io.dalledor.android.feature.token.details.explorers.presentation

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.github.terrakok.cicerone.Router
import dagger.android.support.AndroidSupportInjection
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.ui.base.BaseMVIRoundedBottomSheet
import io.dalledor.android.core.ui.extensions.ClipboardExtensions
import io.dalledor.android.core.ui.utils.assistedViewModel
import io.dalledor.android.feature.token.details.explorers.R
import io.dalledor.android.feature.token.details.explorers.presentation.screens.ExplorersBottomSheetScreen
import io.dalledor.android.feature.token.details.explorers.state.ExplorersState
import io.dalledor.android.feature.token.details.explorers.state.ExplorersUIState
import io.dalledor.android.navigation.AppScreens
import javax.inject.Inject

class ExplorersBottomSheet :
    BaseMVIRoundedBottomSheet<ExplorersState, ExplorersSideEffect, ExplorersUIState, ExplorersAction, ExplorersViewModel>() {

    companion object {
        private const val TAG = "ExplorersBottomSheet"
        private const val ASSET_CODE = "ASSET_CODE"
        private const val ADDRESS_KEY = "ADDRESS_KEY"

        fun show(
            fragmentManager: FragmentManager,
            assetCode: String,
            accountAddress: String?
        ) {
            // If a sheet with this tag is already attached, the call does nothing, so repeated
            // calls never stack two sheets.
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                ExplorersBottomSheet().apply {
                    // A null accountAddress is stored as null here and is read back as an empty
                    // string when the view model is built.
                    arguments = bundleOf(
                        ASSET_CODE to assetCode,
                        ADDRESS_KEY to accountAddress
                    )
                }.show(fragmentManager, TAG)
            }
        }
    }

    @Inject
    lateinit var factory: ExplorersViewModel.Factory

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var appScreens: AppScreens

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are set before the base
        // class's attach logic runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Created lazily through the assisted factory, so missing argument values reach the factory as
     * empty strings.
     */
    override val viewModel: ExplorersViewModel by assistedViewModel {
        factory.create(
            requireArguments().getString(ASSET_CODE) ?: "",
            requireArguments().getString(ADDRESS_KEY) ?: ""
        )
    }

    @Composable
    override fun CreateScreen() {
        ExplorersBottomSheetScreen(
            modifier = Modifier
                .navigationBarsPadding()
                .fillMaxWidth()
                .padding(horizontal = Gap.gap),
            viewModel = viewModel
        )
    }

    override fun onSideEffect(effect: ExplorersSideEffect) {
        super.onSideEffect(effect)

        when (effect) {
            ExplorersSideEffect.Dismiss -> {
                // Allowing state loss lets the sheet close even after its state was saved, where a
                // plain dismiss would throw.
                dismissAllowingStateLoss()
            }

            is ExplorersSideEffect.CopyToClipboard -> {
                // When the sheet is detached the context is null, so neither the copy nor the
                // toast happens.
                context?.let {
                    with(ClipboardExtensions) { it.copyPlainText("", effect.addressToCopy) }
                    // The toast shows a shortened address, while the clipboard gets the full one.
                    Toast.makeText(
                        it,
                        getString(R.string.address_copied, with(AddressUtil) { effect.addressToCopy.shorten() }),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
