/*
 * Implements SummaryScreens as a stateless object. Each method returns a FragmentScreen whose
 * lambda calls the matching feature creator only when the router shows it. Only the container
 * screen takes an argument, and it is passed through unchanged.
 */
package io.dalledor.android.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen

import io.dalledor.android.feature.home.container.SummaryContainerCreator
import io.dalledor.android.feature.summary.FeatureSummaryCreator
import io.dalledor.android.feature.wallets.list.FeatureCreatorMyWallets
import io.dalledor.android.feature.watchlist.FeatureWatchListCreator

object SummaryScreensImpl : SummaryScreens {

    /**
     * The null default for the story id is inherited from SummaryScreens, because an override may
     * not restate it. Calls with no argument therefore work on this object too.
     */
    override fun SummaryContainerScreen(storyIdToLaunchOnStart: String?): FragmentScreen {
        return FragmentScreen { SummaryContainerCreator.newInstance(storyIdToLaunchOnStart) }
    }

    override fun SummaryMyWalletsScreen(): FragmentScreen {
        return FragmentScreen { FeatureSummaryCreator.newInstance() }
    }

    override fun SummaryWatchlistScreen(): FragmentScreen {
        return FragmentScreen { FeatureWatchListCreator.newInstance() }
    }

    override fun SummaryMyWalletsListScreen(): FragmentScreen {
        return FragmentScreen { FeatureCreatorMyWallets.newInstance() }
    }
}
