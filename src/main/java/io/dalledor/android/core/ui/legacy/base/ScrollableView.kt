/*
 * Lets a view be told scroll amounts, both consumed and requested.
 */
package io.dalledor.android.core.ui.legacy.base

interface ScrollableView {
    fun scrolled(dyConsumed: Int, dy: Int)
}
