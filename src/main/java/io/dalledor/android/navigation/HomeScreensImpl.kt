/*
 * Implements HomeScreens as a stateless singleton. Each method wraps a parameterless feature
 * creator in a FragmentScreen, whose lambda runs only when the navigator executes the command, so
 * a new fragment is built on each navigation. No screen key is given, so Cicerone's default key
 * applies.
 */
package io.dalledor.android.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import io.dalledor.android.favorite.dapps.list.FeatureFavoriteDappsCreator
import io.dalledor.android.feature.receive.FeatureWalletsReceiveListCreator
import io.dalledor.android.feature.suggested.dapps.FeatureSuggestedDappsCreator

object HomeScreensImpl : HomeScreens {

    override fun SuggestedDappsScreen(): FragmentScreen {
        return FragmentScreen {
            FeatureSuggestedDappsCreator.newInstance()
        }
    }

    override fun FavoriteDappsScreen(): FragmentScreen {
        return FragmentScreen {
            FeatureFavoriteDappsCreator.newInstance()
        }
    }

    override fun WalletsReceiveListScreen(): FragmentScreen {
        return FragmentScreen {
            FeatureWalletsReceiveListCreator.newInstance()
        }
    }
}
