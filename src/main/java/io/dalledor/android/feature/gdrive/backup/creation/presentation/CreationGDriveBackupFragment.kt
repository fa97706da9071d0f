/*
 * Hosts the backup-creation screen as Compose content inside a fragment. The view model is built
 * lazily from three arguments that newInstance stores in the fragment's bundle. When the view
 * model emits a completed-backup side effect, the fragment passes the uploaded file id up to the
 * parent fragment manager as a fragment result.
 */
package io.dalledor.android.feature.gdrive.backup.creation.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.ui.base.BaseMVIFragment
import io.dalledor.android.core.ui.utils.assistedViewModel
import io.dalledor.android.feature.gdrive.backup.creation.presentation.screens.CreationGDriveBackupScreen
import io.dalledor.android.feature.gdrive.backup.creation.state.CreationGDriveBackupState
import io.dalledor.android.feature.gdrive.backup.creation.state.CreationGDriveBackupUIState
import javax.inject.Inject

class CreationGDriveBackupFragment : BaseMVIFragment<
    CreationGDriveBackupState,
    CreationGDriveBackupSideEffect,
    CreationGDriveBackupUIState,
    CreationGDriveBackupAction,
    CreationGDriveBackupViewModel
    >() {

    override val layoutRes: Int = 0

    @Inject
    lateinit var factory: CreationGDriveBackupViewModel.Factory

    // requireArguments() and each !! throw if the bundle or a key is missing. So the fragment must
    // be created through newInstance, or given the same keys. The byte arrays are read from
    // "PRIVATE_DATA" and the export-password key.
    override val viewModel by assistedViewModel {
        factory.create(
            walletContainerId = requireArguments().getString("WALLET_CONTAINER_ID")!!,
            appPasscode = requireArguments().getByteArray("PRIVATE_DATA")!!,
            exportPasscode = requireArguments().getByteArray(KEY_EXPORT_PASSWORD)!!,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the view lifecycle rather than the fragment's. The
            // composition is then disposed when the view is destroyed, even while the fragment
            // stays alive on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                DalledorTheme {
                    CreationGDriveBackupScreen(
                        modifier = Modifier.fillMaxSize(),
                        viewModel = viewModel
                    )
                }
            }
        }
    }

    // The base class handles the side effect first. Only the completed-backup result is handled
    // here.
    override fun onSideEffect(sideEffect: CreationGDriveBackupSideEffect) {
        super.onSideEffect(sideEffect)
        if (sideEffect is CreationGDriveBackupSideEffect.SendGDriveBackupCompletedResult) {
            // A listener must be registered on this same fragment manager under
            // "KEY_GDRIVE_BACKUP_COMPLETED" and must read "KEY_FILE_ID" from the bundle. Both
            // strings must be kept in step with that listener.
            parentFragmentManager.setFragmentResult(
                "KEY_GDRIVE_BACKUP_COMPLETED",
                bundleOf(
                    "KEY_FILE_ID" to sideEffect.fileId
                )
            )
        }
    }

    companion object {

        /**
         * Only this key is a constant. The other two keys are literals repeated in the view model
         * builder and in newInstance, so renaming one means changing both places.
         */
        private const val KEY_EXPORT_PASSWORD = "EXPORT_PASSWORD"

        /**
         * Returns [CreationGDriveBackupFragment] with necessary arguments
         */
        fun newInstance(
            walletContainerId: String,
            appPasscode: ByteArray,
            exportPasscode: ByteArray
        ): CreationGDriveBackupFragment = CreationGDriveBackupFragment().apply {
            // Keys must match the ones read in the viewModel builder above.
            arguments = bundleOf(
                "WALLET_CONTAINER_ID" to walletContainerId,
                "PRIVATE_DATA" to appPasscode,
                KEY_EXPORT_PASSWORD to exportPasscode
            )
        }
    }
}
