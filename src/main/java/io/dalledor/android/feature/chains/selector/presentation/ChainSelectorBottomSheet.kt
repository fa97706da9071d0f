/*
 * Shows a chain-selection screen in an expanded bottom sheet and passes the screen's events back
 * through the fragment system. Fragment arguments are read once, when the view model is first
 * accessed. The view model is told when the view is created and destroyed. Its side effects are
 * collected only while the view lifecycle is at least STARTED. A dismiss effect posts the chosen
 * chain info to the parent fragment manager and then closes the sheet.
 */
package io.dalledor.android.feature.chains.selector.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.ui.base.BaseFragment
import io.dalledor.android.core.ui.base.RoundedBottomSheet
import io.dalledor.android.core.ui.utils.assistedViewModel
import io.dalledor.android.domain.chains.model.ChainFilterMode
import io.dalledor.android.feature.chains.selector.presentation.screens.ChainSelectorScreen
import io.dalledor.android.navigation.argsChainCode
import io.dalledor.api.chain.ChainCode
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.launch

class ChainSelectorBottomSheet : RoundedBottomSheet() {

    companion object {

        const val KEY_SHOW_ZERO_BALANCES = "SHOW_ZERO_BALANCES"

        /**
         * When this key is absent, the all-chains option defaults to true, while the other two
         * boolean flags default to false.
         */
        const val KEY_SHOW_ALL_CHAINS_OPTION = "KEY_SHOW_ALL_CHAINS_OPTION"

        const val KEY_IS_AVAILABLE_OPTION_VISIBLE = "IS_AVAILABLE_OPTION_VISIBLE"

        const val EXTRA_EXCLUDED_CHAIN = "EXTRA_EXCLUDED_CHAIN"
    }

    @Inject
    lateinit var factory: ChainSelectorViewModel.Factory

    /**
     * Arguments must be present before first access; a missing excluded-chain string gives a null
     * excluded chain code, not a ChainCode.
     */
    val viewModel by assistedViewModel {
        factory.create(
            accountAddress = address,
            selectedChainCode = argsChainCode(),
            excludedChainCode = requireArguments().getString(EXTRA_EXCLUDED_CHAIN)?.let { ChainCode(it) },
            chainFilterMode = chainFilterMode(),
            isAllOptionVisible = requireArguments().getBoolean(KEY_SHOW_ALL_CHAINS_OPTION, true),
            isAvailableOptionVisible = requireArguments().getBoolean(KEY_IS_AVAILABLE_OPTION_VISIBLE, false),
            screenName = requireArguments().getString("SCREEN_NAME"),
            showZeroBalances = requireArguments().getBoolean(KEY_SHOW_ZERO_BALANCES, false)

        )
    }

    // Unknown mode names fall back to the default mode
    private fun chainFilterMode(): ChainFilterMode {
        val modeName = requireArguments().getString("KEY_CHAIN_FILTER_MODE", "Default")
        return try {
            // The name must match a constant exactly, including case, so "default" also falls
            // through to ChainFilterMode.Default.
            enumValueOf<ChainFilterMode>(modeName)
        } catch (e: IllegalArgumentException) {
            null
        } ?: ChainFilterMode.Default
    }

    /**
     * This reads the arguments on every access, and the non-null assertion throws if the caller
     * left out ADDRESS_KEY.
     */
    private val address get() = requireArguments().getString("ADDRESS_KEY")!!

    override val launchExpanded: Boolean = true

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that factory is set before anything can reach
        // the lazily built viewModel.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the view leaves the window, not when the fragment
        // lifecycle ends.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        setContent {
            DalledorTheme {
                ChainSelectorScreen(
                    Modifier.fillMaxWidth(),
                    viewModel
                )
            }
        }
    }

    override fun onDestroyView() {
        // This pairs with onCreated in onViewCreated, so every view the fragment creates gets one
        // matching onDestroyed call.
        viewModel.onDestroyed()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onCreated()
        val sideEffect = viewModel.sideEffect
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again on return, so no
            // effects are handled while it is stopped.
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                sideEffect.collect { onSideEffect(it) }
            }
        }
    }

    private fun onSideEffect(sideEffect: ChainSelectorSideEffect) {
        // For HideKeyboard, the parent fragment must be a BaseFragment, because the cast is
        // unchecked.
        when (sideEffect) {
            is ChainSelectorSideEffect.HideKeyboard -> {
                (parentFragment as BaseFragment).hideKeyboard()
            }

            is ChainSelectorSideEffect.Dismiss -> {
                // Listeners on the parent fragment manager that are registered for
                // KEY_CHAIN_SELECTOR receive the chain info under CHAIN_INFO.
                parentFragmentManager.setFragmentResult(
                    "KEY_CHAIN_SELECTOR", bundleOf(
                        "CHAIN_INFO" to sideEffect.chainInfo
                    )
                )
                // Allowing state loss lets the sheet close even after its state has been saved.
                dismissAllowingStateLoss()
            }

            is ChainSelectorSideEffect.SendResultNotionChainNameSpaceClicked -> {
                // This result goes to the activity's fragment manager with an empty bundle, and
                // the sheet stays open.
                requireActivity().supportFragmentManager.setFragmentResult(
                    "NOTION_CHAIN_CLICKED", bundleOf()
                )
            }

            else -> Unit
        }
    }
}
