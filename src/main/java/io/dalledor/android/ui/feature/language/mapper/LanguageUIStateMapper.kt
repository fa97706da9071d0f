/*
 * Builds the language screen's UI state from its domain state. The toolbar title is always the
 * fixed language string resource, and the language list is passed through as it is.
 */
package io.dalledor.android.ui.feature.language.mapper

import io.dalledor.android.R
import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.ui.feature.language.presentation.LanguageAction
import io.dalledor.android.ui.feature.language.state.LanguageState
import io.dalledor.android.ui.feature.language.state.LanguageUIState

class LanguageUIStateMapper :
    UIMapper<LanguageState, LanguageUIState, LanguageAction> {

    override suspend fun invoke(
        state: LanguageState,
        action: (LanguageAction) -> Unit
    ): LanguageUIState {
        return LanguageUIState(
            toolbarTitle = R.string.language,
            languages = state.languages
        )
    }
}
