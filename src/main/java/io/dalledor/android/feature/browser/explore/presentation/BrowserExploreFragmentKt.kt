/*
 * Holds shared constants for the webview container: an animation duration and two padding keys.
 */
package io.dalledor.android.feature.browser.explore.presentation

internal const val WEBVIEW_CONTAINER_ANIMATION_DURATION = 500L

private const val INITIAL_WEBVIEW_CONTAINER_PADDING = "EXTRA_BOTTOM_BAR_HEIGHT"

private const val END_WEBVIEW_CONTAINER_PADDING = "EXTRA_BOTTOM_BAR_HEIGHT"
