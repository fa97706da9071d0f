/*
 * Binds a footer row that shows a single string from its TextUI model, whose text the presenter
 * sets as a string resource ID.
 */
package io.dalledor.android.ui.accounts.bottomsheets.notifications.items

import android.view.View
import io.dalledor.android.R
import io.dalledor.android.core.ui.legacy.BindableGroupieItem
import io.dalledor.android.databinding.PushNotificationTextAdapterItemBinding
import io.dalledor.android.ui.accounts.bottomsheets.notifications.models.TextUI

class TextAdapterItem(val uiModel: TextUI) : BindableGroupieItem<PushNotificationTextAdapterItemBinding>() {

    override val bindingFactory: (View) -> PushNotificationTextAdapterItemBinding get() {
        return PushNotificationTextAdapterItemBinding::bind
    }

    override fun bind(binding: PushNotificationTextAdapterItemBinding, position: Int) {
        // Sets the row's text from the model each time the row is bound.
        binding.text.setText(uiModel.text)
    }

    override fun getLayout(): Int {
        return R.layout.push_notification_text_adapter_item
    }
}
