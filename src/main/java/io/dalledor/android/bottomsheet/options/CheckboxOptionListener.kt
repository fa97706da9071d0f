package io.dalledor.android.bottomsheet.options

/**
 * Interface to express when a list of selected checkbox options changed.
 */
interface CheckboxOptionListener {
    /**
     * Called with the option Ids that are selected after a checkbox changed.
     */
    fun onOptionChanged(groupId: Int, selectedOptionIds: List<Int>)
}
