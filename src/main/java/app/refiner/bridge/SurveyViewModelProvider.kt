package app.refiner.bridge

import io.refiner.ui.RefinerSurveyViewModel
import io.refiner.ui.ViewModelResolver

/**
 * Бридж-кирпичик: общая RefinerSurveyViewModel из Koin-графа SDK.
 */
object SurveyViewModelProvider {
    val instance: () -> RefinerSurveyViewModel = ViewModelResolver
}
