/*
 * Lists the events the add-or-edit chain screen sends to its view model as Action values.
 */
package io.dalledor.android.feature.chains.add_or_edit.presentation

import io.dalledor.android.core.arch.Action
import io.dalledor.android.domain.chains.model.ChainInputType

sealed class AddOrEditChainAction : Action {
    class VisibilityChange(val isVisible: Boolean) : AddOrEditChainAction()
    /**
     * Carries which chain input field changed and its new raw text.
     */
    class ChainInputChange(val chainInputType: ChainInputType, val value: String) : AddOrEditChainAction()
    object DeleteClick : AddOrEditChainAction()
    object SaveClick : AddOrEditChainAction()
    object BackClick : AddOrEditChainAction()
    object ResetToDefaultClick : AddOrEditChainAction()
    object ResetToDefaultApplied : AddOrEditChainAction()
}
