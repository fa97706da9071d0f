package io.dalledor.android.bottomsheet.options

/**
 * Interface to express when any of the preview item of the filter was clicked.
 */
fun interface FilterSettingClickedListener {
    /**
     * Receives the filter group whose preview row was tapped, so the caller can open that group's
     * options.
     */
    fun onFilterSettingClicked(filterItem: OptionItemUI.FilterGroupItem)
}
