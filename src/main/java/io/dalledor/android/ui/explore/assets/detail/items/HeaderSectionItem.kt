/*
 * Renders a section header row for a Groupie list, taking its text either from a string resource
 * id or from a plain string. It shows a "more" button whenever a listener is attached.
 */
package io.dalledor.android.ui.explore.assets.detail.items

import io.dalledor.android.R
import io.dalledor.android.core.extensions.capitalizeWords
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.databinding.AssetSectionHeaderBinding
import io.dalledor.android.ui.common.SimpleHeaderItem

/**
 * The value passed to GroupieItem is title if set, otherwise titleString, otherwise an empty
 * string; for example title = null and titleString = "Stats" passes "Stats".
 */
class HeaderSectionItem(
    val title: Int? = null,
    var listener: SimpleHeaderItem.HeaderListener? = null,
    val titleString: String? = null
) : GroupieItem<Any, AssetSectionHeaderBinding>(
    title ?: titleString ?: ""
        ) {
    override fun bind(viewHolder: AssetSectionHeaderBinding, position: Int) {

        // A resource id wins over titleString, and only this branch capitalizes the text and wires
        // the click, which hands the same id back to moreClicked.
        if (title != null) {
            viewHolder.title.text = viewHolder.root.context.getString(title).capitalizeWords()

            viewHolder.moreButton.setOnClickListener {
                listener?.moreClicked(title)
            }
        } else if (!titleString.isNullOrBlank()) {
            viewHolder.title.text = titleString
        }

        viewHolder.moreButton.visible(listener != null)
    }

    override fun getLayout(): Int = R.layout.asset_section_header

    override val bindingFactory = AssetSectionHeaderBinding::bind
}
