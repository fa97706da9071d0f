/*
 * Binds the bottom sheet's header row, setting its title and loading the account icon from the
 * model's URL with Glide.
 */
package io.dalledor.android.ui.accounts.bottomsheets.notifications.items

import android.view.View
import io.dalledor.android.core.ui.legacy.BindableGroupieItem
import io.dalledor.android.core.ui.legacy.glide.GlideApp
import io.dalledor.android.databinding.PushNotificationHeaderAdapterItemBinding
import io.dalledor.android.ui.accounts.bottomsheets.notifications.models.BottomSheetHeaderUI

class BottomSheetHeaderAdapterItem(val uiModel: BottomSheetHeaderUI) : BindableGroupieItem<PushNotificationHeaderAdapterItemBinding>() {

    /**
     * Binds the inflated layout's view binding for this row.
     */
    override val bindingFactory: (View) -> PushNotificationHeaderAdapterItemBinding get() {
        return PushNotificationHeaderAdapterItemBinding::bind
    }

    override fun bind(binding: PushNotificationHeaderAdapterItemBinding, position: Int) {
        binding.title.setText(uiModel.title)

        // The image is loaded against the row's root view, and the icon URL may be null when the
        // account has no avatar.
        GlideApp.with(binding.root)
            .load(uiModel.leftIconUrl)
            .into(binding.accountIcon)
    }

    override fun getLayout(): Int {
        return io.dalledor.android.R.layout.push_notification_header_adapter_item
    }
}
