package io.refiner.ui

import org.koin.core.Koin

/** The SDK's Koin, as the view model resolves from it. */
internal val RefinerSurveyViewModel.koin: Koin get() = getKoin()
