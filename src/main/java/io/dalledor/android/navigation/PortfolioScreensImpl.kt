/*
 * Builds the portfolio-area navigation destinations as Cicerone screens. Each method wraps a
 * lambda that creates the feature's fragment, so the fragment and its arguments are made only when
 * a navigator executes the screen, not when the method is called. Some screens get an explicit key
 * built from their arguments, and the rest use the library's default key.
 * HistoryActionDetailsBottomSheet is the one member that shows UI directly on a given
 * FragmentManager instead of returning a screen.
 */
package io.dalledor.android.navigation

import androidx.fragment.app.FragmentManager

import com.github.terrakok.cicerone.androidx.FragmentScreen

import io.dalledor.android.feature.account.expanded.token.list.FeatureCreatorAccountExpandedTokenList
import io.dalledor.android.feature.account.token.list.FeatureCreatorAccountTokenList
import io.dalledor.android.feature.history.FeatureCreatorHistory
import io.dalledor.android.feature.history.FeatureCreatorSearchHistory
import io.dalledor.android.feature.history.action.details.FeatureCreatorHistoryActionDetails
import io.dalledor.android.feature.perks.details.FeaturePerkDetailsCreator
import io.dalledor.android.feature.perks.list.FeatureCreatorPerksList
import io.dalledor.android.navigation.models.HistoryMode
import io.dalledor.android.navigation.models.NotificationExtras
import io.dalledor.android.navigation.notifications.NotificationActions
import io.dalledor.android.ui.portfolio.container.PortfolioTabContainer
import io.dalledor.android.ui.portfolio.nft.DetailNftFragment
import io.dalledor.android.ui.portfolio.nft.NFTListFragment
import io.dalledor.android.ui.dalledorDnaList.presentation.DalledorDnaListFragment
import io.dalledor.api.chain.ChainCode

object PortfolioScreensImpl : PortfolioScreens {

    /**
     * The key interpolates address, name, action and the load flag, so nulls appear as text:
     * address "a1", name 3, no action and true give "Portfolio_a1_3_null_true". identityDomain and
     * deeplinkActionDetailsToOpen are not in the key, so screens that differ only in them share
     * it.
     */
    override fun PortfolioScreen(
        identityDomain: String?,
        name: Int?,
        action: String?,
        address: String?,
        shouldLoadAccountInfo: Boolean,
        deeplinkActionDetailsToOpen: NotificationExtras.ActionDetails?
    ): FragmentScreen = FragmentScreen(key = "Portfolio_${address}_${name}_${action}_$shouldLoadAccountInfo") {
        // The raw action string becomes a NotificationActions value inside the creator, so the
        // lookup runs at fragment creation, and a null action stays null without any lookup.
        PortfolioTabContainer.newInstance(
            address = address,
            identityDomain = identityDomain,
            name = name,
            action = action?.let { NotificationActions.find(it) },
            shouldFetchAccountInfo = shouldLoadAccountInfo,
            deeplinkActionDetailsToOpen = deeplinkActionDetailsToOpen
        )
    }



    /**
     * No key is passed, so the library's default key is used, and it does not include the address
     * or name.
     */
    override fun NFTScreen(address: String?, name: Int?): FragmentScreen = FragmentScreen {
        NFTListFragment.newInstance(address, name)
    }

    /**
     * The key covers owner, contract, token id and the chain's slug. viewingFromAccountAddress and
     * cameFromCollectionDetailsScreen change the fragment's arguments but not the key.
     */
    override fun DetailNFTScreen(
        tokenId: String?,
        contractAddress: String?,
        chainCode: ChainCode,
        nftOwnerAccountAddress: String?,
        viewingFromAccountAddress: String?,
        cameFromCollectionDetailsScreen: Boolean
    ): FragmentScreen = FragmentScreen(
        "DetailNFTScreen_${nftOwnerAccountAddress}_${contractAddress}_" +
            "${tokenId}_${chainCode.slug}"
    ) {
        DetailNftFragment.newInstance(
            tokenId = tokenId,
            contractAddress = contractAddress,
            nftOwnerAccountAddress = nftOwnerAccountAddress,
            viewingFromAccountAddress = viewingFromAccountAddress,
            chainCode = chainCode,
            cameFromCollectionDetailsScreen = cameFromCollectionDetailsScreen
        )
    }

    override fun TokensScreen(address: String?): FragmentScreen = FragmentScreen {
        FeatureCreatorAccountTokenList.newInstance(address)
    }

    override fun PerkDetailsScreen(perkAsJson: String?, perkId: String?): FragmentScreen {
        return FragmentScreen {
          FeaturePerkDetailsCreator.newInstance(perkAsJson, perkId)
        }
    }

    override fun PerkListScreen(accountAddress: String, isEligible: Boolean): FragmentScreen {
        return FragmentScreen {
            FeatureCreatorPerksList.newInstance(accountAddress, isEligible)
        }
    }

    /**
     * Returns nothing: the sheet is shown at once on the caller's manager instead of going through
     * a router, so it never becomes a router screen.
     */
    override fun HistoryActionDetailsBottomSheet(
        manager: FragmentManager,
        actionAsJson: String,
        accountAddress: String,
        openedFromPortfolioScreen: Boolean
    ) {
        FeatureCreatorHistoryActionDetails.show(manager, actionAsJson, accountAddress, openedFromPortfolioScreen)
    }

    /**
     * The key joins account, asset code, padding flag and mode. For example, account "acc", no
     * asset code and needPadding false give a key starting "HistoryScreen_acc_null_false_".
     * actionDetailsToOpen reaches the fragment but not the key.
     */
    override fun HistoryScreen(
        accountAddress: String,
        assetCode: String?,
        needPadding: Boolean,
        mode: HistoryMode,
        actionDetailsToOpen: NotificationExtras.ActionDetails?
    ): FragmentScreen = FragmentScreen(
        "HistoryScreen_${accountAddress}_${assetCode}_${needPadding}_$mode"
    ) {
        FeatureCreatorHistory.newInstance(accountAddress, assetCode, mode, actionDetailsToOpen)
    }

    override fun ExpandedTokenListScreen(address: String, chainCode: ChainCode): FragmentScreen = FragmentScreen {
        FeatureCreatorAccountExpandedTokenList.newInstance(address, chainCode)
    }

    override fun SearchHistoryScreen(accountAddress: String, mode: HistoryMode): FragmentScreen = FragmentScreen {
        FeatureCreatorSearchHistory.newInstance(accountAddress, mode)
    }

    override fun DalledorDnaListScreen(address: String): FragmentScreen = FragmentScreen {
        DalledorDnaListFragment.newInstance(address)
    }
}
