/*
 * A loading state with id 1 that carries no further data.
 */
package io.dalledor.android.core.ui.legacy.base

class DataLoadingState constructor(isLoaded: Boolean = false) :
    LoadingState(id = 1, isLoaded = isLoaded)
