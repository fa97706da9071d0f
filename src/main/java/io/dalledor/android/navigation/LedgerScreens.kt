/*
 * Declares Ledger navigation: three FragmentScreen factories that carry a NavigationAfterImport
 * value forward through import and bonding, plus a sheet opener that returns nothing and acts at
 * once on the given FragmentManager.
 */
package io.dalledor.android.navigation

import androidx.fragment.app.FragmentManager
import com.github.terrakok.cicerone.androidx.FragmentScreen
import io.dalledor.android.navigation.models.NavigationAfterImport

interface LedgerScreens {
    fun LedgerImportScreen(
        macAddress: String,
        navigation: NavigationAfterImport,
        pathType: String
    ): FragmentScreen
    fun LedgerImportContainerScreen(
        macAddress: String,
        deviceName: String,
        navigation: NavigationAfterImport
    ): FragmentScreen
    fun LedgerBondingScreen(navigation: NavigationAfterImport): FragmentScreen
    fun LedgerConnectionSheet(fragmentManager: FragmentManager)
}
