/*
 * Marker for this screen's one-off events; no subtypes are declared here.
 */
package io.dalledor.android.feature.suggested.dapps.presentation

import io.dalledor.android.core.arch.SideEffect

sealed class SuggestedDappsSideEffect : SideEffect
