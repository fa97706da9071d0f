/*
 * Shows the recovery words of a wallet backup as a list, driven by the presenter. newInstance
 * packs the private data and container id into arguments. onViewCreated reads them back,
 * initializes and attaches the presenter, then wires the toolbar, list and confirm button. The
 * header item and button state follow updateLoadingState: the list starts in the generating state
 * with confirm disabled. Both toolbar and system back go to the presenter. onStart and onStop
 * toggle screenshot permission and the status bar style.
 */
package io.dalledor.android.ui.wallet.backup

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.xwray.groupie.OnItemClickListener
import io.dalledor.android.R
import io.dalledor.android.core.ui.base.BaseActivity
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.base.ListFragment
import io.dalledor.android.databinding.FragmentBackupWalletBinding
import io.dalledor.android.domain.wallet.management.models.RecoveryData
import io.dalledor.android.extensions.isDarkMode
import io.dalledor.android.extensions.toggleScreenshotPermission
import io.dalledor.android.presentation.wallet.backup.BackupWalletPresenter
import io.dalledor.android.ui.main.MainActivity
import io.dalledor.android.ui.wallet.backup.items.GeneratingItem
import io.dalledor.android.ui.wallet.backup.items.RecoverWordItem
import javax.inject.Inject

class BackupWalletFragment : ListFragment<RecoveryData.RecoverWord>(), BackupWalletMvpView {

    @Inject
    lateinit var presenter: BackupWalletPresenter<BackupWalletMvpView>

    private val binding by viewBinding(FragmentBackupWalletBinding::bind)

    override val layoutRes: Int = R.layout.fragment_backup_wallet


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! calls throw if the fragment was not built through newInstance, since only that
        // path sets these arguments.
        val privateData = requireArguments().getByteArray(PRIVATE_DATA)!!
        val containerId = requireArguments().getString(CONTAINER_ID)!!
        // init runs before onAttach, so the presenter holds its data and container id by the time
        // it sees the view.
        presenter.init(privateData, containerId)
        presenter.onAttach(this)
        setUp(view)
    }

    override fun setUp(view: View) {
        (activity as MainActivity).setToolbar(binding.toolbar, false)
        baseActivity?.apply {
            supportActionBar?.setDisplayShowHomeEnabled(true)
        }
        baseActivity?.apply {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        // The toolbar up arrow takes the same presenter path as the system back button in
        // onBackPressed.
        binding.toolbar.setNavigationOnClickListener {
            presenter.onBackPressed()
        }

        setupList()

        binding.button.setOnClickListener {
            presenter.confirmedClicked()
        }
    }

    /**
     * Called from onStart, so insets are re-applied each time the screen becomes visible again.
     */
    private fun setupInsets() {
        binding.appbar.applyTopInset()
        binding.container.applyBottomToRootView()

        ViewCompat.requestApplyInsets(binding.appbar)
        ViewCompat.requestApplyInsets(binding.container)
    }

    override fun onStart() {
        // Turned on here and off in onStop, so the setting only holds while the screen is visible.
        toggleScreenshotPermission(true)
        (requireActivity() as BaseActivity).setLightStatusBar(requireContext().isDarkMode())
        (requireActivity() as BaseActivity).transparentStatusBar(true)

        setupInsets()

        super.onStart()
    }

    override fun onStop() {
        toggleScreenshotPermission(false)
        super.onStop()
        (requireActivity() as BaseActivity).setLightStatusBar(requireContext().isDarkMode())
        (requireActivity() as BaseActivity).transparentStatusBar(false)
    }

    override fun onDestroyView() {
        // Pairs with onAttach in onViewCreated, so the presenter drops the view when the view is
        // destroyed.
        presenter.onDetach()
        super.onDestroyView()
    }

    override fun showAbortDialog(positiveActionListener: () -> Unit, negativeActionLister: () -> Unit) {
        AlertDialog.Builder(requireContext(), R.style.AlertDialogInverse).also { dialog ->
            dialog.setTitle(getString(R.string.abort_title))
            dialog.setMessage(getString(R.string.abort_subtitle))

            // The back button runs its callback and then dismisses the dialog. The abort button
            // only runs its callback.
            dialog.setNegativeButton(R.string.back) { di, _ ->
                negativeActionLister.invoke()
                di.dismiss()
            }

            dialog.setPositiveButton(getString(R.string.abort)) { _, _ ->
                positiveActionListener.invoke()
            }
            dialog.create().show()
        }
    }

    override fun setupList() {
        super.setupList()
        // Without an item animator, list updates appear without animation.
        recyclerView?.itemAnimator = null
        // Starts in the generating state: the header says generating and the confirm button stays
        // off.
        updateLoadingState(false)
    }

    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        // Returning true marks back as handled here. The presenter decides what happens next.
        return true
    }

    override fun createItem(t: RecoveryData.RecoverWord): GroupieItem<RecoveryData.RecoverWord, out ViewBinding> {
        return RecoverWordItem(t)
    }

    /**
     * Clicks on word items are ignored.
     */
    override val onItemClickListener: OnItemClickListener = OnItemClickListener { _, _ -> }

    /**
     * The header is replaced on each call. With true, confirm is enabled and the header shows the
     * exact-order instruction with flag false. With false, confirm is disabled and the header
     * shows generating with flag true.
     */
    override fun updateLoadingState(isLoaded: Boolean) {
        val generatingItem = if (isLoaded) {
            binding.button.isEnabled = true
            val state = RecoveryData.GenerateState(getString(R.string.write_in_exact_order), false)
            GeneratingItem(state)
        } else {
            binding.button.isEnabled = false
            val state = RecoveryData.GenerateState(getString(R.string.generating), true)
            GeneratingItem(state)
        }
        section.setHeader(generatingItem)
    }

    companion object {
        private const val PRIVATE_DATA = "PRIVATE_DATA"
        private const val CONTAINER_ID = "CONTAINER_ID"

        fun newInstance(privateData: ByteArray, containerId: String): BackupWalletFragment {
            return BackupWalletFragment().apply {
                arguments = bundleOf(
                    PRIVATE_DATA to privateData,
                    CONTAINER_ID to containerId
                )
            }
        }
    }

}
