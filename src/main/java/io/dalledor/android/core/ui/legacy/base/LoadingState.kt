/*
 * Base for loading states where two LoadingState values are equal when their ids match, whatever
 * their mutable isLoaded flag holds.
 */
package io.dalledor.android.core.ui.legacy.base

sealed class LoadingState(val id: Int, var isLoaded: Boolean) {

    override fun equals(other: Any?): Boolean {
        if (other is LoadingState) {
            return id == other.id
        }
        return super.equals(other)
    }
}
