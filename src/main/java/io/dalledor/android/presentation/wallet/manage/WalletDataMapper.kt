/*
 * Converts the wallet list from the wallets interactor into UI models, producing one entry per
 * input in the same order. Mnemonic wallets become entries whose accounts are grouped into
 * sections, while private-key wallets wrap their single account. Both cases pass the
 * balance-hiding flag through to the account mapper.
 */
package io.dalledor.android.presentation.wallet.manage

import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.domain.wallet.management.useCases.GetWalletsInteractor
import io.dalledor.android.ui.components.models.WalletUI
import io.dalledor.android.ui.mappers.AccountShortUIMapper

object WalletDataMapper {
    fun map(
        walletData: List<GetWalletsInteractor.WalletData>,
        resourceManager: ResourceManager,
        isBalanceHidden: Boolean,
        limitSections: Boolean = true
    ): List<WalletUI> {
        // The when has no else branch, so it compiles as an expression only because these two
        // cases cover every WalletData subtype. A new subtype needs its own branch here.
        return walletData.map { data ->
            when (data) {
                is GetWalletsInteractor.WalletData.MnemonicWallet -> {
                    WalletUI.MnemonicWalletUI(
                        data.walletContainerId,
                        data.name,
                        sections = AccountShortUIMapper.mapToSection(
                            data.accounts,
                            resourceManager,
                            isBalanceHidden,
                            limitSections
                        )
                    )
                }
                is GetWalletsInteractor.WalletData.PrivateKeyWallet -> {
                    WalletUI.PrivateKeyWalletUI(
                        data.walletContainerId,
                        AccountShortUIMapper.map(data.account, resourceManager, isBalanceHidden)
                    )
                }
            }
        }
    }
}
