/*
 * A view whose toolbar progress animation can be toggled or stopped at once.
 */
package io.dalledor.android.core.ui.legacy.base

interface ToolbarProgressMvpView {
    fun toggleToolbarProgress(animate: Boolean)
    fun forceStopAnimate()
}
