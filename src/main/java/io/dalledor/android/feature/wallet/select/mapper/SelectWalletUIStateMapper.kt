/*
 * Turns the wallet-selection state into a flat list of screen rows plus a flag for the action
 * button. The list always starts with an EVM/Solana segment switch and a gap. What follows is
 * either the account rows for the selected coin and derivation type or six loading placeholders.
 * Account rows are split into an active and an inactive group, each under its own header. The
 * mapper keeps no state and reads only the given state and resource strings.
 */
package io.dalledor.android.feature.wallet.select.mapper

import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.components.buttons.segmented.DalledorSegment
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.feature.wallet.select.R
import io.dalledor.android.feature.wallet.select.models.SpaceTabsUIItem
import io.dalledor.android.feature.wallet.select.models.WalletHeaderUIItem
import io.dalledor.android.feature.wallet.select.presentation.SelectWalletAction
import io.dalledor.android.feature.wallet.select.state.SelectWalletState
import io.dalledor.android.feature.wallet.select.state.SelectWalletUIState
import io.dalledor.android.feature.wallet.select.state.WalletKey
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.items.AccountLoadingUIItem
import io.dalledor.android.ui.components.items.SpaceUIItem
import io.dalledor.android.ui.mappers.AccountShortUIMapper
import io.dalledor.wallet.core.models.WalletCoin
import io.dalledor.wallet.core.models.WalletDerivationType

import javax.inject.Inject

class SelectWalletUIStateMapper @Inject constructor(
    private val resourceManager: ResourceManager
) : UIMapper<SelectWalletState, SelectWalletUIState, SelectWalletAction> {

    override suspend fun invoke(
        state: SelectWalletState,
        actionHandler: (SelectWalletAction) -> Unit
    ): SelectWalletUIState {
        val items = mutableListOf<UIItem>()

        // Only the Solana tab shows the derivation-path option and uses a user-chosen derivation
        // type.
        val isSolanaWallet = state.selectedTabId == WalletCoin.Solana.rawValue
        items.add(
            SpaceTabsUIItem(
                segment = listOf(
                    DalledorSegment(
                        id = WalletCoin.Ethereum.rawValue,
                        text = resourceManager.getString(R.string.evm),
                        isSelected = state.selectedTabId == WalletCoin.Ethereum.rawValue,
                        icon = R.drawable.ic_evm
                    ),
                    DalledorSegment(
                        id = WalletCoin.Solana.rawValue,
                        text = resourceManager.getString(R.string.solana),
                        isSelected = state.selectedTabId == WalletCoin.Solana.rawValue,
                        icon = R.drawable.ic_sol
                    )
                ),
                derivationPathOptionVisible = isSolanaWallet
            )
        )
        items += SpaceUIItem(Gap.l)

        // Ethereum always uses EthereumBip44Change, so solanaSelectedDerivationType matters only
        // on the Solana tab. For example, on Solana with a chosen type, accounts are looked up
        // under (Solana, that type).
        val derivationType = if (isSolanaWallet) {
            state.solanaSelectedDerivationType
        } else {
            WalletDerivationType.EthereumBip44Change
        }
        // The !! throws if selectedTabId matches no WalletCoin, so the state must hold a known
        // coin id.
        val walletKey = WalletKey(WalletCoin.from(state.selectedTabId)!!, derivationType)
        // Only an explicit false counts as loaded. A key that is missing (null) or still true
        // falls to the placeholder branch.
        if (state.loadingWallets[walletKey] == false) {
            // If the key has no account list, the loaded branch still runs but adds no rows and no
            // headers.
            val accounts = state.accounts[walletKey]
                .orEmpty()
                .map { it.address to it.derivationPath }
            // Each account is reduced to its address and derivation path before the shared mapper
            // builds the rows, using the active, selected and already-added data from the state.
            val uiItems = AccountShortUIMapper.map(
                resourceManager = resourceManager,
                accounts = accounts,
                activeAccounts = state.activeAccountInfo,
                selectedPathsResult = state.selectedDerivationPath,
                alreadyAddedAccountAddressList = state.alreadyAddedAddresses,
                isBalanceHidden = state.isBalanceHidden
            ).partition {
                // Rows where isActiveAddress is true go to first. Rows where it is false or null
                // go to second. Each group keeps its original order.
                it.isActiveAddress == true
            }

            with(uiItems) {
                if (first.isNotEmpty()) {
                    val activeWalletsHeader = resourceManager.getString(R.string.active_wallets)
                    items.add(WalletHeaderUIItem(title = activeWalletsHeader))
                    items.add(SpaceUIItem(Gap.xxs))
                    items.addAll(first)
                    // This larger gap is added after the active group even when no inactive group
                    // follows.
                    items.add(SpaceUIItem(Gap.gap))
                }

                if (second.isNotEmpty()) {
                    val inactiveWalletsHeader = resourceManager.getString(R.string.inactive_wallets)
                    items.add(
                        WalletHeaderUIItem(
                            title = inactiveWalletsHeader,
                            hintIcon = R.drawable.ic_question,
                        )
                    )
                    items.add(SpaceUIItem(Gap.xxs))
                    items.addAll(second)
                }
            }
        } else {
            // Placeholder rows while the accounts are still loading
            items.addAll(List(6) { AccountLoadingUIItem })
        }

        // Visibility depends only on whether any derivation path is selected, not on loading, so
        // the button can show above placeholder rows.
        val isActionButtonVisible = state.selectedDerivationPath.isNotEmpty()
        return SelectWalletUIState(items, isActionButtonVisible)
    }
}
