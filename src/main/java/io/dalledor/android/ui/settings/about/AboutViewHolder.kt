package io.dalledor.android.ui.settings.about

import io.dalledor.android.R
import io.dalledor.android.core.ui.extensions.context
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.data.model.ui.AboutSectionUI
import io.dalledor.android.databinding.AboutItemBinding
import io.dalledor.android.extensions.drawable

/**
 * Binds one about-screen row; the icon shows whether tapping copies text, opens an external link
 * or opens an in-app screen.
 */
class AboutViewHolder(private val aboutSection: AboutSectionUI) :
    GroupieItem<AboutSectionUI, AboutItemBinding>(
        model = aboutSection
    ) {

    override fun getLayout() = R.layout.about_item
    override val bindingFactory = AboutItemBinding::bind

    override fun bind(viewBinding: AboutItemBinding, position: Int) {
        // The copy icon wins over the external-link chevron when both flags are set, so a copyable
        // external section still shows the copy icon. The plain chevron is used only when neither
        // flag is set.
        val iconResId =
            if (aboutSection.showCopyButton) {
                R.drawable.ic_copy
            } else if (aboutSection.isExternalSection) {
                R.drawable.ic_chevron_right_up
            } else {
                R.drawable.ic_chevron_right
            }

        viewBinding.apply {
            titleTextView.setText(aboutSection.title)
            icon.setImageDrawable(drawable(context(), iconResId))
        }
    }
}
