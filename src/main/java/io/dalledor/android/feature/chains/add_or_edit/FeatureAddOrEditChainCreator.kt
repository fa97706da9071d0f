/*
 * Builds the add-or-edit chain fragment and puts the optional chain and wallet address into its
 * arguments bundle; either value may be null.
 */
package io.dalledor.android.feature.chains.add_or_edit

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.feature.chains.add_or_edit.presentation.AddOrEditChainFragment

object FeatureAddOrEditChainCreator {

    fun newInstance(chainInfo: ChainInfo?, walletAddress: String?): Fragment {
        val fragment = AddOrEditChainFragment()
        // These keys must match the ones the fragment reads back.
        fragment.arguments = bundleOf(
            "CHAIN_INFO" to chainInfo,
            "ADDRESS_KEY" to walletAddress
        )

        return fragment
    }
}
