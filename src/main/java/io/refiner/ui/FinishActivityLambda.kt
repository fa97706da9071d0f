/*
 * A no-argument callback that finishes the survey activity it was built with.
 */
package io.refiner.ui

internal class FinishActivityLambda(
    private val activity: RefinerSurveyActivity
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
