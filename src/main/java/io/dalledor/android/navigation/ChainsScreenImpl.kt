/*
 * Implements ChainsScreen by handing each destination to a chains feature creator. Three methods
 * return FragmentScreen lambdas that build their fragment when navigation runs.
 * ShowChainSelectionScreen instead converts the filter mode string to ChainFilterMode and shows
 * the selector at once on the given manager.
 */
package io.dalledor.android.navigation

import android.os.Parcelable

import androidx.fragment.app.FragmentManager

import com.github.terrakok.cicerone.androidx.FragmentScreen

import io.dalledor.android.domain.chains.model.ChainFilterMode
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.feature.chains.add_or_edit.FeatureAddOrEditChainCreator
import io.dalledor.android.feature.chains.add_or_edit.added.presentation.AddedChainFeatureInstance
import io.dalledor.android.feature.chains.list.FeatureChainListCreator
import io.dalledor.android.feature.chains.selector.FeatureChainSelectorCreator
import io.dalledor.api.chain.ChainCode

object ChainsScreenImpl : ChainsScreen {
    override fun ChainListScreen(accountAddress: String?, selectedChainCode: ChainCode?): FragmentScreen {
        return FragmentScreen { FeatureChainListCreator.newInstance(accountAddress, selectedChainCode) }
    }

    override fun ShowChainSelectionScreen(
        manager: FragmentManager,
        address: String,
        showAllChainsOption: Boolean,
        chainFilterMode: String,
        selectedChainCode: ChainCode?,
        excludedChainCode: ChainCode?,
        isAvailableOptionVisible: Boolean,
        screenName: String?,
        showZeroBalances: Boolean,
    ) {
        // ChainFilterMode.valueOf needs the exact constant name and throws
        // IllegalArgumentException for any other string, before the selector is shown.
        FeatureChainSelectorCreator.show(
            manager,
            address,
            showAllChainsOption,
            ChainFilterMode.valueOf(chainFilterMode),
            selectedChainCode,
            excludedChainCode,
            isAvailableOptionVisible,
            screenName,
            showZeroBalances,
        )
    }

    override fun AddOrEditChainScreen(chainInfoParcelable: Parcelable?, walletAddress: String?): FragmentScreen {
        return FragmentScreen {
            FeatureAddOrEditChainCreator.newInstance(
                if (chainInfoParcelable is ChainInfo) {
                    chainInfoParcelable
                } else {
                    null
                },
                walletAddress,
            )
        }
    }

    override fun AddedChainScreen(chainInfo: Parcelable, walletAddress: String?): FragmentScreen {
        return FragmentScreen {
            // Unlike AddOrEditChainScreen, this passes the Parcelable through without a type check
            // and builds the fragment with its constructor rather than a newInstance factory.
            AddedChainFeatureInstance(chainInfo, walletAddress)
        }
    }
}
