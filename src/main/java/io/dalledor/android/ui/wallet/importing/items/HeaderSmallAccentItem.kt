/*
 * Renders a small accent header row showing the option's title, optionally followed by an info
 * marker that runs the option's tooltip action when tapped.
 */
package io.dalledor.android.ui.wallet.importing.items

import android.text.method.LinkMovementMethod
import android.widget.TextView

import com.tunjid.androidx.core.text.click

import io.dalledor.android.R
import io.dalledor.android.core.ui.extensions.appendInfo
import io.dalledor.android.core.ui.extensions.context
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.data.model.ui.HeaderSmallOptionUi
import io.dalledor.android.databinding.HeaderSmallAccentItemBinding

class HeaderSmallAccentItem(
  private val headerSmallOptionUi: HeaderSmallOptionUi,
) : GroupieItem<Any, HeaderSmallAccentItemBinding>(headerSmallOptionUi) {

  override fun getLayout(): Int = R.layout.header_small_accent_item

  override val bindingFactory = HeaderSmallAccentItemBinding::bind

  override fun bind(viewHolder: HeaderSmallAccentItemBinding, position: Int) {
    // With a tooltip, the title gets an info marker appended in the tertiary neutral colour, and
    // click attaches a handler that calls tooltipAction.
    val sequence = if (headerSmallOptionUi.withTooltip) {
      headerSmallOptionUi.title.appendInfo(R.color.colorNeutralTertiery, viewHolder.context())
        .click { headerSmallOptionUi.tooltipAction.invoke() }
    } else {
      headerSmallOptionUi.title
    }

    // Clickable spans only react to taps when the TextView has a link movement method, so without
    // this the tooltip click would do nothing.
    viewHolder.textTV.movementMethod = LinkMovementMethod.getInstance()

    viewHolder.textTV.setText(sequence, TextView.BufferType.SPANNABLE)
  }
}
