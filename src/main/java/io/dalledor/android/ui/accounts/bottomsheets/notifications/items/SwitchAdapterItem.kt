/*
 * Binds one labelled switch row to a SwitchUI model. The model's checked flag is both read here
 * and written back on user toggles, so the presenter's copy of the models reflects what the user
 * chose. A change is passed on only to the model's listener, when it has one.
 */
package io.dalledor.android.ui.accounts.bottomsheets.notifications.items

import android.view.View
import io.dalledor.android.R
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.core.ui.legacy.BindableGroupieItem
import io.dalledor.android.databinding.PushNotificationSwitcherAdapterItemBinding
import io.dalledor.android.ui.accounts.bottomsheets.notifications.models.SwitchUI

class SwitchAdapterItem(val uiModel: SwitchUI) : BindableGroupieItem<PushNotificationSwitcherAdapterItemBinding>() {

    override val bindingFactory: (View) -> PushNotificationSwitcherAdapterItemBinding get() {
        return PushNotificationSwitcherAdapterItemBinding::bind
    }

    override fun bind(binding: PushNotificationSwitcherAdapterItemBinding, position: Int) {
        binding.apply {
            // The previous listener is cleared and the state set before the listener is attached,
            // so binding a row, a recycled one too, does not fire a change.
            switcher.setOnCheckedChangeListener(null)
            switcher.isChecked = uiModel.checked
            switcher.text = uiModel.text
            divider.visible(uiModel.isDividerVisible)

            // Updates the model first, so a listener that rebuilds the list reads the new state.
            switcher.setOnCheckedChangeListener { _, isChecked ->
                uiModel.checked = isChecked
                // Any switch model carrying a listener is reported as the master toggle; the
                // presenter gives its master switch itself as listener.
                uiModel.listener?.onAllNotificationsCheckedChange(isChecked)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.push_notification_switcher_adapter_item
    }
}
