/*
 * Data for one toggle row: its label, a changeable checked state, a value, a divider flag and an
 * optional listener.
 */
package io.dalledor.android.ui.accounts.bottomsheets.notifications.models

class SwitchUI(
    val text: String,
    var checked: Boolean,
    val value: String?,
    val isDividerVisible: Boolean = false,
    val listener: Listener? = null,
) {

    interface Listener {
        fun onAllNotificationsCheckedChange(isChecked: Boolean)
    }
}
