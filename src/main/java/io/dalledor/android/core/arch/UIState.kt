package io.dalledor.android.core.arch

/**
 * Marker for what a screen renders; a UIMapper builds it from the view model's State.
 */
interface UIState
