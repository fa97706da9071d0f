/*
 * Singleton string callback that ignores its argument and does nothing.
 */
package io.dalledor.android.ui.components

internal object SearchAppBarOnQueryChange : Function1<String, Unit> {
    public override fun invoke(it: String) {
    }
}
