/*
 * Logs that closing has finished, then dismisses the survey fragment and runs its finish callback
 * if one is set.
 */
package io.refiner.ui

import co.touchlab.kermit.Logger

internal class ClosingFinishedLambda(
    private val fragment: RefinerSurveyFragment
) : () -> Unit {
    override fun invoke() {
        Logger.d {
            "closingFinished"
        }
        fragment.dismiss()
        fragment.activityFinishCallback?.invoke()
    }
}
