/*
 * Declares three factories that produce router screens for setting up an NFT widget.
 */
package io.dalledor.android.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen

interface WidgetScreens {

    fun NftWidgetConfigurationScreen(): FragmentScreen

    fun SelectAccountForNFTWidgetScreen(widgetType: String): FragmentScreen

    fun SelectNFTForWidgetScreen(address: String): FragmentScreen
}
