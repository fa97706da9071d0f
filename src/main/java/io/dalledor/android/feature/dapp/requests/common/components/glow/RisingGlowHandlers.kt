/*
 * Bundles three callbacks that report position, animation start and top-edge changes back into the
 * glow state.
 */
package io.dalledor.android.feature.dapp.requests.common.components.glow

import androidx.compose.ui.geometry.Offset

data class RisingGlowHandlers(
    val onReceivedPositionStatus: (Offset) -> Unit,
    val onAnimatedButton: () -> Unit,
    val onTopYChanged: (Float) -> Unit,
)
