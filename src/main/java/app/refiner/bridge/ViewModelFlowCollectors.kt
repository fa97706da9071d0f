package app.refiner.bridge

import io.refiner.Refiner
import io.refiner.shared.model.BaseResponse
import io.refiner.shared.model.DataState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Бридж-кирпичик: каждый ответ сервера может принести опрос.
 * Hands each ping state to Refiner, which shows the survey an answer carries; the functions below do
 * the same for identify, track-event, track-screen and show-form.
 */
internal object PingStateCollector : FlowCollector<DataState<BaseResponse>> {
    override suspend fun emit(value: DataState<BaseResponse>) = Refiner.checkAvailableSurvey(value)
}

internal suspend fun collectFirstViewModelFlow(): Nothing = Refiner.viewModel.identifyUserStateFlow.collect { Refiner.checkAvailableSurvey(it) }

internal suspend fun collectSecondViewModelFlow(): Nothing = Refiner.viewModel.trackEventStateFlow.collect { Refiner.checkAvailableSurvey(it) }

internal suspend fun collectThirdViewModelFlow(): Nothing = Refiner.viewModel.trackScreenStateFlow.collect { Refiner.checkAvailableSurvey(it) }

internal suspend fun collectFourthViewModelFlow(): Nothing = Refiner.viewModel.showFormStateFlow.collect { Refiner.checkAvailableSurvey(it) }
