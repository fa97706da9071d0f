/*
 * Shows a SectionSubtitleUI by passing model to the layout's root view, which does all the
 * rendering.
 */
package io.dalledor.android.ui.wallet.manage.items

import android.view.View

import io.dalledor.android.R
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.data.model.ui.SectionSubtitleUI
import io.dalledor.android.databinding.ManageSubtitleItemBinding

class ManageSubtitleGroupieItem(subtitleUI: SectionSubtitleUI) :
    GroupieItem<SectionSubtitleUI, ManageSubtitleItemBinding>(subtitleUI) {

    override fun getLayout() = R.layout.manage_subtitle_item
    override val bindingFactory: (View) -> ManageSubtitleItemBinding
        get() = ManageSubtitleItemBinding::bind

    /**
     * This bind sets no fields itself. It passes model unchanged to setWallet on the root view, so
     * the display depends entirely on that view.
     */
    override fun bind(viewBinding: ManageSubtitleItemBinding, position: Int) {
        viewBinding.root.setWallet(model)
    }
}
