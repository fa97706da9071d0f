/*
 * Singleton no-op action whose invoke body is empty, doing nothing.
 */
package io.dalledor.android.ui.components

internal object SearchAppBarAction9 : Function0<Unit> {
    public override fun invoke() {
    }
}
