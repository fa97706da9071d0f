/*
 * Immutable, screen-ready state for the language list, pairing the languages with a toolbar title
 * passed as an Int.
 */
package io.dalledor.android.ui.feature.language.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable
import io.dalledor.android.ui.feature.language.presentation.model.LanguageUI

@ComposeImmutable
data class LanguageUIState(
    val toolbarTitle: Int,
    val languages: List<LanguageUI>
) : UIState
