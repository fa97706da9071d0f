/*
 * Builds an added-chain fragment with the chain and wallet address in its arguments. The JvmName
 * annotation fixes the class name that Java callers see for this file.
 */
@file:JvmName("AddedChainFragmentKt")

package io.dalledor.android.feature.chains.add_or_edit.added.presentation

import android.os.Parcelable

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

fun AddedChainFeatureInstance(
    chainInfo: Parcelable?,
    walletAddress: String?
): Fragment {
    val fragment = AddedChainFragment()
    fragment.arguments = bundleOf(
        "CHAIN_INFO" to chainInfo,
        "ADDRESS_KEY" to walletAddress
    )
    return fragment
}
