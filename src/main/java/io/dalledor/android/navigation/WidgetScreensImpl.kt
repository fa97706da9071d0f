/*
 * Stateless object implementing WidgetScreens. Each method wraps fragment creation in a
 * FragmentScreen lambda, so the fragment is built only when a navigator applies the screen.
 */
package io.dalledor.android.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import io.dalledor.android.feature.android.widgets.WidgetType
import io.dalledor.android.presentation.widgets.configuration.NftWidgetConfigurationFragment
import io.dalledor.android.presentation.widgets.configuration.selectAccount.presentation.SelectAccountForWidgetConfigurationFragment
import io.dalledor.android.presentation.widgets.configuration.selectNft.presentation.SelectNFTForWidgetFragment

object WidgetScreensImpl : WidgetScreens {

    /**
     * The widget type arrives as a String and is converted with WidgetType.find inside the lambda,
     * so the conversion happens when the fragment is created.
     */
    override fun SelectAccountForNFTWidgetScreen(widgetType: String): FragmentScreen {
        return FragmentScreen {
            SelectAccountForWidgetConfigurationFragment.newInstance(WidgetType.find(widgetType))
        }
    }

    override fun SelectNFTForWidgetScreen(address: String): FragmentScreen {
        return FragmentScreen { SelectNFTForWidgetFragment.newInstance(address) }
    }

    override fun NftWidgetConfigurationScreen(): FragmentScreen {
        // Built with its constructor, so the fragment receives no arguments from the caller.
        return FragmentScreen { NftWidgetConfigurationFragment() }
    }
}
