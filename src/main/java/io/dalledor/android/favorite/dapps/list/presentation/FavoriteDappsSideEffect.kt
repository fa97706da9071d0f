/*
 * Declares no side effects: the sealed class has no subtypes.
 */
package io.dalledor.android.favorite.dapps.list.presentation

import io.dalledor.android.core.arch.SideEffect

sealed class FavoriteDappsSideEffect : SideEffect
