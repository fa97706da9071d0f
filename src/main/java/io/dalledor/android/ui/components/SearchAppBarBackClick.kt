/*
 * Wraps a back-click callback as a function object that forwards each invocation.
 */
package io.dalledor.android.ui.components

private class SearchAppBarBackClick(
  private val onBackClick: () -> Unit
) : Function0<Unit> {
    public override fun invoke() {
        onBackClick()
    }
}
