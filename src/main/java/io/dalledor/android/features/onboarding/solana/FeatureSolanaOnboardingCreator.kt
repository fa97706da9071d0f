/*
 * Builds the Solana onboarding fragment and stores, in its argument bundle, whether it was opened
 * from the trade flow.
 */
package io.dalledor.android.features.onboarding.solana

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import io.dalledor.android.features.onboarding.solana.presentation.SolanaOnboardingFragment

object FeatureSolanaOnboardingCreator {
    /**
     * Argument key shared with SolanaOnboardingFragment, which reads the flag back.
     */
    const val KEY_IS_TRADE_FLOW = "IS_TRADE_FLOW"

    fun newInstance(
        isTradeFlow: Boolean
    ): Fragment {
        return SolanaOnboardingFragment().apply {
            arguments = bundleOf(KEY_IS_TRADE_FLOW to isTradeFlow)
        }
    }
}
