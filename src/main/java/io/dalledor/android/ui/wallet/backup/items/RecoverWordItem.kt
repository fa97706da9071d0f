/*
 * Shows one word of the recovery phrase with its index as a list row. An active word is drawn with
 * the accent text style and the on-surface colour, and an inactive word with the smaller plain
 * style and a tertiary colour.
 */
package io.dalledor.android.ui.wallet.backup.items

import android.view.View
import io.dalledor.android.R
import io.dalledor.android.core.ui.extensions.context
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.databinding.ItemRecoveryWordBinding
import io.dalledor.android.domain.wallet.management.models.RecoveryData.RecoverWord
import io.dalledor.android.extensions.color

class RecoverWordItem(model: RecoverWord) :
    GroupieItem<RecoverWord, ItemRecoveryWordBinding>(model) {
    override fun getLayout(): Int = R.layout.item_recovery_word
    override val bindingFactory: (View) -> ItemRecoveryWordBinding
        get() = ItemRecoveryWordBinding::bind

    override fun bind(viewHolder: ItemRecoveryWordBinding, position: Int) {
        // The index is assigned straight to the text, so the model's index is expected to be text
        // already.
        viewHolder.indexTV.text = model.index
        if (model.isActive) {
            // The colour is set after the text appearance, so it overrides any colour the style
            // defines.
            viewHolder.recoveryWordTV.setTextAppearance(R.style.Small_Accent)
            viewHolder.recoveryWordTV.setTextColor(viewHolder.context().color(R.color.colorOnSurface))
        } else {
            viewHolder.recoveryWordTV.setTextAppearance(R.style.Small)
            viewHolder.recoveryWordTV.setTextColor(viewHolder.context().color(R.color.colorNeutralTertiery))
        }

        viewHolder.recoveryWordTV.text = model.text
    }
}
