/*
 * Callback reporting a switch group's new on or off state.
 */
package io.dalledor.android.bottomsheet.options

interface SwitchOptionListener {
    fun onOptionChanged(groupId: Int, isChecked: Boolean)
}
