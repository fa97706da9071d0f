package io.dalledor.android.core.arch

/**
 * Marker for a view model's internal state, the value its container holds and reduces.
 */
interface State
