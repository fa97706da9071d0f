/*
 * Collects markFormAsShownStateFlow and passes each emitted value to a collector bound to the
 * fragment.
 */
package io.refiner.ui

internal suspend fun markShownObserver(
    fragment: RefinerSurveyFragment
) {
    fragment.viewModel.markFormAsShownStateFlow.collect(
        SurveyFragmentFaultCollector(fragment)
    )
}
