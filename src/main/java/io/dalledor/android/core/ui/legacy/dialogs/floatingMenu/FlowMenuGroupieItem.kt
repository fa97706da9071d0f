/*
 * Binds one vertical menu entry to a row with an icon and a title. A local drawable is used when
 * the model has one. Otherwise the icon URL is loaded with Glide, and a circle showing the title's
 * first letter stands in while loading and on failure. The title comes from a plain string when
 * present, else from a string resource.
 */
package io.dalledor.android.core.ui.legacy.dialogs.floatingMenu

import android.view.View
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import io.dalledor.android.core.ui.extensions.context
import io.dalledor.android.core.ui.extensions.dimen
import io.dalledor.android.core.ui.extensions.tint
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.R
import io.dalledor.android.core.ui.legacy.databinding.FloatingMenuItemBinding
import io.dalledor.android.core.ui.legacy.glide.GlideApp
import io.dalledor.android.ui.components.legacy.extensions.makeBuilderForCoverAddress
import io.dalledor.android.ui.components.legacy.extensions.makeCircleWithText

internal class FlowMenuGroupieItem(
    flowMenuItemUI: FlowMenuItemUI.VerticalMenuItem,
) : GroupieItem<FlowMenuItemUI.VerticalMenuItem, FloatingMenuItemBinding>(flowMenuItemUI) {

    override val bindingFactory: (View) -> FloatingMenuItemBinding
        get() = FloatingMenuItemBinding::bind

    override fun getLayout() = R.layout.floating_menu_item

    override fun bind(binding: FloatingMenuItemBinding, position: Int) {
        model.icon?.let { iconRes ->
            GlideApp.with(binding.root.context).clear(binding.iconImageView)
            binding.iconImageView.apply {
                setImageResource(iconRes)
                if (model.shouldTint) tint(R.color.colorNeutralSecondary)
            }
        } ?: run {
            // For example, the title "Settings" gives a circle with "S", and a null title gives
            // "?".
            val icon = binding.context().makeBuilderForCoverAddress(
                    sizeTextInDp = 14f,
                ).makeCircleWithText(
                binding.context(),
                model.title?.take(1) ?: "?",
                R.color.colorDivider
            )
            // The same letter circle is used as placeholder and as error image, so a failed load
            // still shows the letter.
            GlideApp.with(binding.root.context)
                .load(model.iconUrl)
                .placeholder(icon)
                .error(icon)
                .transform(
                    RoundedCorners(binding.root.context.dimen(R.dimen.corner_xxs))
                )
                .into(binding.iconImageView)
        }

        // The string title wins over titleRes. When both are null, the text is left unchanged.
        model.title?.let {
            binding.titleTextView.text = it
        } ?: model.titleRes?.let {
            binding.titleTextView.setText(it)
        }
    }
}
