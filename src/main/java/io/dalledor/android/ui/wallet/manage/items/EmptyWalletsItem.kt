/*
 * Shows a row with two buttons: one calls createAction and the other calls importAction. Its base
 * class takes no model argument, unlike the other rows.
 */
package io.dalledor.android.ui.wallet.manage.items

import android.view.View

import io.dalledor.android.R
import io.dalledor.android.core.ui.legacy.BindableGroupieItem
import io.dalledor.android.databinding.EmptyManageWalletsItemBinding

class EmptyWalletsItem(
    val createAction: () -> Unit,
    val importAction: () -> Unit
) : BindableGroupieItem<EmptyManageWalletsItemBinding>() {

    override fun getLayout(): Int = R.layout.empty_manage_wallets_item

    override val bindingFactory: (View) -> EmptyManageWalletsItemBinding
        get() = EmptyManageWalletsItemBinding::bind

    /**
     * Each button gets its own listener on every bind. Neither callback runs during binding; each
     * runs only on a tap.
     */
    override fun bind(viewHolder: EmptyManageWalletsItemBinding, position: Int) {
        viewHolder.createNewWallet.setOnClickListener {
            createAction()
        }

        viewHolder.importButton.setOnClickListener {
            importAction()
        }
    }
}
