/*
 * Models the rows of the add-or-edit chain form: a text input keyed by its ChainInputType, with a
 * label, optional error and icon, plus a titled button row.
 */
package io.dalledor.android.feature.chains.add_or_edit.models

import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.domain.chains.model.ChainInputType
import io.dalledor.android.ui.components.base.UIItem

sealed class ChainFieldUIItem : UIItem {
    data class ChainInput(
        val id: ChainInputType,
        val text: String,
        val labelText: String,
        val error: String? = null,
        val rightIcon: IconHolder? = null,
        val isEditable: Boolean
    ) : ChainFieldUIItem()

    data class Button(val title: String): ChainFieldUIItem()
}
