/*
 * Runs the wrapped action on every call, ignoring the nullable Long argument.
 */
package io.dalledor.android.feature.browser.explore.presentation

private class DelayedPostAction(private val f:()->Unit) : Function1<Long?, Unit> {
    override fun invoke(p1: Long?) = f.invoke()
}
