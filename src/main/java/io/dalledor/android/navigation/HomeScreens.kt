/*
 * Declares navigation entries for three home destinations, each returned as a Cicerone
 * FragmentScreen.
 */
package io.dalledor.android.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen

interface HomeScreens {

    fun SuggestedDappsScreen(): FragmentScreen

    fun FavoriteDappsScreen(): FragmentScreen

    fun WalletsReceiveListScreen(): FragmentScreen
}
