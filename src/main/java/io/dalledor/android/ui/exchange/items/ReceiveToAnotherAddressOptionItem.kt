/*
 * Binds the option to receive funds at another address, shown either as a tappable row with an
 * arrow or as a switch, depending on showArrow. When an account is already set, its avatar, name
 * and chevron are shown, and tapping any of them calls accountAction.
 */
package io.dalledor.android.ui.exchange.items

import android.view.View
import io.dalledor.android.R
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.databinding.ReceiveToAnotherAddressItemBinding
import io.dalledor.android.ui.components.models.ReviewTrxModelUI

class ReceiveToAnotherAddressOptionItem(model: ReviewTrxModelUI.ReceiveToAnotherAddressOption) :
    GroupieItem<ReviewTrxModelUI.ReceiveToAnotherAddressOption, ReceiveToAnotherAddressItemBinding>(model) {

    override val bindingFactory: (View) -> ReceiveToAnotherAddressItemBinding
        get() = ReceiveToAnotherAddressItemBinding::bind

    override fun getLayout(): Int = R.layout.receive_to_another_address_item

    override fun bind(viewHolder: ReceiveToAnotherAddressItemBinding, position: Int) {
        viewHolder.apply {
            title.text = model.title
            if (model.showArrow) {
                switchCompat.visibility = View.GONE
                // The arrow shows only while no account is set, and once an account is set, the
                // account's chevron is visible instead.
                arrow.visibility = if (model.accountShortUI == null) View.VISIBLE else View.GONE
                root.setOnClickListener { model.clickAction() }
            } else {
                switchCompat.visibility = View.VISIBLE
                arrow.visibility = View.GONE
                // Listeners are reset because a recycled view may still hold those from an earlier
                // bind. Clearing the checked listener before setting isChecked stops that
                // assignment from calling checkedAction.
                root.setOnClickListener(null)
                switchCompat.setOnCheckedChangeListener(null)
                switchCompat.isChecked = model.isChecked
                switchCompat.setOnCheckedChangeListener { _, checked -> model.checkedAction(checked) }
            }

            model.accountShortUI?.let {
                avatar.loadAvatar(it.dtoUi)
                addressName.text = it.name
                arrayOf(addressName, avatar, chevronRight).forEach { view ->
                    view.setOnClickListener { model.accountAction() }
                }
            }
            // Runs on every bind so that a recycled row hides the account views when the model has
            // no account.
            toggleAccountVisibility(viewHolder, model.accountShortUI != null)
        }
    }

    private fun toggleAccountVisibility(viewHolder: ReceiveToAnotherAddressItemBinding, isVisible: Boolean) {
        viewHolder.apply {
            avatar.visibility = if (isVisible) View.VISIBLE else View.GONE
            chevronRight.visibility = if (isVisible) View.VISIBLE else View.GONE
            addressName.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }
}
