/*
 * Declares the view contract for the recovery-phrase quiz: it shows a list of quiz items, handles
 * the back button and reports quiz state changes.
 */
package io.dalledor.android.ui.wallet.backup

import io.dalledor.android.core.ui.base.legacy.BackButtonListener
import io.dalledor.android.core.ui.legacy.base.ListMvpView
import io.dalledor.android.domain.wallet.management.models.Quiz
import io.dalledor.android.domain.wallet.management.models.QuizState

interface VerifyPhraseMvpView : ListMvpView<Quiz>, BackButtonListener {
    fun updateState(state: QuizState)
    /**
     * Both callbacks default to doing nothing, so a caller can pass only the action it cares
     * about.
     */
    fun showAbortDialog(
        positiveActionListener: () -> Unit = {},
        negativeActionLister: () -> Unit = {}
    )
}
