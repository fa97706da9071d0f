/*
 * Row that warns about one mnemonic wallet. It shows the wallet chip and wires two buttons: the
 * main button reports the wallet to the listener, and the dismiss button runs the callback the
 * caller supplied.
 */
package io.dalledor.android.ui.settings.items

import io.dalledor.android.R
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.base.OnItemClickedListener
import io.dalledor.android.databinding.BackupWarningItemBinding
import io.dalledor.android.ui.components.models.WalletUI

class BackupWarningItem(
    val wallet: WalletUI.MnemonicWalletUI,
    val listener: OnItemClickedListener<WalletUI>,
    val dismissButtonAction: () -> Unit
) : GroupieItem<Any, BackupWarningItemBinding>(1) {
    override val bindingFactory = BackupWarningItemBinding::bind

    override fun bind(binding: BackupWarningItemBinding, position: Int) {
        with(binding) {
            walletChipSection.setWallet(wallet)
            // The wallet goes up as the general WalletUI type that the listener accepts.
            button.setOnClickListener { listener.onItemClicked(wallet) }
            // Dismissal is left to the caller, because this item never removes or hides itself.
            dismissButton.setOnClickListener { dismissButtonAction() }
        }
    }

    override fun getLayout() = R.layout.backup_warning_item
}
