package io.dalledor.android.core.arch

/**
 * Marker for user events a screen sends to its view model through BaseViewModel.handle.
 */
interface Action
