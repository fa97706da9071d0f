/*
 * Binds one suggested word to a suggestion row's text view; the same word is passed to the base
 * item as its String data.
 */
package io.dalledor.android.ui.wallet.importing.items

import io.dalledor.android.R
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.databinding.SuggestionItemBinding

class SuggestionWordItem(
    val word: String
) : GroupieItem<String, SuggestionItemBinding>(word) {

    override fun getLayout(): Int = R.layout.suggestion_item
    override val bindingFactory = SuggestionItemBinding::bind

    override fun bind(viewHolder: SuggestionItemBinding, position: Int) {
        viewHolder.textView.text = word
    }
}
