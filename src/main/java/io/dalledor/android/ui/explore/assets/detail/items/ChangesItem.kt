/*
 * Shows an asset's relative change over four periods (day, month, a few months, year) as one list
 * row. bind capitalizes the four title views, then sends each period's value to
 * formatRelativeChanged. That method sets both the text and the color of its own view, so each
 * period is formatted on its own. A null value shows a dash in the neutral tertiary color. Any
 * other value is formatted as a percent with a sign prefix and a positive, negative or neutral
 * color.
 */
package io.dalledor.android.ui.explore.assets.detail.items

import android.content.Context
import android.widget.TextView
import io.dalledor.android.R
import io.dalledor.android.core.data.model.ui.DetailAssetInfo
import io.dalledor.android.core.extensions.formatPercent
import io.dalledor.android.core.ui.extensions.capitalzeText
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.databinding.AssetChangesItemBinding
import io.dalledor.android.extensions.color

class ChangesItem(
    val changes: DetailAssetInfo.Changes
) : GroupieItem<Any, AssetChangesItemBinding>(changes) {

    override val bindingFactory = AssetChangesItemBinding::bind

    override fun getLayout(): Int = R.layout.asset_changes_item

    override fun bind(viewHolder: AssetChangesItemBinding, position: Int) {
        with(viewHolder) {
            title.capitalzeText()
            title2.capitalzeText()
            title3.capitalzeText()
            title4.capitalzeText()

            // A missing value for one period, such as month, only turns that view into a dash; the
            // other three views are still formatted normally.
            formatRelativeChanged(root.context, dayText, changes.day)
            formatRelativeChanged(root.context, monthText, changes.month)
            formatRelativeChanged(root.context, threeMonthText, changes.fewMonths)
            formatRelativeChanged(root.context, yearText, changes.year)
        }
    }

    private fun formatRelativeChanged(
        context: Context,
        textView: TextView,
        relativeChange: Double?
    ) {
        // Both branches set the text and the color, so a reused row view never keeps a color or
        // value from an earlier bind.
        if (relativeChange == null) {
            textView.setTextColor(
                context.color(R.color.colorNeutralTertiery)
            )
            textView.text = "–"
        } else {
            // Zero maps to no sign and neutral color; NaN also falls through to the neutral
            // branch, since its signum is NaN and converts to zero.
            val sign = Math.signum(relativeChange).toInt()

            // For example, 0.05 gives sign 1, the "+" prefix and the positive color; -0.02 gives
            // sign -1, a typographic minus sign rather than a hyphen, and the negative color.
            val (prefix, color) = when {
                sign >= 1 -> "+" to R.color.colorPositiveRegular
                sign <= -1 -> "−" to R.color.colorNegativeRegular
                else -> "" to R.color.colorNeutralTertiery
            }

            textView.setTextColor(context.color(color))
            textView.text = relativeChange.formatPercent(prefix)
        }
    }
}
