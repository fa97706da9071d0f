/*
 * Runs the verify-phrase presenter with a hand-written view that keeps the latest quiz list and
 * every state pushed to it, and uses Recorder fakes for the other collaborators. In the use-case
 * provider only the wallet-container slot can be resolved; the others throw. The test first
 * answers one question wrong twice, which must give Wrong and then StartOver. It then calls
 * initData to deal a new quiz and answers every question correctly, in order.
 */
package io.dalledor.android.presentation.wallet.verify

import android.os.Looper
import com.github.terrakok.cicerone.Cicerone
import dagger.Lazy
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.domain.wallet.management.models.Quiz
import io.dalledor.android.domain.wallet.management.models.QuizState
import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepository
import io.dalledor.android.domain.wallet.management.useCases.WalletManagementUseCasesProvider
import io.dalledor.android.domain.wallet.management.useCases.backup.MarkManualBackupUseCase
import io.dalledor.android.domain.wallet.management.useCases.verify.VerifyPhraseInteractor
import io.dalledor.android.presentation.Recorder
import io.dalledor.android.ui.wallet.backup.VerifyPhraseMvpView
import io.dalledor.android.ui.wallet.backup.items.QuizItem
import io.dalledor.utils.ErrorHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Backing up a recovery phrase (the VerifyPhraseFragment screen): five of its words are asked, each with the four choices its screen shows,
// a second miss starts the quiz over, and five right answers complete it and mark the wallet as
// backed up.
@RunWith(RobolectricTestRunner::class)
class VerifyPhraseTest {

    /**
     * Items created by this view answer Wrong when clicked, but the test never clicks them; it
     * calls presenter.variantClicked directly.
     */
    private class View : VerifyPhraseMvpView {
        var quiz = listOf<Quiz>()
        val states = mutableListOf<QuizState>()
        /**
         * Each updateItems call replaces quiz, so after initData the view holds the newly dealt
         * questions.
         */
        override fun updateItems(items: List<Quiz>) { quiz = items }
        override fun setupList() = Unit
        override fun createItem(t: Quiz) = QuizItem(t, object : QuizItem.VariantClickedListener {
            override fun variantClicked(variant: Int) = QuizState.Wrong
        })
        /**
         * Collecting states lets the test check that only StartOver reached the view, while Wrong
         * came back only as a return value.
         */
        override fun updateState(state: QuizState) { states += state }
        override fun showAbortDialog(positiveActionListener: () -> Unit, negativeActionLister: () -> Unit) = Unit
        override fun onBackPressed() = true
    }

    private val recorder = Recorder()
    private val view = View()
    private val presenter = VerifyPhrasePresenter<VerifyPhraseMvpView>(
        VerifyPhraseInteractor(),
        Cicerone.create().router,
        recorder.of<ResourceManager>(),
        recorder.of<AnalyticsManager>(),
        recorder.of<ErrorHandler>(),
        MarkManualBackupUseCase(recorder.of<WalletPrivateRepository>()),
        WalletManagementUseCasesProvider(
            Lazy { error("unused") }, Lazy { error("unused") }, Lazy { error("unused") }, Lazy { error("unused") },
            Lazy { recorder.of<WalletManagementUseCasesProvider.GetWalletContainerUseCase>() },
            Lazy { error("unused") }, Lazy { error("unused") },
        ),
    )

    /**
     * Passed to init as bytes. Its words serve as the answer key below.
     */
    private val phrase = "legal winner thank year wave sausage worth useful legal winner thank yellow"

    @Test
    fun `two misses start over and five right words complete the backup`() {
        presenter.onAttach(view)
        presenter.init(phrase.encodeToByteArray(), "container-1")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(5, view.quiz.size)
        view.quiz.forEach { assertEquals(4, it.variants.size) }
        val words = phrase.split(" ")
        // wordNumber is one-based, so word 1 is words[0]. The correct variant is compared in lower
        // case.
        view.quiz.forEach { assertEquals(words[it.wordNumber - 1], it.variants[it.correctVariant].lowercase()) }

        val first = view.quiz.first()
        // (correctVariant + 1) mod 4 always picks another variant. For example, a correct variant
        // of 3 gives 0.
        val wrong = (first.correctVariant + 1) % first.variants.size
        assertEquals(QuizState.Wrong, presenter.variantClicked(wrong))
        assertEquals(QuizState.StartOver, presenter.variantClicked(wrong))
        assertEquals(listOf(QuizState.StartOver), view.states)

        // After StartOver, the test calls initData to deal a new quiz and reads that quiz from the
        // view.
        presenter.initData()
        val quiz = view.quiz
        // Answering in list order gives Next for the first four questions and Completed on the
        // fifth.
        val answers = quiz.map { presenter.variantClicked(it.correctVariant) }
        assertEquals(listOf(QuizState.Next, QuizState.Next, QuizState.Next, QuizState.Next, QuizState.Completed), answers)
        // Completing the quiz must call markBackupWallet with the container id that was passed to
        // init.
        assertTrue(recorder.named("markBackupWallet").contains(listOf<Any?>("container-1")))
    }
}
