/*
 * Collects partialSubmitFormStateFlow into a collector bound to the given survey fragment.
 */
package io.refiner.ui

internal suspend fun partialSubmitObserver(
    fragment: RefinerSurveyFragment
) {
    fragment.viewModel.partialSubmitFormStateFlow.collect(
        SurveyFragmentErrorCollector(fragment)
    )
}
