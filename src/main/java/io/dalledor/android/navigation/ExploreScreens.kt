/*
 * Navigation contract for explore flows such as the explore feed, favorites, sections, token,
 * quest and mint details, plus a token explorers sheet. Screen methods return FragmentScreen
 * values for the router. TokenExplorersBottomSheet takes a FragmentManager and returns nothing
 * instead.
 */
package io.dalledor.android.navigation

import android.os.Parcelable

import androidx.fragment.app.FragmentManager

import com.github.terrakok.cicerone.androidx.FragmentScreen

interface ExploreScreens {

    fun ExploreScreen(storyIdToLaunchOnStart: String? = null): FragmentScreen

    fun FavoritesScreen(title: Int): FragmentScreen

    /**
     * Deprecated but kept, so existing callers still compile; ExploreSectionScreen is the named
     * replacement.
     */
    @Deprecated(message = "Should be replace with ExploreSectionScreen, left for supporting old deeplinks from web")
    fun MarketScreen(title: Int): FragmentScreen

    /**
     * Same deprecation as MarketScreen. Sort direction and change are optional strings passed
     * through to the legacy screen.
     */
    @Deprecated(message = "Should be replace with ExploreSectionScreen, left for supporting old deeplinks from web")
    fun LegacyAssetPricesScreen(
        exploreSectionId: String,
        title: String,
        sortDirection: String? = null,
        sortChange: String? = null,
    ): FragmentScreen

    fun TokenDetailsScreen(assetCode: String, addressWallet: String? = null, previousScreenName: String? = null, assetName: String = ""): FragmentScreen

    /**
     * Accepts any Parcelable, so the concrete mint model is not fixed by this contract.
     */
    fun WalletMintsDetailsScreen(walletMintsDetailsModel: Parcelable): FragmentScreen

    fun TokenMoreDetailsScreen(accountAddress: String, assetCode: String): FragmentScreen

    fun QuestDetailsScreen(id: String, address: String? = null): FragmentScreen

    fun TokenExplorersBottomSheet(fragmentManager: FragmentManager, assetCode: String, accountAddress: String)

    /**
     * Every parameter has a default, so it can be called with no arguments.
     */
    fun ExploreSectionScreen(sectionId: String = "", title: String? = null): FragmentScreen
}
