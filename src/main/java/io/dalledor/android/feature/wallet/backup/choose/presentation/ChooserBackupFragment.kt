/*
 * Hosts the backup chooser screen as a Compose view inside a Fragment and turns platform callbacks
 * into ChooserBackupAction values for the view model. For Google sign-in, the view model emits
 * GoogleAuthEffect side effects, GoogleAuthDialogHandler launches them through
 * signInGoogleLauncher, and the activity result comes back as GoogleAuthActionReceived. Drive
 * permission grants arrive through EasyPermissions, and a fragment result under
 * "KEY_GDRIVE_BACKUP_COMPLETED" signals a finished Drive backup. The view model is created for the
 * wallet container id stored in the arguments.
 */
package io.dalledor.android.feature.wallet.backup.choose.presentation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.ui.base.BaseMVIFragment
import io.dalledor.android.core.ui.utils.assistedViewModel
import io.dalledor.android.feature.google.auth.presentation.GoogleAuthDialogHandler
import io.dalledor.android.feature.google.auth.presentation.component.GoogleAuthComponentAction
import io.dalledor.android.feature.wallet.backup.choose.presentation.screens.ChooserBackupScreen
import io.dalledor.android.feature.wallet.backup.choose.state.ChooserBackupState
import io.dalledor.android.feature.wallet.backup.choose.state.ChooserBackupUIState
import javax.inject.Inject
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

class ChooserBackupFragment : BaseMVIFragment<
    ChooserBackupState,
    ChooserBackupSideEffect,
    ChooserBackupUIState,
    ChooserBackupAction,
    ChooserBackupViewModel>() {

    @Inject
    lateinit var factory: ChooserBackupViewModel.Factory

    override val layoutRes: Int = 0

    private val googleAuthDialogHandler = GoogleAuthDialogHandler()
    /**
     * Registered during field initialization because AndroidX requires result launchers to be
     * registered before the fragment is started; the handler turns each result into auth actions
     * for the view model.
     */
    private val signInGoogleLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            googleAuthDialogHandler.processSignInResult(result) { action ->
                viewModel.handle(ChooserBackupAction.GoogleAuthActionReceived(action))
            }
        }

    /**
     * Listens on the activity's fragment manager, so another fragment there can report completion;
     * passing this fragment as lifecycle owner scopes delivery to its lifecycle.
     */
    private fun setListenerForCompletedGDriveBackup() {
        requireActivity()
            .supportFragmentManager
            .setFragmentResultListener(
                "KEY_GDRIVE_BACKUP_COMPLETED",
                this
            ) { requestKey, _ ->
                if (requestKey == "KEY_GDRIVE_BACKUP_COMPLETED") {
                    viewModel.handle(
                        ChooserBackupAction.GDriveBackupCompleted
                    )
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registered with each new view and cleared in onDestroyView, so a recreated view
        // registers it again.
        setListenerForCompletedGDriveBackup()

        return ComposeView(requireContext()).apply {
            // Ties the composition to the view lifecycle rather than the fragment, so it is
            // released when the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                DalledorTheme {
                    ChooserBackupScreen(
                        modifier = Modifier.fillMaxSize(),
                        viewModel = viewModel
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        requireActivity().supportFragmentManager.clearFragmentResultListener(
            "KEY_GDRIVE_BACKUP_COMPLETED"
        )
        super.onDestroyView()
    }

    /**
     * If the argument is absent, orEmpty passes an empty string instead of null; newInstance is
     * what sets it.
     */
    override val viewModel: ChooserBackupViewModel by assistedViewModel {
        factory.create(
            requireArguments().getString("WALLET_CONTAINER_ID").orEmpty()
        )
    }

    override fun onSideEffect(sideEffect: ChooserBackupSideEffect) {
        super.onSideEffect(sideEffect)
        // Only Google auth effects need fragment-level handling here; every other effect is left
        // to the base class.
        when (sideEffect) {
            is ChooserBackupSideEffect.GoogleAuthEffect -> {
                googleAuthDialogHandler.handle(
                    sideEffect.googleAuthEffect,
                    signInGoogleLauncher,
                    this
                )
            }
            else -> {}
        }
    }

    /**
     * EasyPermissions calls this once every permission requested with code 1001 is granted, which
     * relies on the forwarding in onRequestPermissionsResult.
     */
    @AfterPermissionGranted(1001)
    fun onPermissionsGranted() {
        viewModel.handle(
            ChooserBackupAction.GoogleAuthActionReceived(
                GoogleAuthComponentAction.DrivePermissionsGranted
            )
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Without this forwarding, the annotated method above would never run.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    companion object {
        /**
         * Use this instead of the constructor so the arguments hold the id the view model factory
         * reads.
         */
        fun newInstance(walletContainerId: String) = ChooserBackupFragment().apply {
            arguments = bundleOf(
                "WALLET_CONTAINER_ID" to walletContainerId
            )
        }
    }
}
