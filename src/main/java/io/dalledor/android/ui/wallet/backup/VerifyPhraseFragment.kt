/*
 * Shows a single phrase quiz at a time from the list the presenter pushes, and advances through it
 * on the QuizState the presenter reports. updateItems resets to the first question and disables
 * the finish button. Next drops the answered question, StartOver asks the presenter to rebuild the
 * quiz, and Completed empties the list and enables finishing. Screenshots are toggled around
 * onStart and onStop while the phrase data is on screen.
 */
package io.dalledor.android.ui.wallet.backup

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.xwray.groupie.OnItemClickListener
import io.dalledor.android.R
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.base.ListFragment
import io.dalledor.android.databinding.FragmentBackupWalletBinding
import io.dalledor.android.domain.wallet.management.models.Quiz
import io.dalledor.android.domain.wallet.management.models.QuizState
import io.dalledor.android.extensions.toggleScreenshotPermission
import io.dalledor.android.presentation.wallet.verify.VerifyPhrasePresenter
import io.dalledor.android.ui.main.MainActivity
import io.dalledor.android.ui.wallet.backup.items.QuizItem
import javax.inject.Inject

/**
 * Asks, one question at a time, which word stands at a given place of the phrase just written
 * down; the finish button is enabled once every question was answered.
 */
class VerifyPhraseFragment : ListFragment<Quiz>(), VerifyPhraseMvpView {

    @Inject
    lateinit var presenter: VerifyPhrasePresenter<VerifyPhraseMvpView>

    /**
     * The binding is only valid between view creation and onDestroyView.
     */
    private val binding by viewBinding(FragmentBackupWalletBinding::bind)

    override val layoutRes: Int = R.layout.fragment_backup_wallet

    /**
     * Rows handle their own answers, so list clicks do nothing.
     */
    override val onItemClickListener: OnItemClickListener = OnItemClickListener { _, _ -> }

    /**
     * The questions still to answer; the first one is on screen.
     */
    private var quizzes: List<Quiz> = emptyList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar and list exist before attach and init, because init may push items straight
        // away.
        setUp(view)
        presenter.onAttach(this)
        // Both arguments are required. A fragment built without newInstance throws
        // NullPointerException here.
        presenter.init(requireArguments().getByteArray(PRIVATE_DATA)!!, requireArguments().getString(CONTAINER_ID)!!)
    }

    override fun setUp(view: View) {
        (activity as MainActivity).setToolbar(binding.toolbar, false)
        // The toolbar's up arrow is turned on and sent to the presenter, as is the back key below.
        baseActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { presenter.onBackPressed() }
        binding.button.setText(R.string.finish)
        // The finish button stays disabled until the presenter reports Completed.
        binding.button.isEnabled = false
        binding.button.setOnClickListener { presenter.completedVerification() }
        setupList()
    }

    override fun onStart() {
        // Switched with true while the screen is visible and with false again in onStop, so the
        // two calls always pair up.
        toggleScreenshotPermission(true)
        super.onStart()
    }

    override fun onStop() {
        toggleScreenshotPermission(false)
        super.onStop()
    }

    override fun onDestroyView() {
        presenter.onDetach()
        super.onDestroyView()
    }

    /**
     * The whole list is kept here but only its first question is shown. A new list also turns
     * finishing off again.
     */
    override fun updateItems(items: List<Quiz>) {
        quizzes = items
        binding.button.isEnabled = false
        super.updateItems(quizzes.take(1))
    }

    override fun updateState(state: QuizState) {
        when (state) {
            QuizState.Next -> {
                // Shows the next question. When none is left the list simply becomes empty.
                quizzes = quizzes.drop(1)
                super.updateItems(quizzes.take(1))
            }
            QuizState.StartOver -> {
                // This screen asks the presenter for new data. A list that arrives through
                // updateItems starts the quiz from its first question.
                showSnackbar(getString(R.string.try_again))
                presenter.initData()
            }
            QuizState.Completed -> {
                quizzes = emptyList()
                // Clears the shown rows directly, because the list has no question left to show.
                section.clear()
                binding.button.isEnabled = true
            }
            // A wrong answer changes nothing here.
            QuizState.Wrong -> Unit
        }
    }

    /**
     * Each row gets the presenter itself, so answers go to it directly instead of through
     * onItemClickListener.
     */
    override fun createItem(t: Quiz): GroupieItem<Quiz, out ViewBinding> = QuizItem(t, presenter)

    override fun showAbortDialog(positiveActionListener: () -> Unit, negativeActionLister: () -> Unit) {
        // The negative button runs its callback and then dismisses the dialog. The positive button
        // only runs its callback and relies on AlertDialog's default dismissal.
        AlertDialog.Builder(requireContext(), R.style.AlertDialogInverse)
            .setTitle(R.string.abort_title)
            .setMessage(R.string.abort_subtitle)
            .setNegativeButton(R.string.back) { dialog, _ ->
                negativeActionLister()
                dialog.dismiss()
            }
            .setPositiveButton(R.string.abort) { _, _ -> positiveActionListener() }
            .show()
    }

    override fun onBackPressed(): Boolean {
        // Always consumed, so MainActivity never exits on its own and the presenter decides
        // whether to offer the abort dialog.
        presenter.onBackPressed()
        return true
    }

    companion object {
        private const val PRIVATE_DATA = "PRIVATE_DATA"
        private const val CONTAINER_ID = "CONTAINER_ID"

        fun newInstance(privateData: ByteArray, containerId: String) = VerifyPhraseFragment().apply {
            // The private data travels as a byte array in the fragment's arguments and is restored
            // with them on recreation.
            arguments = bundleOf(PRIVATE_DATA to privateData, CONTAINER_ID to containerId)
        }
    }
}
