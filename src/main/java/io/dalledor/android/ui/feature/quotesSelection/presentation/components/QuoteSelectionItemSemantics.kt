/*
 * Sets the semantics designInfoProvider property to the measurer, so its constraint layout design
 * information is exposed through this node.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package io.dalledor.android.ui.feature.quotesSelection.presentation.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

fun SemanticsPropertyReceiver.applyQuoteSelectionItemSemantics(measurer: Measurer2) {
    designInfoProvider = measurer
}
