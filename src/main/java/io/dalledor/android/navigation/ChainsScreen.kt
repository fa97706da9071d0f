/*
 * Declares the chain-related destinations. Three return Cicerone FragmentScreens for listing,
 * adding or editing chains, and one shows a chain selector directly on a FragmentManager.
 */
package io.dalledor.android.navigation

import android.os.Parcelable

import androidx.fragment.app.FragmentManager

import com.github.terrakok.cicerone.androidx.FragmentScreen

import io.dalledor.api.chain.ChainCode

interface ChainsScreen {
    fun AddedChainScreen(chainInfo: Parcelable, walletAddress: String?): FragmentScreen

    fun AddOrEditChainScreen(chainInfoParcelable: Parcelable?, walletAddress: String?): FragmentScreen

    fun ChainListScreen(accountAddress: String?, selectedChainCode: ChainCode?): FragmentScreen

    /**
     * Defaults declared here apply to every implementation, since Kotlin overrides cannot
     * redeclare them; chainFilterMode travels as a String rather than an enum.
     */
    fun ShowChainSelectionScreen(
        manager: FragmentManager,
        address: String,
        showAllChainsOption: Boolean,
        chainFilterMode: String,
        selectedChainCode: ChainCode? = null,
        excludedChainCode: ChainCode? = null,
        isAvailableOptionVisible: Boolean = false,
        screenName: String? = null,
        showZeroBalances: Boolean = false,
    )
}
