/*
 * Shows the empty-favorites placeholder as a list item and passes taps on its topGainers view to
 * an optional listener. With no listener, a tap does nothing.
 */
package io.dalledor.android.feature.favorite.tokens.list

import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.feature.favorite.tokens.list.databinding.EmptyFavoritesPlaceholderBinding

class EmptyFavoritesItem(val listener: Listener? = null) : GroupieItem<Any, EmptyFavoritesPlaceholderBinding>(1) {

    interface Listener {
        fun onLinkClicked()
    }

    override val bindingFactory = EmptyFavoritesPlaceholderBinding::bind

    override fun getLayout() = R.layout.empty_favorites_placeholder

    /**
     * The click handler is set again on each bind, and the listener is read when the tap happens,
     * not when the item binds.
     */
    override fun bind(viewHolder: EmptyFavoritesPlaceholderBinding, position: Int) {
        viewHolder.topGainers.setOnClickListener {
            listener?.onLinkClicked()
        }
    }

}
