/*
 * Builds a ChainListFragment whose arguments bundle carries the account address and the selected
 * chain code as a string, and either may be null.
 */
package io.dalledor.android.feature.chains.list

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import io.dalledor.android.feature.chains.list.presentation.ChainListFragment
import io.dalledor.api.chain.ChainCode

object FeatureChainListCreator {

    fun newInstance(accountAddress: String?, selectedChainCode: ChainCode?): Fragment {
        return ChainListFragment().apply {
            // A null selectedChainCode still stores the "CHAIN_CODE" key, with a null value.
            arguments = bundleOf(
                "ADDRESS_KEY" to accountAddress,
                "CHAIN_CODE" to selectedChainCode?.toString()
            )
        }
    }
}
