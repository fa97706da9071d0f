/*
 * Hosts the added-chain screen in a fragment whose view is a Compose hierarchy rather than an
 * inflated layout. A saved-state factory builds the view model on demand. It reads the chain back
 * from the fragment arguments and hands it to the injected assisted factory. The screen composable
 * gets that view model and renders inside the app theme.
 */
package io.dalledor.android.feature.chains.add_or_edit.added.presentation

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.ui.base.BaseMVIFragment
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.feature.chains.add_or_edit.added.presentation.screens.AddedChainScreen
import io.dalledor.android.feature.chains.add_or_edit.added.state.AddedChainState
import io.dalledor.android.feature.chains.add_or_edit.added.state.AddedChainUIState

import javax.inject.Inject

class AddedChainFragment :
    BaseMVIFragment<AddedChainState, AddedChainSideEffect, AddedChainUIState, AddedChainAction, AddedChainViewModel>() {

    /**
     * This must be injected before viewModel is first read, because the lazy delegate below calls
     * it inside create.
     */
    @Inject
    lateinit var factory: AddedChainViewModel.Factory

    /**
     * No layout resource is used, since onCreateView returns a ComposeView instead.
     */
    override val layoutRes: Int = 0
    override val viewModel by viewModels<AddedChainViewModel> {
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                val bundle = requireArguments()
                // The typed getParcelable overload is only available from API 33
                val chainInfo = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable("CHAIN_INFO", ChainInfo::class.java)
                } else {
                    // Below API 33 the untyped read is cast with as?, so a missing value or one
                    // that is not a ChainInfo becomes null.
                    bundle.getParcelable<Parcelable>("CHAIN_INFO") as? ChainInfo
                }
                return factory.create(chainInfo) as T
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        // Ties disposal of the composition to the view lifecycle. The composition is then released
        // when the view is destroyed, even while the fragment instance remains.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                viewLifecycleOwner
            )
        )
        composeView.setContent {
            DalledorTheme {
                AddedChainScreen(Modifier.fillMaxSize(), viewModel)
            }
        }

        return composeView
    }
}
