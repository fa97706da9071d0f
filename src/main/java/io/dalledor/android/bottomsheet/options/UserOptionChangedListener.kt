/*
 * Callback receiving selections as a map from group ID to chosen IDs.
 */
package io.dalledor.android.bottomsheet.options

interface UserOptionChangedListener {
    fun onUserOptionChanged(userOptions: Map<Int, List<Int>>)
}
