/*
 * Hosts the add-or-edit chain screen as Compose UI inside a fragment. newInstance puts an optional
 * ChainInfo and wallet address into the arguments. On first access, viewModel reads them back and
 * passes them to the injected factory. onCreateView then draws AddOrEditChainScreen with that view
 * model under DalledorTheme. The factory must be injected before viewModel is first read.
 */
package io.dalledor.android.feature.chains.add_or_edit.presentation

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf

import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.ui.base.BaseMVIFragment
import io.dalledor.android.core.ui.utils.assistedViewModel
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.feature.chains.add_or_edit.presentation.screens.AddOrEditChainScreen
import io.dalledor.android.feature.chains.add_or_edit.state.AddOrEditChainState
import io.dalledor.android.feature.chains.add_or_edit.state.AddOrEditChainUIState

import javax.inject.Inject

class AddOrEditChainFragment : BaseMVIFragment<
    AddOrEditChainState,
    AddOrEditChainSideEffect,
    AddOrEditChainUIState,
    AddOrEditChainAction,
    AddOrEditChainViewModel,
    >() {

    @Inject
    lateinit var factory: AddOrEditChainViewModel.Factory

    override val layoutRes: Int = 0

    override val viewModel: AddOrEditChainViewModel by assistedViewModel {
        val args = requireArguments()
        // API 33 added the typed getParcelable overload and deprecated the untyped one; on older
        // versions the safe cast gives null if the stored value is not a ChainInfo.
        val chainInfo = if (Build.VERSION.SDK_INT >= 33) {
            args.getParcelable("CHAIN_INFO", ChainInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable("CHAIN_INFO") as? ChainInfo
        }
        factory.create(
            chainInfo,
            null,
            requireArguments().getString("ADDRESS_KEY")
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle ends, so a recreated
            // view gets a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                DalledorTheme {
                    AddOrEditChainScreen(
                        modifier = Modifier.fillMaxWidth(),
                        viewModel = viewModel
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Either argument may be null; bundleOf stores it, and the reads in viewModel then return
         * null.
         */
        fun newInstance(chainInfo: ChainInfo?, walletAddress: String?): AddOrEditChainFragment =
            AddOrEditChainFragment().apply {
                arguments = bundleOf(
                    "CHAIN_INFO" to chainInfo,
                    "ADDRESS_KEY" to walletAddress
                )
            }
    }

}
