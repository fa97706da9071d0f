/*
 * User actions on the language screen: picking an item from the list, or pressing back.
 */
package io.dalledor.android.ui.feature.language.presentation

import io.dalledor.android.core.arch.Action
import io.dalledor.android.core.ui.base.legacy.Selectable

sealed class LanguageAction : Action {
    data class ItemSelected(val item : Selectable) : LanguageAction()
    object OnBackClicked : LanguageAction()
}
