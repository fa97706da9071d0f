/*
 * Hosts the password screen in a ComposeView. The fragment builds its view model through the
 * injected assisted factory from the two byte arrays in its arguments, then hands it to
 * DecryptionGDriveBackupScreen inside DalledorTheme.
 */
package io.dalledor.android.feature.gdrive.backup.restore.decryption.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.ui.base.BaseMVIFragment
import io.dalledor.android.core.ui.utils.assistedViewModel
import io.dalledor.android.feature.gdrive.backup.restore.decryption.FeatureDecryptionGDriveBackupCreator.KEY_FILE
import io.dalledor.android.feature.gdrive.backup.restore.decryption.presentation.screens.DecryptionGDriveBackupScreen
import io.dalledor.android.feature.gdrive.backup.restore.decryption.state.DecryptionGDriveBackupState
import io.dalledor.android.feature.gdrive.backup.restore.decryption.state.DecryptionGDriveBackupUIState
import io.dalledor.android.navigation.AppScreens
import javax.inject.Inject

/**
 * Asks for the backup's password and decrypts the chosen Drive backup with it; the arguments hold
 * the backup file and the app's pincode data.
 */
class DecryptionGDriveBackupFragment :
    BaseMVIFragment<
        DecryptionGDriveBackupState,
        DecryptionGDriveBackupSideEffect,
        DecryptionGDriveBackupUIState,
        DecryptionGDriveBackupAction,
        DecryptionGDriveBackupViewModel>() {

    @Inject
    lateinit var factory: DecryptionGDriveBackupViewModel.Factory

    @Inject
    lateinit var appScreens: AppScreens

    /**
     * No layout resource is used, because onCreateView returns the ComposeView instead.
     */
    override val layoutRes: Int = 0

    /**
     * Both arguments are required: a missing KEY_FILE or PRIVATE_DATA entry makes requireArguments
     * or the !! throw when the view model is built. The factory must already be injected at that
     * point.
     */
    override val viewModel by assistedViewModel {
        factory.create(
            file = requireArguments().getByteArray(KEY_FILE)!!,
            pincode = requireArguments().getByteArray("PRIVATE_DATA")!!
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the view's lifecycle is destroyed, not the
            // fragment's, so a recreated view gets a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                DalledorTheme {
                    DecryptionGDriveBackupScreen(
                        modifier = Modifier.fillMaxSize(),
                        viewModel = viewModel,
                    )
                }
            }
        }
}
