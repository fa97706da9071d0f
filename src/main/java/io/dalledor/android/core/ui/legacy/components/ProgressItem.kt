/*
 * A grid or list row that shows an indeterminate progress bar in one of two layouts picked by
 * isCircle; the layout, the binding factory and bind all branch on that flag, so they must stay in
 * step.
 */
package io.dalledor.android.core.ui.legacy.components

import android.view.View
import androidx.viewbinding.ViewBinding
import io.dalledor.android.core.ui.legacy.BindableGroupieItem
import io.dalledor.android.core.ui.legacy.R
import io.dalledor.android.core.ui.legacy.databinding.ProgressBarBinding
import io.dalledor.android.core.ui.legacy.databinding.ProgressItemBinding

class ProgressItem(val isCircle: Boolean = true) : BindableGroupieItem<ViewBinding>() {

    /**
     * Always returns 2 whatever spanCount is, so in a two-column grid the spinner fills a whole
     * row.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return 2
    }

    override fun getLayout(): Int {
        return if (isCircle) {
            R.layout.progress_bar
        } else {
            R.layout.progress_item
        }
    }

    override val bindingFactory: (View) -> ViewBinding get() {
        return if (isCircle) ProgressBarBinding::bind else ProgressItemBinding::bind
    }

    override fun bind(viewHolder: ViewBinding, position: Int) {
        // The binding is typed only as ViewBinding, so bind checks its real type to find the
        // progress bar of whichever layout was inflated.
        if (viewHolder is ProgressBarBinding) {
            viewHolder.progressBar.isIndeterminate = true
        }
        if (viewHolder is ProgressItemBinding) {
            viewHolder.progressBar.isIndeterminate = true
        }
    }
}
