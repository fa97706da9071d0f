/*
 * One-off effects of the language screen: leaving it, or applying a chosen language code.
 */
package io.dalledor.android.ui.feature.language.presentation

import io.dalledor.android.core.arch.SideEffect

sealed class LanguageSideEffect : SideEffect {
    object Exit : LanguageSideEffect()
    data class UpdateLanguage(
        val code : String
    ) : LanguageSideEffect()
}
