/*
 * Header row for a backup warning list that shows a single string resource as its message.
 */
package io.dalledor.android.ui.settings.items

import io.dalledor.android.R
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.databinding.BackupWarningHeaderItemBinding

class BackupWarningHeaderItem(val title: Int) :
    GroupieItem<Any, BackupWarningHeaderItemBinding>(title) {

    override fun getLayout() = R.layout.backup_warning_header_item

    override val bindingFactory = BackupWarningHeaderItemBinding::bind

    override fun bind(viewHolder: BackupWarningHeaderItemBinding, position: Int) {
        with(viewHolder) {
            // title is a string resource id, so setText looks up the text in the view's resources
            // instead of showing the number itself.
            this.messageTv.setText(title)
        }
    }
}
