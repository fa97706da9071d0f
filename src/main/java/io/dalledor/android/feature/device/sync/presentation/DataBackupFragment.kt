/*
 * Shows the cloud-sync backup screen inside a fragment, drawing it with Compose, and opens the
 * system backup settings when asked. The view model comes from an injected assisted factory in
 * full-screen cloud-sync mode. The composition is torn down with the view lifecycle. Side effects
 * go to the base class first, and only the settings request is then handled here.
 */
package io.dalledor.android.feature.device.sync.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.ui.base.BaseMVIFragment
import io.dalledor.android.core.ui.utils.assistedViewModel
import io.dalledor.android.feature.device.sync.presentation.screens.CloudSyncFullScreen
import io.dalledor.android.feature.device.sync.state.DataBackupState
import io.dalledor.android.feature.device.sync.state.DataBackupUIState
import javax.inject.Inject
import androidx.fragment.app.Fragment
import android.content.ComponentName
import android.content.Intent

internal class DataBackupFragment : BaseMVIFragment<DataBackupState, DataBackupSideEffect, DataBackupUIState, DataBackupAction, DataBackupViewModel>() {

    @Inject
    lateinit var factory: DataBackupViewModel.Factory

    /**
     * No layout resource is used here, because onCreateView builds the view in code.
     */
    override val layoutRes: Int = 0

    /**
     * Created lazily on first access, so factory must already be injected by then.
     */
    override val viewModel: DataBackupViewModel by assistedViewModel { factory.create(DataBackupViewModel.UiMode.cloudSyncFullScreen) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        // Disposing with the view lifecycle, not the fragment's, stops the composition from
        // outliving its view while the fragment is kept on the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        setContent {
            DalledorTheme {
                CloudSyncFullScreen(Modifier.fillMaxSize(), viewModel)
            }
        }
    }

    override fun onSideEffect(sideEffect: DataBackupSideEffect) {
        super.onSideEffect(sideEffect)
        // Dismiss falls to the else branch and is ignored here.
        when (sideEffect) {
            is DataBackupSideEffect.OpenBackupSettingsScreen -> openSettingsBackupScreen()
            else -> Unit
        }
    }
}

// Opens the system backup settings; a missing settings activity is only logged.
internal fun Fragment.openSettingsBackupScreen() {
    try {
        // The explicit component points at one settings activity. If that activity is absent,
        // startActivity throws and the exception is caught below.
        startActivity(
            Intent().setComponent(
                ComponentName(
                    "com.android.settings",
                    "com.android.settings.backup.UserBackupSettingsActivity"
                )
            )
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
