/*
 * Opens the chain selector bottom sheet at most once per fragment manager. The caller's options go
 * into its arguments bundle under fixed string keys, with the filter mode and chain codes stored
 * as strings.
 */
package io.dalledor.android.feature.chains.selector

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import io.dalledor.android.core.ui.base.RoundedBottomSheet
import io.dalledor.android.domain.chains.model.ChainFilterMode
import io.dalledor.android.feature.chains.selector.presentation.ChainSelectorBottomSheet
import io.dalledor.api.chain.ChainCode

object FeatureChainSelectorCreator {
    private const val TAG = "ChainSelectorBottomSheet"

    fun show(
        manager: FragmentManager,
        address: String,
        showAllChainsOption: Boolean,
        chainFilterMode: ChainFilterMode,
        selectedChainCode: ChainCode? = null,
        excludedChainCode: ChainCode? = null,
        isAvailableOptionVisible: Boolean = false,
        screenName: String? = null,
        showZeroBalances: Boolean = false
    ) {
        // A sheet already registered under TAG means one is showing or pending, so a second call
        // returns without stacking a duplicate.
        if (manager.findFragmentByTag(TAG) != null) return
        val bottomSheet: RoundedBottomSheet = ChainSelectorBottomSheet()
        // The filter mode is stored as its enum name and chain codes via toString, so an absent
        // code becomes a null entry under its key. The sheet must read back these exact key
        // strings.
        val bundle = bundleOf(
            "ADDRESS_KEY" to address,
            "KEY_SHOW_ALL_CHAINS_OPTION" to showAllChainsOption,
            "KEY_CHAIN_FILTER_MODE" to chainFilterMode.name,
            "CHAIN_CODE" to selectedChainCode?.toString(),
            "EXTRA_EXCLUDED_CHAIN" to excludedChainCode?.toString(),
            "IS_AVAILABLE_OPTION_VISIBLE" to isAvailableOptionVisible,
            "SHOW_ZERO_BALANCES" to showZeroBalances
        ).apply {
            // SCREEN_NAME is added only when a name is given, so otherwise the key is missing
            // rather than null.
            screenName?.let {
                putString("SCREEN_NAME", it)
            }
        }
        bottomSheet.arguments = bundle
        bottomSheet.show(manager, TAG)
    }
}
