/*
 * Hosts the screen as a Compose UI inside a fragment, backed by a view model created for this
 * fragment. newInstance stores an account address and an asset code in the arguments. When
 * viewModel is first read, the factory producer reads both values back and passes them to the
 * injected factory. onCreateView returns a ComposeView that renders TokenMoreDetailsScreen in the
 * app theme with that view model. The injected factory must be set before viewModel is first
 * accessed.
 */
package io.dalledor.android.feature.token.more.details.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.ui.base.BaseMVIFragment
import io.dalledor.android.feature.token.more.details.presentation.components.TokenMoreDetailsScreen
import io.dalledor.android.feature.token.more.details.state.TokenMoreDetailsState
import io.dalledor.android.feature.token.more.details.state.TokenMoreDetailsUIState
import javax.inject.Inject

class TokenMoreDetailsFragment :
    BaseMVIFragment<TokenMoreDetailsState, TokenMoreDetailsSideEffect, TokenMoreDetailsUIState, TokenMoreDetailsAction, TokenMoreDetailsViewModel>() {

    @Inject
    lateinit var factory: TokenMoreDetailsViewModel.Factory

    /**
     * Returns 0 because onCreateView builds the view in code instead of inflating a layout
     * resource.
     */
    override val layoutRes: Int
        get() = 0

    // The view model is built by the assisted factory from the fragment arguments
    override val viewModel: TokenMoreDetailsViewModel by viewModels(
        factoryProducer = {
            object : AbstractSavedStateViewModelFactory(this, arguments) {
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T {
                    // Reads the two keys written by newInstance; each !! throws
                    // NullPointerException if the fragment was created without that argument, and
                    // the result is cast unchecked to the requested class.
                    return factory.create(
                        requireArguments().getString("ADDRESS_KEY")!!,
                        requireArguments().getString("ASSET_CODE")!!
                    ) as T
                }
            }
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view lifecycle is destroyed, so it does not
            // outlive a view torn down while the fragment stays on the back stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )

            setContent {
                DalledorTheme {
                    TokenMoreDetailsScreen(
                        modifier = Modifier.fillMaxSize(),
                        viewModel = viewModel
                    )
                }
            }
        }
    }

    companion object {

        /**
         * Sets both argument keys that the view model factory requires, so creating the fragment
         * this way keeps those lookups from failing.
         */
        fun newInstance(
            accountAddress: String,
            assetCode: String
        ): TokenMoreDetailsFragment = TokenMoreDetailsFragment().apply {
            arguments = bundleOf(
                "ADDRESS_KEY" to accountAddress,
                "ASSET_CODE" to assetCode
            )
        }
    }

}
