/*
 * Gates the in-app review prompt. preWarmReview starts the ReviewInfo request in the ViewModel
 * scope, and obtainReviewInfo later hands out the finished result once, but only if the app is not
 * yet reviewed and has at least seven sessions, unless force skips that check.
 * notifyAskedForReview marks the app reviewed, which closes the gate.
 */
package io.dalledor.android.feature.rate.app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.play.core.ktx.requestReview
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import io.dalledor.android.data.prefs.UserPreferences
import io.dalledor.utils.AppDispatchers
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class RateAppViewModel @Inject constructor(
    private val reviewManager: ReviewManager,
    private val prefs: UserPreferences,
    private val dispatchers: AppDispatchers
) : ViewModel() {

    private var reviewInfo: Deferred<ReviewInfo>? = null

    private fun isNeedShowReview() = !prefs.isAppReviewed && prefs.sessionCount >= 7L

    fun notifyAskedForReview() {
        prefs.isAppReviewed = true
    }

    suspend fun obtainReviewInfo(force: Boolean = false) = withContext(dispatchers.main) {
        // Returns null in three cases: no request was started (isCancelled is then null, and null
        // != false holds), the request is still running, or it was cancelled.
        if (reviewInfo?.isCompleted == false || reviewInfo?.isCancelled != false || (!isNeedShowReview() && !force)) {
            // show nothing
            return@withContext null
        }

        val info = reviewInfo?.getCompleted()
        // Clearing the field makes each prefetched ReviewInfo usable only once, so preWarmReview
        // must run again before the next prompt.
        reviewInfo = null
        return@withContext info
    }

    fun preWarmReview() {
        reviewInfo = viewModelScope.async { reviewManager.requestReview() }
    }
}
