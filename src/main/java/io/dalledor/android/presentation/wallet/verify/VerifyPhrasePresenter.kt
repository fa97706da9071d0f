package io.dalledor.android.presentation.wallet.verify

import com.github.terrakok.cicerone.Router
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.analytics.models.BackupEvent
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.legacy.base.BasePresenter
import io.dalledor.android.domain.wallet.management.models.Quiz
import io.dalledor.android.domain.wallet.management.models.QuizState
import io.dalledor.android.domain.wallet.management.useCases.WalletManagementUseCasesProvider
import io.dalledor.android.domain.wallet.management.useCases.backup.MarkManualBackupUseCase
import io.dalledor.android.domain.wallet.management.useCases.verify.VerifyPhraseInteractor
import io.dalledor.android.ui.wallet.backup.VerifyPhraseMvpView
import io.dalledor.android.ui.wallet.backup.items.QuizItem
import io.dalledor.utils.ErrorHandler
import javax.inject.Inject
import kotlinx.coroutines.launch

class VerifyPhrasePresenter<V : VerifyPhraseMvpView> @Inject constructor(
    private val interactor: VerifyPhraseInteractor,
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val analyticsManager: AnalyticsManager,
    private val errorHandler: ErrorHandler,
    private val markManualBackupUseCase: MarkManualBackupUseCase,
    private val walletManagementUseCasesProvider: WalletManagementUseCasesProvider
) : BasePresenter<V>(), QuizItem.VariantClickedListener {

    private lateinit var walletContainerId: String
    private var quizItems: MutableList<Quiz> = mutableListOf()
    private var attempts: Int = 0
    /**
     * Holds the phrase bytes only while attached and starts empty, so the quiz is built from no
     * data until init runs.
     */
    private var privateData = ByteArray(0)

    fun init(privateData: ByteArray, containerId: String) {
        this.walletContainerId = containerId
        this.privateData = privateData
        launch { initData() }
    }

    override fun onDetach() {
        // Swaps in an empty array so the presenter stops holding the secret bytes after the view
        // goes away.
        privateData = ByteArray(0)
        super.onDetach()
    }

    private fun currentQuiz(): Quiz? {
        return quizItems.firstOrNull()
    }

    /**
     * Resetting attempts with a fresh quiz means earlier misses never count against the new round.
     */
    fun initData() {
        quizItems = interactor.getQuiz(privateData).toMutableList()
        attempts = 0
        mvpView?.updateItems(quizItems.toMutableList())
    }

    /**
     * A Wrong result is returned to the caller but never pushed to the view, which gets only Next,
     * StartOver and Completed.
     */
    override fun variantClicked(variant: Int): QuizState {
        val state = verifyResult(variant)
        if (state != QuizState.Wrong) {
            mvpView?.updateState(state)
            when (state) {
                QuizState.StartOver -> attempts = 0
                QuizState.Completed -> {
                    markManualBackupUseCase.invoke(walletContainerId)
                    val walletContainer = walletManagementUseCasesProvider.getWalletContainerUseCase
                        .invoke(walletContainerId)
                    walletContainer?.defaultAccount
                        ?.let { with(AddressUtil) { it.lowercaseAddress() } }
                        ?.let { address ->
                            analyticsManager.trackOpenedScreen("manual_backup_finished")
                            analyticsManager.trackMetabaseEvent(
                                BackupEvent.BackupCreatedEvent(address, "manual", "seed phrase")
                            )
                        }
                }
                else -> {
                }
            }
        }
        return state
    }

    private fun verifyResult(variant: Int): QuizState {
        val current = currentQuiz() ?: return QuizState.StartOver
        // The "attempts < 2" guard rejects even a correct answer once two misses are recorded.
        // Tapping again after StartOver without initData also lands here.
        if (attempts < 2 && variant == current.correctVariant) {
            attempts = 0
            // Drops the answered head question, so currentQuiz always points at the next one. For
            // example, three questions leave two after one correct answer.
            quizItems = quizItems.takeLast(quizItems.size - 1).toMutableList()
            return if (currentQuiz() != null) {
                QuizState.Next
            } else {
                QuizState.Completed
            }
        } else {
            // One miss returns Wrong and a second returns StartOver. Only the StartOver branch in
            // variantClicked clears the counter.
            attempts++
            return if (attempts >= 2) QuizState.StartOver else QuizState.Wrong
        }
    }

    fun onBackPressed() {
        mvpView?.showAbortDialog({ backPressedConfirmed() })
    }

    private fun backPressedConfirmed() {
        router.exit()
    }

    fun completedVerification() {
        analyticsManager.trackEvent("Recovery: Pressed Finish")
        backPressedConfirmed()
    }
}
