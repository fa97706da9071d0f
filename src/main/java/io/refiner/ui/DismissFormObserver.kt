/*
 * Suspends while passing each dismissFormStateFlow value to a collector bound to the fragment.
 */
package io.refiner.ui

internal suspend fun dismissFormObserver(
    fragment: RefinerSurveyFragment
) {
    fragment.viewModel.dismissFormStateFlow.collect(
        SurveyFragmentExceptionCollector(fragment)
    )
}
