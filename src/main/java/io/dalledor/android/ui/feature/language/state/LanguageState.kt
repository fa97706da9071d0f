/*
 * Holds the available languages and the selected one; by default the list is empty and nothing is
 * selected.
 */
package io.dalledor.android.ui.feature.language.state

import io.dalledor.android.core.arch.State
import io.dalledor.android.ui.feature.language.presentation.model.LanguageUI

data class LanguageState(
    val languages: List<LanguageUI> = emptyList(),
    val selectedLanguage: LanguageUI? = null
) : State
