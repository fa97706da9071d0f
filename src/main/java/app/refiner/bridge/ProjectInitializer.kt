/*
 * Builds a no-argument initializer that logs the SDK version, sets the Refiner project id, then
 * launches five coroutines in the Refiner view model's scope, the last collecting pingStateFlow
 * into PingStateCollector.
 */
package app.refiner.bridge

import android.util.Log
import androidx.lifecycle.viewModelScope
import io.refiner.AndroidLibraryInfo
import io.refiner.Refiner
import kotlinx.coroutines.launch

/**
 * Бридж-кирпичик: инициализация/настройка ядра проекта.
 * Обёртка над io.refiner.Refiner.setProject + bootstrap подписок.
 */
fun interface ProjectInitializer {
    operator fun invoke()
}

fun ProjectInitializer(projectId: String): ProjectInitializer = ProjectInitializer {
    Log.i("Refiner", "Refiner SDK is initialized successfully! ${AndroidLibraryInfo.sdkVersion}")
    Refiner.setProject(projectId)
    // Each invoke launches a fresh set of coroutines, so invoking twice runs every collector
    // twice.
    Refiner.viewModel.viewModelScope.launch { collectFirstViewModelFlow() }
    Refiner.viewModel.viewModelScope.launch { collectSecondViewModelFlow() }
    Refiner.viewModel.viewModelScope.launch { collectThirdViewModelFlow() }
    Refiner.viewModel.viewModelScope.launch { collectFourthViewModelFlow() }
    Refiner.viewModel.viewModelScope.launch {
        Refiner.viewModel.pingStateFlow.collect(PingStateCollector)
    }
}
