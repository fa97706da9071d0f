/*
 * Builds the ramping fragment with its arguments: the address goes under ADDRESS_KEY even when it
 * is null, while the chain code is written only when a chain is given.
 */
package io.dalledor.android.feature.ramping

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import io.dalledor.android.feature.ramping.presentation.RampingFragment
import io.dalledor.android.navigation.putChainCode
import io.dalledor.api.chain.ChainCode

object FeatureRampingCreator {
    fun newInstance(selectedChain: ChainCode?, address: String?): Fragment {
        return RampingFragment().apply {
            arguments = bundleOf(
                "ADDRESS_KEY" to address
            ).apply {
                selectedChain?.let { putChainCode(it) }
            }
        }
    }
}
