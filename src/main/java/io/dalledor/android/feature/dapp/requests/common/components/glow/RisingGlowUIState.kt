/*
 * Holds a snapshot of the glow: whether it is shown, its color, an optional anchor offset and its
 * top edge.
 */
package io.dalledor.android.feature.dapp.requests.common.components.glow

import androidx.compose.ui.geometry.Offset
import io.dalledor.android.core.compose.base.DalledorColor

data class RisingGlowUIState(
    val isVisible: Boolean,
    val color: DalledorColor,
    val verificationOffset: Offset?,
    val topY: Float,
)
