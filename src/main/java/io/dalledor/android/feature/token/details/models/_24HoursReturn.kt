/*
 * Internal to its module; pairs a display text with a DalledorColor.
 */
package io.dalledor.android.feature.token.details.models

import io.dalledor.android.core.compose.base.DalledorColor

internal data class _24HoursReturn(
    val text: String,
    val color: DalledorColor
)
