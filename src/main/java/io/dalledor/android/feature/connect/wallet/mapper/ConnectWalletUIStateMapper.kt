/*
 * Turns ConnectWalletState into the screen's item list: a lone empty placeholder when there is
 * nothing to offer, otherwise section items for mobile wallets and, on Bluetooth LE devices, a
 * fixed hardware wallet entry. Section titles are resolved through ResourceManager, while the
 * Bluetooth check reads the Application's PackageManager.
 */
package io.dalledor.android.feature.connect.wallet.mapper

import android.app.Application
import android.content.pm.PackageManager
import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.feature.connect.wallet.R
import io.dalledor.android.feature.connect.wallet.presentation.ConnectWalletAction
import io.dalledor.android.feature.connect.wallet.presentation.models.ConnectWalletUIItem
import io.dalledor.android.feature.connect.wallet.presentation.models.WalletConnect
import io.dalledor.android.feature.connect.wallet.state.ConnectWalletState
import io.dalledor.android.feature.connect.wallet.state.ConnectWalletUIState
import io.dalledor.android.ui.components.items.EmptyPlaceholderUIItem
import io.dalledor.android.ui.components.items.SpaceUIItem
import javax.inject.Inject

class ConnectWalletUIStateMapper @Inject constructor(
    private val resourceManager: ResourceManager,
    private val application: Application
) : UIMapper<ConnectWalletState, ConnectWalletUIState, ConnectWalletAction> {

    /**
     * The hardware section depends only on whether the device reports Bluetooth LE support, and
     * this check is evaluated again on each call.
     */
    private fun isLedgerButtonAvailable(): Boolean = application.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)

    override suspend fun invoke(
        state: ConnectWalletState,
        actionHandler: (ConnectWalletAction) -> Unit
    ): ConnectWalletUIState {
        // Example: two mobile wallets on a BLE device yield three items (mobile section, gap,
        // hardware section), while an empty wallet list on a BLE device yields only the hardware
        // section.
        return ConnectWalletUIState(
            items = when {
                // if the walletConnect list is empty and ledger is not available
                // then show an empty placeholder
                state.walletConnect.isEmpty() && !isLedgerButtonAvailable() -> {
                    listOf(
                        EmptyPlaceholderUIItem(
                            title = R.string.no_wallets_found,
                            icon = R.drawable.ic_branding_wallet,
                            subtitle = R.string.no_wallets_found_subtitle
                        )
                    )
                }
                else -> {
                    // Reached only when the wallet list is non-empty or Bluetooth LE is reported,
                    // so at least one section is expected here.
                    buildList {
                        // show mobile wallets if the walletConnect list is not empty
                        if (state.walletConnect.isNotEmpty()) {
                            val section = ConnectWalletUIItem.WalletsSectionUI(
                                title = resourceManager.getString(R.string.mobile_wallets),
                                items = state.walletConnect
                            )
                            add(section)
                            // The gap follows the mobile section even when no hardware section
                            // comes after it, which leaves trailing space at the end of the list.
                            add(SpaceUIItem(Gap.m))
                        }

                        // show hardware wallets if ledger is available
                        if (isLedgerButtonAvailable()) {
                            // The hardware section always holds exactly one Ledger entry, built
                            // here from string and drawable resources rather than taken from
                            // state.
                            val section = ConnectWalletUIItem.WalletsSectionUI(
                                title = resourceManager.getString(R.string.hardware_wallets),
                                items = listOf(
                                    WalletConnect(
                                        name = R.string.ledger_nano_x,
                                        icon = R.drawable.ic_ledger_horizontal,
                                        provider = MobileWalletProvider.Ledger,
                                        isHardware = true
                                    )
                                )
                            )
                            add(section)
                        }
                    }
                }
            }
        )
    }
}
