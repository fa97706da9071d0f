/*
 * Callback reporting the one option picked in a single-choice group.
 */
package io.dalledor.android.bottomsheet.options

interface RadioOptionListener {
    fun onOptionChanged(groupId: Int, selectedOptionId: Int)
}
