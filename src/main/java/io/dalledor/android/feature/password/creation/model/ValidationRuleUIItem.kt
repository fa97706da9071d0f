/*
 * Holds one validation rule's display title and whether it shows as passed.
 */
package io.dalledor.android.feature.password.creation.model

import io.dalledor.android.ui.components.base.UIItem

data class ValidationRuleUIItem(

    val title: String,
    val showSuccess: Boolean
) : UIItem
