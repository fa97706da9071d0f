/*
 * Collects submitFormStateFlow into a collector bound to the given survey fragment.
 */
package io.refiner.ui

internal suspend fun submitFormObserver(
    fragment: RefinerSurveyFragment
) {
    fragment.viewModel.submitFormStateFlow.collect(
        SurveyFragmentFailureCollector(fragment)
    )
}
