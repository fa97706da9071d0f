package io.dalledor.android.core.arch

/**
 * Marker for one-off events a view model posts to its screen, such as navigation or dismissal.
 */
interface SideEffect
