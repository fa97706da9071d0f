/*
 * Hosts the Drive backup selection screen as a Compose view and connects the Android callbacks
 * that Compose cannot own. Sign-in results from the activity-result launcher reach the view model
 * as GoogleAuthActionReceived actions, and so do Drive permission grants reported by
 * EasyPermissions. In turn, GoogleAuthSideEffect values from the view model go to
 * GoogleAuthDialogHandler together with the launcher, which closes the auth loop; other side
 * effects get only the base class handling.
 */
package io.dalledor.android.feature.gdrive.backup.restore.selection.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.ui.base.BaseMVIFragment
import io.dalledor.android.core.ui.utils.assistedViewModel
import io.dalledor.android.feature.gdrive.backup.restore.selection.presentation.screens.SelectionGDriveBackupScreen
import io.dalledor.android.feature.gdrive.backup.restore.selection.state.SelectionGDriveBackupState
import io.dalledor.android.feature.gdrive.backup.restore.selection.state.SelectionGDriveBackupUIState
import io.dalledor.android.feature.google.auth.presentation.GoogleAuthDialogHandler
import io.dalledor.android.feature.google.auth.presentation.component.GoogleAuthComponentAction
import javax.inject.Inject
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

class SelectionGDriveBackupFragment :
    BaseMVIFragment<
        SelectionGDriveBackupState,
        SelectionGDriveBackupSideEffect,
        SelectionGDriveBackupUIState,
        SelectionGDriveBackupAction,
        SelectionGDriveBackupViewModel>() {

    /**
     * Must be injected before viewModel is first read, because the delegate below builds the view
     * model with it.
     */
    @Inject
    lateinit var factory: SelectionGDriveBackupViewModel.Factory

    override val layoutRes: Int = 0

    private val googleAuthDialogHandler = GoogleAuthDialogHandler()

    /**
     * Registered in a field initializer so the launcher exists before the fragment starts, as the
     * Activity Result API requires.
     */
    private val signInGoogleLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        googleAuthDialogHandler.processSignInResult(result) { action ->
            viewModel.handle(SelectionGDriveBackupAction.GoogleAuthActionReceived(action))
        }
    }

    override val viewModel by assistedViewModel { factory.create() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            // Disposes the composition with the view lifecycle rather than the fragment's, so a
            // fragment on the back stack drops its UI when its view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                DalledorTheme {
                    SelectionGDriveBackupScreen(
                        modifier = Modifier.fillMaxSize(),
                        viewModel = viewModel,
                    )
                }
            }
        }

    /**
     * EasyPermissions calls this once every permission requested with code 1001 is granted, and it
     * fires only because onRequestPermissionsResult passes the results on to the library.
     */
    @AfterPermissionGranted(1001)
    fun onPermissionsGranted() {
        viewModel.handle(
            SelectionGDriveBackupAction.GoogleAuthActionReceived(GoogleAuthComponentAction.DrivePermissionsGranted),
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onSideEffect(sideEffect: SelectionGDriveBackupSideEffect) {
        super.onSideEffect(sideEffect)
        when (sideEffect) {
            is SelectionGDriveBackupSideEffect.GoogleAuthSideEffect -> {
                // Passes the launcher and the fragment so the handler can start the sign-in flow,
                // whose result comes back through signInGoogleLauncher.
                googleAuthDialogHandler.handle(sideEffect.authEffect, signInGoogleLauncher, this)
            }
            else -> {}
        }
    }

    companion object {

        fun newInstance() = SelectionGDriveBackupFragment().apply {
            arguments = bundleOf()
        }
    }
}
