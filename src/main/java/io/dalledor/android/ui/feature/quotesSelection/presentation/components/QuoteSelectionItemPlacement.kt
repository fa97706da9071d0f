/*
 * Places children at the positions the measurer computed during performMeasure. `with(measurer)`
 * brings its performLayout extension into scope on this placement scope.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package io.dalledor.android.ui.feature.quotesSelection.presentation.components

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

/**
 * The map must be the one filled by the same pass's performMeasure.
 */
fun Placeable.PlacementScope.placeQuoteSelectionItem(
    measurer: Measurer2,
    measurables: List<Measurable>,
    placeableMap: MutableMap<Measurable, Placeable>,
) = with(measurer) { this@placeQuoteSelectionItem.performLayout(measurables, placeableMap) }
