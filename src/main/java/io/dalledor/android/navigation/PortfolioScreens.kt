/*
 * Declares the portfolio routes: token lists, NFT details, portfolio tabs, history with search and
 * action details, the DNA list and perks. Every member except HistoryActionDetailsBottomSheet
 * returns a FragmentScreen for the router; that one shows a sheet on the given FragmentManager and
 * returns nothing.
 */
package io.dalledor.android.navigation

import androidx.fragment.app.FragmentManager

import com.github.terrakok.cicerone.androidx.FragmentScreen

import io.dalledor.android.navigation.models.HistoryMode
import io.dalledor.android.navigation.models.NotificationExtras
import io.dalledor.api.chain.ChainCode

interface PortfolioScreens {

    fun ExpandedTokenListScreen(address: String, chainCode: ChainCode): FragmentScreen

    /**
     * The token id and contract address both default to null, while chainCode has no default, so
     * callers must always name the chain.
     */
    fun DetailNFTScreen(
        tokenId: String? = null,
        contractAddress: String? = null,
        chainCode: ChainCode,
        nftOwnerAccountAddress: String? = null,
        viewingFromAccountAddress: String? = null,
        cameFromCollectionDetailsScreen: Boolean = false
    ): FragmentScreen

    fun PortfolioScreen(
        identityDomain: String? = null,
        name: Int? = null,
        action: String? = null,
        address: String? = null,
        shouldLoadAccountInfo: Boolean = false,
        deeplinkActionDetailsToOpen: NotificationExtras.ActionDetails? = null
    ): FragmentScreen

    fun TokensScreen(
        address: String? = null,
    ): FragmentScreen

    fun NFTScreen(
        address: String? = null,
        name: Int? = null,
    ): FragmentScreen

    /**
     * accountAddress and mode have no defaults; needPadding defaults to true.
     */
    fun HistoryScreen(
        accountAddress: String,
        assetCode: String? = null,
        needPadding: Boolean = true,
        mode: HistoryMode,
        actionDetailsToOpen: NotificationExtras.ActionDetails? = null
    ): FragmentScreen

    /**
     * The action is passed as a JSON string rather than an object.
     */
    fun HistoryActionDetailsBottomSheet(
        manager: FragmentManager,
        actionAsJson: String,
        accountAddress: String,
        openedFromPortfolioScreen: Boolean
    )

    fun DalledorDnaListScreen(
        address: String,
    ): FragmentScreen

    fun PerkListScreen(
        accountAddress: String,
        isEligible: Boolean,
    ): FragmentScreen

    /**
     * Both arguments default to null, so a caller can pass a perk as JSON or only its id.
     */
    fun PerkDetailsScreen(
        perkAsJson: String? = null,
        perkId: String? = null
    ): FragmentScreen

    fun SearchHistoryScreen(
        accountAddress: String,
        mode: HistoryMode
    ): FragmentScreen
}
