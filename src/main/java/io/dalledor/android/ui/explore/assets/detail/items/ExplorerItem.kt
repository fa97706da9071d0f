/*
 * Shows one blockchain explorer row with the chain icon, its capitalised name and, when there is
 * one, a shortened address. Each bind sets up click handling in one of two modes: with an address,
 * the title, subtitle, icon and copy icon copy it and only the arrow opens the explorer; without
 * one, every view opens the explorer through onExplorerClick. Identity and change checks rely on
 * ExplorerInfo equality.
 */
package io.dalledor.android.ui.explore.assets.detail.items

import android.view.View
import android.widget.Toast
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.xwray.groupie.Item
import io.dalledor.android.R
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.data.model.ui.ExplorerInfo
import io.dalledor.android.core.extensions.capitalizeFirstChar
import io.dalledor.android.core.ui.extensions.ClipboardExtensions
import io.dalledor.android.core.ui.extensions.context
import io.dalledor.android.core.ui.extensions.resources
import io.dalledor.android.core.ui.legacy.BindableGroupieItem
import io.dalledor.android.core.ui.legacy.glide.GlideApp
import io.dalledor.android.databinding.ExplorerItemBinding
import io.dalledor.android.extensions.dimen

class ExplorerItem(
    private val explorerInfo: ExplorerInfo,
    private val onExplorerClick: (ExplorerInfo) -> Unit
) :
    BindableGroupieItem<ExplorerItemBinding>() {

    /**
     * The id comes from the ExplorerInfo hash, so equal infos give equal ids; two different infos
     * with the same hash would also share an id.
     */
    override fun getId(): Long = explorerInfo.hashCode().toLong()

    override fun getLayout(): Int = R.layout.explorer_item

    override val bindingFactory: (View) -> ExplorerItemBinding
        get() = ExplorerItemBinding::bind

    /**
     * Content is the same only when both items are ExplorerItems whose ExplorerInfo values are
     * equal; any other item type counts as different.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return if (other is ExplorerItem) {
            explorerInfo == other.explorerInfo
        } else {
            false
        }
    }

    override fun bind(viewHolder: ExplorerItemBinding, position: Int) {
        with(viewHolder) {
            // The chain icon loads from its URL with corners rounded to the corner_xs dimension.
            GlideApp
                .with(root)
                .load(explorerInfo.chainInfo.iconURL)
                .transform(RoundedCorners(context().dimen(R.dimen.corner_xs)))
                .into(icon)

            title.text = explorerInfo.chainInfo.name.capitalizeFirstChar()

            // With no address, both the subtitle and the copy icon are hidden; with one, both are
            // shown.
            explorerInfo.address?.let {
                subtitle.text = AddressUtil.shorten(it)
                subtitle.visibility = android.view.View.VISIBLE
                iconCopy.visibility = android.view.View.VISIBLE
            } ?: run {
                subtitle.visibility = android.view.View.GONE
                iconCopy.visibility = android.view.View.GONE
            }

            // Any of these views copies the full address, not the shortened one, and opens the
            // explorer when there is no address.
            listOf(
                title, subtitle, icon, iconCopy
            ).forEach { view ->
                view.setOnClickListener {
                    explorerInfo.address?.let {
                        ClipboardExtensions.copyPlainText(
                            context(),
                            "",
                            it
                        )
                        // The toast puts the full address into the address_copied string.
                        Toast.makeText(
                            context(),
                            resources().getString(R.string.address_copied, it),
                            Toast.LENGTH_SHORT
                        ).show()
                    } ?: onExplorerClick(explorerInfo)
                }
            }

            // Without an address the whole row opens the explorer; with one, the row listener is
            // cleared so only the arrow opens it and the other views copy.
            if (explorerInfo.address == null) {
                root.setOnClickListener {
                    onExplorerClick(explorerInfo)
                }
            } else {
                root.setOnClickListener(null)
                arrow.setOnClickListener {
                    onExplorerClick(explorerInfo)
                }
            }
        }
    }
}
