/*
 * Binds a message card with a title, a subtitle and one button. Tapping the button passes the
 * model's stored action to the model's handler.
 */
package io.dalledor.android.feature.perks.list.presentation.adapter

import android.view.View
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.feature.perks.list.R
import io.dalledor.android.feature.perks.list.databinding.PerkUnlockYourWalletAdapterItemBinding
import io.dalledor.android.feature.perks.list.presentation.model.PerkCardMessageUIItem

class PerkUnlockYourWalletAdapterItem(val uiModel: PerkCardMessageUIItem) :
    GroupieItem<PerkCardMessageUIItem, PerkUnlockYourWalletAdapterItemBinding>(uiModel) {

    override fun getLayout(): Int = R.layout.perk_unlock_your_wallet_adapter_item

    override val bindingFactory: (View) -> PerkUnlockYourWalletAdapterItemBinding =
        PerkUnlockYourWalletAdapterItemBinding::bind

    override fun bind(binding: PerkUnlockYourWalletAdapterItemBinding, position: Int) {
        binding.title.setText(uiModel.title)
        binding.subtitle.setText(uiModel.subtitle)
        // Without a button icon the icon is cleared, so a recycled view does not keep a
        // previous one.
        binding.button.setIconResource(uiModel.buttonIcon ?: 0)
        binding.button.setText(uiModel.buttonText)
        // The handler receives the action already stored in the model, not one built at tap time,
        // so every tap on this card sends the same action.
        binding.button.setOnClickListener { uiModel.actionHandler.invoke(uiModel.action) }
    }
}
