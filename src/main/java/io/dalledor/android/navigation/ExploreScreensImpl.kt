/*
 * Maps explore-area destinations to Cicerone FragmentScreens for the router, as a stateless
 * singleton implementing ExploreScreens. Each screen captures its arguments in a lambda that
 * builds the fragment only when the navigator runs the command, so every navigation gets a fresh
 * instance. Only token details sets its own screen key; the rest use Cicerone's default key. Token
 * explorers returns nothing: it shows a bottom sheet at once through the caller's FragmentManager.
 */
package io.dalledor.android.navigation

import android.os.Parcelable
import androidx.fragment.app.FragmentManager
import com.github.terrakok.cicerone.androidx.FragmentScreen
import io.dalledor.android.feature.explore.presentation.ExploreScreenEntryPoint
import io.dalledor.android.feature.explore.section.FeatureCreatorExploreSection
import io.dalledor.android.feature.favorite.tokens.list.FavoritesListFragment
import io.dalledor.android.feature.quest.details.FeatureCreatorQuestDetails
import io.dalledor.android.feature.token.details.FeatureCreatorTokenDetails
import io.dalledor.android.feature.token.details.explorers.TokenExplorersBottomSheetCreator
import io.dalledor.android.feature.token.more.details.FeatureTokenMoreDetailsCreator
import io.dalledor.android.feature.user.mints.details.FeatureCreatorWalletMintsDetails
import io.dalledor.android.ui.explore.assets.list.LegacyAssetListFragment

object ExploreScreensImpl : ExploreScreens {

    override fun FavoritesScreen(title: Int): FragmentScreen {
        return FragmentScreen {
            FavoritesListFragment.newInstance(title)
        }
    }

    @Deprecated("Should be replace with ExploreSectionScreen, left for supporting old deeplinks from web")
    override fun MarketScreen(title: Int): FragmentScreen {
        return FragmentScreen {
            LegacyAssetListFragment.newInstance("market", title)
        }
    }

    override fun TokenDetailsScreen(
        assetCode: String,
        addressWallet: String?,
        previousScreenName: String?,
        assetName: String
    ): FragmentScreen {
        // The key joins all four arguments, and a null renders as the text "null". For example,
        // assetCode "ETH", no wallet, previous screen "Home" and name "Ether" give
        // "TokenDetails_ETH_null_Home_Ether". assetName only shapes this key and is not passed to
        // the fragment.
        return FragmentScreen(
            "TokenDetails_${assetCode}_${addressWallet}_${previousScreenName}_$assetName"
        ) {
            FeatureCreatorTokenDetails.newInstance(
                assetCode,
                addressWallet,
                previousScreenName,
            )
        }
    }

    override fun TokenExplorersBottomSheet(
        fragmentManager: FragmentManager,
        assetCode: String,
        accountAddress: String
    ) {
        TokenExplorersBottomSheetCreator.show(fragmentManager, assetCode, accountAddress)
    }

    override fun TokenMoreDetailsScreen(accountAddress: String, assetCode: String): FragmentScreen {
        return FragmentScreen {
            FeatureTokenMoreDetailsCreator.newInstance(
                accountAddress,
                assetCode,
            )
        }
    }

    @Deprecated("Should be replace with ExploreSectionScreen, left for supporting old deeplinks from web")
    override fun LegacyAssetPricesScreen(
        exploreSectionId: String,
        title: String,
        sortDirection: String?,
        sortChange: String?
    ): FragmentScreen {
        return FragmentScreen {
            LegacyAssetListFragment.newInstance(exploreSectionId, title, sortDirection, sortChange)
        }
    }

    override fun WalletMintsDetailsScreen(walletMintsDetailsModel: Parcelable): FragmentScreen {
        return FragmentScreen {
            FeatureCreatorWalletMintsDetails.newInstance(walletMintsDetailsModel)
        }
    }

    override fun QuestDetailsScreen(id: String, address: String?): FragmentScreen {
        return FragmentScreen {
            FeatureCreatorQuestDetails.newInstance(id, address)
        }
    }

    override fun ExploreScreen(storyIdToLaunchOnStart: String?): FragmentScreen {
        return FragmentScreen {
            // Built through the ExploreScreenEntryPoint constructor rather than a newInstance
            // factory, unlike the other screens here.
            ExploreScreenEntryPoint(storyIdToLaunchOnStart)
        }
    }

    override fun ExploreSectionScreen(sectionId: String, title: String?): FragmentScreen {
        return FragmentScreen {
            // Named arguments keep sectionId and title from being swapped, since both are Strings.
            FeatureCreatorExploreSection.newInstance(
                sectionId = sectionId,
                title = title
            )
        }
    }
}
