/*
 * Binds a general settings row from a Setting. The icon, its tint, its background and the title
 * come from the Setting's getters, the subtitle is optional, and the whole row gets a ripple.
 */
package io.dalledor.android.ui.settings.items

import android.view.View
import io.dalledor.android.R
import io.dalledor.android.core.ui.extensions.addDefaultRipple
import io.dalledor.android.core.ui.extensions.color
import io.dalledor.android.core.ui.extensions.context
import io.dalledor.android.core.ui.extensions.showTextOrHide
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.data.model.ui.Setting
import io.dalledor.android.databinding.SettingsItemBinding

class SettingItem(val setting: Setting) : GroupieItem<Setting, SettingsItemBinding>(setting) {
    override fun getLayout() = R.layout.settings_item

    override val bindingFactory: (View) -> SettingsItemBinding
        get() = SettingsItemBinding::bind

    override fun bind(viewHolder: SettingsItemBinding, position: Int) {
        viewHolder.icon.setImageResource(setting.getIcon())
        // getIconColor gives a color resource that is resolved through the view's context into an
        // actual color, which then tints the icon image as a color filter.
        viewHolder.icon.setColorFilter(viewHolder.context().color(setting.getIconColor()))
        viewHolder.icon.setBackgroundResource(setting.getBackground())
        viewHolder.title.setText(setting.getTitle())

        viewHolder.subtitle.showTextOrHide(setting.subtitle)
        viewHolder.root.addDefaultRipple()
    }
}
