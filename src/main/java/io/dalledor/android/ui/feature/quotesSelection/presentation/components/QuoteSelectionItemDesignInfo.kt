/*
 * Semantics block that sets the given Measurer2 as the node's designInfoProvider, so
 * ConstraintLayout design information can be read through the semantics tree. The file-level
 * suppressions are needed to reach these non-public declarations.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package io.dalledor.android.ui.feature.quotesSelection.presentation.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

import kotlin.Unit

internal class QuoteSelectionItemDesignInfo(
    private val measurer: Measurer2
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
