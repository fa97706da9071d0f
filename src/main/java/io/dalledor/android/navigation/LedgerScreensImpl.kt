/*
 * Implements LedgerScreens as a stateless singleton. The three screen methods capture their
 * arguments in FragmentScreen lambdas, so each fragment is created only when the router's
 * navigator runs the command. The same NavigationAfterImport value is handed unchanged to the
 * bonding, container and import fragments. The connection sheet does not go through the router.
 */
package io.dalledor.android.navigation

import androidx.fragment.app.FragmentManager
import com.github.terrakok.cicerone.androidx.FragmentScreen
import io.dalledor.android.domain.ledger.LedgerDerivationPathOption
import io.dalledor.android.navigation.models.NavigationAfterImport
import io.dalledor.android.ui.feature.ledger.bonding.presentation.LedgerBondingFragment
import io.dalledor.android.ui.feature.ledger.connecting.presentation.LedgerConnectingBottomSheet
import io.dalledor.android.ui.feature.ledger.importing.importingAccount.ImportLedgerAccountFragment
import io.dalledor.android.ui.feature.ledger.importing.presentation.ImportLedgerAccountContainerFragment

object LedgerScreensImpl : LedgerScreens {
    override fun LedgerImportScreen(
        macAddress: String,
        navigation: NavigationAfterImport,
        pathType: String
    ): FragmentScreen {
        return FragmentScreen {
            // pathType arrives as a String and is turned into a LedgerDerivationPathOption by
            // findByPathType inside the lambda. The lookup therefore runs when the fragment is
            // created, not when the screen is built. What happens for an unknown string is decided
            // by findByPathType.
            ImportLedgerAccountFragment.newInstance(
                macAddress = macAddress,
                navigation = navigation,
                pathType = LedgerDerivationPathOption.findByPathType(pathType)
            )
        }
    }

    override fun LedgerImportContainerScreen(
        macAddress: String,
        deviceName: String,
        navigation: NavigationAfterImport
    ): FragmentScreen {
        return FragmentScreen {
            ImportLedgerAccountContainerFragment.newInstance(
                macAddress = macAddress,
                deviceName = deviceName,
                navigation = navigation
            )
        }
    }

    override fun LedgerBondingScreen(navigation: NavigationAfterImport): FragmentScreen {
        return FragmentScreen {
            LedgerBondingFragment.newInstance(navigation)
        }
    }

    /**
     * Shows the sheet immediately through the given FragmentManager instead of returning a screen
     * for the router.
     */
    override fun LedgerConnectionSheet(fragmentManager: FragmentManager) {
        LedgerConnectingBottomSheet.show(fragmentManager)
    }
}
