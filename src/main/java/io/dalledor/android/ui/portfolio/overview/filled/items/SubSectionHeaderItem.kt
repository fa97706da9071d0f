/*
 * Shows a subsection header row whose only bound content is the title text of a HeaderUIItem,
 * inflated from the subtitle asset section layout.
 */
package io.dalledor.android.ui.portfolio.overview.filled.items

import android.view.View
import io.dalledor.android.R
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.data.model.ui.HeaderUIItem
import io.dalledor.android.databinding.SubtitleAssetSectionLayoutBinding

class SubSectionHeaderItem(
    private val uiItem: HeaderUIItem
) : GroupieItem<HeaderUIItem, SubtitleAssetSectionLayoutBinding>(uiItem) {

    /**
     * The id comes from the title's hash, so two headers with equal titles get the same id.
     */
    override fun getId(): Long {
        return uiItem.title.hashCode().toLong()
    }

    override fun bind(viewHolder: SubtitleAssetSectionLayoutBinding, position: Int) {
        viewHolder.headerTitle.setText(uiItem.title)
    }

    override fun getLayout(): Int = R.layout.subtitle_asset_section_layout

    override val bindingFactory: (View) -> SubtitleAssetSectionLayoutBinding = SubtitleAssetSectionLayoutBinding::bind
}
