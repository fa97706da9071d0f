/*
 * Renders the recovery-phrase generation state as one list row with two text views, only one of
 * which is shown at a time. When the state asks for progress, the text is shown with a progress
 * indicator; otherwise it is shown as plain text in the second view.
 */
package io.dalledor.android.ui.wallet.backup.items

import android.view.View
import com.github.razir.progressbutton.showProgress
import io.dalledor.android.R
import io.dalledor.android.core.ui.extensions.context
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.databinding.ItemGeneratingStateBinding
import io.dalledor.android.domain.wallet.management.models.RecoveryData
import io.dalledor.android.extensions.color

class GeneratingItem(val generateState: RecoveryData.GenerateState) :
    GroupieItem<RecoveryData, ItemGeneratingStateBinding>(generateState) {
    override fun getLayout(): Int = R.layout.item_generating_state
    override val bindingFactory: (View) -> ItemGeneratingStateBinding
        get() = ItemGeneratingStateBinding::bind

    override fun bind(viewHolder: ItemGeneratingStateBinding, position: Int) {
        // Each branch sets both visibilities, so a reused row never keeps both views showing.
        if (generateState.showProgress) {
            viewHolder.generatingTV.text = generateState.text
            // The label is copied into the progress drawing so the text stays next to the
            // indicator, trimmed of leading and trailing whitespace.
            viewHolder.generatingTV.showProgress {
                buttonText = viewHolder.generatingTV.text?.trim()?.toString()
                progressColor = viewHolder.context().color(R.color.colorNeutralSecondary)
                gravity = 0
            }
            viewHolder.generatingTV.visible(true)
            viewHolder.writeDownText.visible(false)
        } else {
            viewHolder.writeDownText.text = generateState.text
            viewHolder.generatingTV.visible(false)
            viewHolder.writeDownText.visible(true)
        }
    }
}
