/*
 * Runs the language picker. At construction it builds a fixed list of languages, marks the one
 * that matches the device's first locale, and stores both the list and that entry in state.
 * Selecting an item posts an UpdateLanguage effect and moves the selected flag to that entry. Back
 * posts Exit, which the side-effect handler turns into a router exit.
 */
package io.dalledor.android.ui.feature.language.presentation

import androidx.core.os.LocaleListCompat
import com.github.terrakok.cicerone.Router
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.domain.interactor.LanguageInteractor
import io.dalledor.android.core.ui.base.legacy.Selectable
import io.dalledor.android.ui.feature.language.mapper.LanguageUIStateMapper
import io.dalledor.android.ui.feature.language.presentation.model.LanguageUI
import io.dalledor.android.ui.feature.language.state.LanguageState
import io.dalledor.android.ui.feature.language.state.LanguageUIState
import javax.inject.Inject

class LanguageViewModel @Inject constructor(
    analyticsManager: AnalyticsManager,
    private val interactor: LanguageInteractor,
    private val router: Router
) : BaseViewModel<LanguageState, LanguageSideEffect, LanguageUIState, LanguageAction>(
    initialState = LanguageState(),
    uiMapper = LanguageUIStateMapper()
) {
    init {
        analyticsManager.trackOpenedScreen("Language")
        val list = mutableListOf<LanguageUI>()
        // Only the first default locale counts. The legacy "in" code is mapped to "id" so that an
        // Indonesian device matches the list entry. If there is no locale, currentLanguage is null
        // and no entry is selected.
        val currentLanguage: String? = LocaleListCompat.getDefault().get(0)?.language
            ?.let { if (it == "in") "id" else it }

        list.add(LanguageUI(0, "en", false))
        list.add(LanguageUI(1, "ru", false))
        list.add(LanguageUI(3, "es", false))
        list.add(LanguageUI(2, "de", false))
        list.add(LanguageUI(4, "nl", false))
        list.add(LanguageUI(5, "tr", false))
        list.add(LanguageUI(12, "zh", false))
        list.add(LanguageUI(6, "ko", false))
        list.add(LanguageUI(7, "hr", false))
        list.add(LanguageUI(8, "pt", false))
        list.add(LanguageUI(9, "ja", false))
        list.add(LanguageUI(10, "fr", false))
        list.add(LanguageUI(11, "it", false))
        list.add(LanguageUI(13, "cs", false))
        list.add(LanguageUI(14, "id", false))
        list.add(LanguageUI(16, "sv", false))

        // Flags are set on the list objects themselves, so the same instances stored in state
        // carry the selection.
        list.forEach {
            if (it.code == currentLanguage) {
                it.isSelected = true
            }
        }
        intent {
            reduce {
                state.copy(
                    languages = list,
                    selectedLanguage = list.find { it.code == currentLanguage }
                )
            }
        }
    }

    /**
     * Exit leaves the screen through the router, and any other effect, such as UpdateLanguage, is
     * ignored by this handler.
     */
    override fun handleSideEffect(sideEffect: LanguageSideEffect) {
        when (sideEffect) {
            LanguageSideEffect.Exit -> router.exit()
            else -> Unit
        }
    }

    override fun handle(action: LanguageAction) {
        when(action) {
            is LanguageAction.ItemSelected -> onItemSelected(action.item)
            is LanguageAction.OnBackClicked -> intent { postSideEffect(LanguageSideEffect.Exit) }
        }
    }

    private fun onItemSelected(item: Selectable) {
        when (item) {
            is LanguageUI -> {
                intent {
                    // The code is posted before the reduce, which also moves the selected flag in
                    // the language list to the chosen entry.
                    postSideEffect(LanguageSideEffect.UpdateLanguage(item.code))
                    reduce {
                        // The loop changes the existing LanguageUI objects in place, and copy
                        // keeps that same list. As a result, only selectedLanguage gets a new
                        // reference.
                        state.languages?.forEach { it.isSelected = it.code == item.code }
                        state.copy(selectedLanguage = item)
                    }
                }
            }
        }
    }
}
