/*
 * Shows a quote selection screen, built with Compose, inside a fragment and links it to an MVI
 * view model. newInstance puts two asset codes, a SwapInputEntity serialized to JSON and a chain
 * code into the fragment arguments. The view model factory reads these back the first time the
 * view model is requested, so the arguments must be set before then. Side effects from the view
 * model either show a snackbar or publish the selected quote id to the parent fragment manager.
 * Back presses are sent to the view model as an action.
 */
package io.dalledor.android.ui.feature.quotesSelection.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.ui.base.BaseMVIFragment
import io.dalledor.android.core.ui.base.legacy.BackButtonListener
import io.dalledor.android.domain.chains.model.unknownChainCode
import io.dalledor.android.domain.zpi.trx.builder.models.SwapInputEntity
import io.dalledor.android.navigation.argsChainCode
import io.dalledor.android.navigation.putChainCode
import io.dalledor.android.navigation.router.RouterProvider
import io.dalledor.android.ui.feature.quotesSelection.presentation.screens.QuoteSelectionScreen
import io.dalledor.android.ui.feature.quotesSelection.state.QuoteSelectionState
import io.dalledor.android.ui.feature.quotesSelection.state.QuoteSelectionUiState
import io.dalledor.android.utils.android.put
import io.dalledor.api.chain.ChainCode
import javax.inject.Inject

class QuoteSelectionFragment :
    BaseMVIFragment<QuoteSelectionState, QuoteSelectionSideEffect, QuoteSelectionUiState, QuoteSelectionAction, QuoteSelectionViewModel>(),
    BackButtonListener {

    /**
     * No layout resource is given here because onCreateView builds the view in code.
     */
    override val layoutRes: Int = 0

    // The view model is built from the fragment arguments; the parent fragment supplies the router.
    override val viewModel by viewModels<QuoteSelectionViewModel> {
        // Passing arguments here seeds the SavedStateHandle with them, but create never reads the
        // handle; it reads the bundle directly through the getters below.
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // The unchecked cast to T works only because this factory is used solely for
                // QuoteSelectionViewModel. A missing chain code falls back to unknownChainCode.
                // The cast of parentFragment fails unless the host is a RouterProvider.
                return factory.create(
                    argsChainCode() ?: unknownChainCode,
                    getAssetCode(),
                    getRequestData(),
                    getInputAssetCode(),
                    (parentFragment as RouterProvider).getRouter()
                ) as T
            }
        }
    }

    /**
     * This factory is used lazily inside create, so it must be injected before viewModel is first
     * accessed.
     */
    @Inject
    lateinit var factory: QuoteSelectionViewModel.Factory

    /**
     * A missing argument becomes an empty string, not null.
     */
    private fun getAssetCode(): String = requireArguments().getString("ASSET_CODE") ?: ""
    private fun getInputAssetCode(): String = requireArguments().getString(INPUT_ASSET_CODE) ?: ""

    /**
     * newInstance stores the request as JSON, and it is parsed back here with a new Gson instance
     * on each call.
     */
    private fun getRequestData(): SwapInputEntity = Gson().fromJson(
        requireArguments().getString(REQUEST_DATA) ?: "",
        SwapInputEntity::class.java
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Tying disposal to the view lifecycle releases the composition when the fragment's
            // view is destroyed, even if the fragment itself stays alive.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                DalledorTheme {
                    QuoteSelectionScreen(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = Gap.gap),
                        viewModel = viewModel,
                    )
                }
            }
        }
    }

    override fun onSideEffect(sideEffect: QuoteSelectionSideEffect) {
        when (sideEffect) {
            is QuoteSelectionSideEffect.ShowSnackBar -> {
                showSnackbar(sideEffect.message)
            }
            is QuoteSelectionSideEffect.ReturnResult -> {
                // The id may be null. A listener must use exactly this key string to receive it.
                parentFragmentManager.setFragmentResult("SELCTED_QUOTE", bundleOf("ID" to sideEffect.id))
            }
        }
    }

    /**
     * Returning true marks the back press as handled here; leaving the screen depends on how the
     * view model reacts to OnBack.
     */
    override fun onBackPressed(): Boolean {
        action(QuoteSelectionAction.OnBack)
        return true
    }

    companion object {
        private const val REQUEST_DATA = "REQUEST_DATA"
        private const val INPUT_ASSET_CODE = "INPUT_ASSET_CODE"

        fun newInstance(
            assetCode: String,
            inputAssetCode: String,
            requestData: SwapInputEntity,
            chainCode: ChainCode
        ): QuoteSelectionFragment {
            return QuoteSelectionFragment().apply {
                arguments = Bundle().apply {
                    put("ASSET_CODE", assetCode)
                    put(REQUEST_DATA, Gson().toJson(requestData))
                    // The chain code goes through the shared navigation helper so that
                    // argsChainCode can read it back in the factory.
                    putChainCode(chainCode)
                    put(INPUT_ASSET_CODE, inputAssetCode)
                }
            }
        }
    }
}
