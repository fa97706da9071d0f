/*
 * Mirrors the hide animation: it animates the container padding from bottomPadding back up to the
 * bar height and dispatches CollapseBottomBar(false), guarded by the same pair of shared flags.
 */
package io.dalledor.android.feature.browser.explore.presentation

import kotlin.jvm.internal.Ref

internal class ShowBottomBarAnimation(
    private val isAnimatedToTop: Ref.BooleanRef,
    private val isAnimatedToBottom: Ref.BooleanRef,
    private val browserExploreFragment: BrowserExploreFragment,
    private val bottomPadding: Int
) : () -> Unit {
    override fun invoke() {
        if (!isAnimatedToTop.element) {
            // if bottomBar is hidden, animate it to visible state
            isAnimatedToTop.element = true
            isAnimatedToBottom.element = false
            browserExploreFragment.cancelAnimations()
            // Duration 0 makes the return to full height immediate, unlike the hide, which uses
            // WEBVIEW_CONTAINER_ANIMATION_DURATION.
            browserExploreFragment.bottomBarAnimator = browserExploreFragment.animateWebviewContainer(
                initialPadding = bottomPadding,
                endPadding = browserExploreFragment.bottomBarHeight,
                duration = 0
            ) {
                browserExploreFragment.action(BrowserExploreAction.CollapseBottomBar(false))
            }
        }
    }

}
