/*
 * Declares NFT collection navigation. The details screen has optional account, avatar and
 * portfolio-tab arguments. The portfolio and items screens take wallet address and avatar
 * explicitly, though either may be null.
 */
package io.dalledor.android.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import io.dalledor.api.chain.ChainCode

interface NftCollectionScreens {

    /**
     * Overrides inherit these defaults and cannot restate them, so callers may omit the last three
     * arguments.
     */
    fun NftCollectionDetailsScreen(
        collectionId: String,
        chainCode: ChainCode,
        accountAddress: String? = null,
        accountAvatarUrl: String? = null,
        forceOpenPortfolioTab: Boolean = false
    ): FragmentScreen

    fun NftCollectionPortfolioScreen(
        collectionId: String,
        collectionChainCode: ChainCode,
        walletAddress: String?,
        avatarUrl: String?
    ): FragmentScreen

    fun NftCollectionItemsScreen(
        collectionId: String,
        walletAddress: String?,
        avatarUrl: String?
    ): FragmentScreen
}
