/*
 * Sealed side-effect type used as ExploreFragment's side-effect type parameter.
 */
package io.dalledor.android.feature.explore.presentation

import io.dalledor.android.core.arch.SideEffect

sealed class ExploreSideEffect : SideEffect
