/*
 * Pairs a tab's position and title resource with the screen that builds its page.
 */
package io.dalledor.android.ui.explore.collectiondetails.container

import com.github.terrakok.cicerone.androidx.FragmentScreen

data class TabData(
    val index: Int,
    val titleRes: Int,
    val fragmentScreen: FragmentScreen
)
