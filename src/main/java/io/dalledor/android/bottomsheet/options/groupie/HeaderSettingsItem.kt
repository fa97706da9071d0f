/*
 * Shows a section header whose text comes from a string resource id and is capitalized word by
 * word.
 */
package io.dalledor.android.bottomsheet.options.groupie

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import io.dalledor.android.bottomsheet.options.R
import io.dalledor.android.core.extensions.capitalizeWords
import io.dalledor.android.core.ui.legacy.GroupieItem

class HeaderSettingsItem(
  val title: Int,
  val layoutRes: Int = R.layout.settings_header_item
) : GroupieItem<Any, ViewBinding>(title) {
  override fun getLayout() = layoutRes

  // The root view itself is the binding; no generated binding class exists for it
  override val bindingFactory: (View) -> ViewBinding
    get() = { view -> ViewBinding { view } }

  override fun bind(viewHolder: ViewBinding, position: Int) {
    // `title` is a resource id, so it is resolved here with the view's context at each bind.
    val gettingString = viewHolder.root.context.getString(title)
    // The layout's root must itself be a TextView, or this cast throws ClassCastException.
    val headerTitle = viewHolder.root as TextView
    headerTitle.text = gettingString.capitalizeWords()
  }
}
