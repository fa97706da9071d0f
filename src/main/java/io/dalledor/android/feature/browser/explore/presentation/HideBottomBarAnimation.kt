/*
 * Hides the bottom bar by animating the webview container's padding from the bar height down to
 * bottomPadding, then dispatching a collapse action. Both flags are shared with the show
 * animation, and each side sets its own flag and clears the other.
 */
package io.dalledor.android.feature.browser.explore.presentation

import kotlin.jvm.internal.Ref

internal class HideBottomBarAnimation(
    private val isAnimatedToBottom: Ref.BooleanRef,
    private val isAnimatedToTop: Ref.BooleanRef,
    private val browserExploreFragment: BrowserExploreFragment,
    private val bottomPadding: Int
) : () -> Unit {
    override fun invoke() {
        // So a second hide with no show in between is ignored.
        if (!isAnimatedToBottom.element) {
            // if bottomBar is visible, animate it to hidden state
            isAnimatedToBottom.element = true
            isAnimatedToTop.element = false
            browserExploreFragment.cancelAnimations()
            browserExploreFragment.bottomBarAnimator = browserExploreFragment.animateWebviewContainer(
                initialPadding = browserExploreFragment.bottomBarHeight,
                endPadding = bottomPadding,
                duration = WEBVIEW_CONTAINER_ANIMATION_DURATION
            ) {
                browserExploreFragment.action(BrowserExploreAction.CollapseBottomBar(true))
            }
        }
    }

}
