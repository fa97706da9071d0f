package io.dalledor.android.bottomsheet.options.groupie

import android.view.View
import androidx.viewbinding.ViewBinding
import io.dalledor.android.bottomsheet.options.OptionItemUI
import io.dalledor.android.bottomsheet.options.R
import io.dalledor.android.core.ui.legacy.GroupieItem

/**
 * Empty spacer row; the item only keeps the UI model it was built from, and binding does nothing.
 */
class SpaceSettingsItem(
  val uiItem: OptionItemUI.OptionSpaceItemUI
) : GroupieItem<Any, ViewBinding>(uiItem) {
  override fun getLayout() = R.layout.space_item

  // The root view itself is the binding; no generated binding class exists for it
  override val bindingFactory: (View) -> ViewBinding
    get() = { view -> ViewBinding { view } }

  override fun bind(viewHolder: ViewBinding, position: Int) {}
}
