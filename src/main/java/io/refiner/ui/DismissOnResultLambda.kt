/*
 * A string callback that ignores its argument and dismisses the survey fragment.
 */
package io.refiner.ui

internal class DismissOnResultLambda(
    private val fragment: RefinerSurveyFragment
) : (String) -> Unit {
    override fun invoke(unused: String) {
        fragment.dismiss()
    }
}
