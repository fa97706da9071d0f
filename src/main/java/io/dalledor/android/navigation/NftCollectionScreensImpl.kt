/*
 * Builds Cicerone fragment screens for the NFT collection area, each wrapping the matching
 * fragment's newInstance factory in a FragmentScreen lambda. The router runs that lambda when it
 * performs the navigation, so every navigation creates a fresh fragment from the arguments
 * captured at the call.
 */
package io.dalledor.android.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen

import io.dalledor.android.ui.explore.collectiondetails.container.NftCollectionDetailsFragment
import io.dalledor.android.ui.explore.collectiondetails.nfts.NftCollectionItemsFragment
import io.dalledor.android.ui.explore.collectiondetails.portfolio.NftCollectionPortfolioFragment
import io.dalledor.api.chain.ChainCode

object NftCollectionScreensImpl : NftCollectionScreens {

    /**
     * All five arguments pass through unchanged; forceOpenPortfolioTab is only forwarded here and
     * nothing in this object reads it.
     */
    override fun NftCollectionDetailsScreen(
        collectionId: String,
        chainCode: ChainCode,
        accountAddress: String?,
        accountAvatarUrl: String?,
        forceOpenPortfolioTab: Boolean
    ): FragmentScreen {
        return FragmentScreen {
            NftCollectionDetailsFragment.newInstance(
                collectionId = collectionId,
                chainCode = chainCode,
                accountAddress = accountAddress,
                accountAvatarUrl = accountAvatarUrl,
                forceOpenPortfolioTab = forceOpenPortfolioTab
            )
        }
    }

    /**
     * Unlike the other two screens, no chain code is passed, and walletAddress is handed to the
     * fragment's accountAddress parameter.
     */
    override fun NftCollectionItemsScreen(
        collectionId: String,
        walletAddress: String?,
        avatarUrl: String?
    ): FragmentScreen {
        return FragmentScreen {
            NftCollectionItemsFragment.newInstance(
                collectionId = collectionId,
                accountAddress = walletAddress,
                avatarUrl = avatarUrl
            )
        }
    }

    /**
     * A null wallet address or avatar is forwarded as null, while the chain code is required.
     */
    override fun NftCollectionPortfolioScreen(
        collectionId: String,
        collectionChainCode: ChainCode,
        walletAddress: String?,
        avatarUrl: String?
    ): FragmentScreen {
        return FragmentScreen {
            NftCollectionPortfolioFragment.newInstance(
                collectionId = collectionId,
                collectionChainCode = collectionChainCode,
                walletAddress = walletAddress,
                avatarUrl = avatarUrl
            )
        }
    }
}
