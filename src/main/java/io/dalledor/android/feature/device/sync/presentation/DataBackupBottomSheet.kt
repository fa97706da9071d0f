/*
 * Shows the cloud sync promo as a rounded bottom sheet backed by its own DataBackupViewModel,
 * which is always created in cloudSyncPromo mode. Side effects from the view model either close
 * the sheet or open the backup settings screen. Closing the sheet notifies a parent fragment that
 * implements DismissListener. The companion show method adds the sheet under a fixed tag and skips
 * the add while a fragment with that tag is already found.
 */
package io.dalledor.android.feature.device.sync.presentation

import android.content.DialogInterface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import io.dalledor.android.core.ui.base.BaseMVIRoundedBottomSheet
import io.dalledor.android.core.ui.base.DismissListener
import io.dalledor.android.feature.device.sync.presentation.screens.CloudSyncPromoBottomSheetScreen
import io.dalledor.android.feature.device.sync.state.DataBackupState
import io.dalledor.android.feature.device.sync.state.DataBackupUIState
import javax.inject.Inject

/**
 * A bottom sheet that invites the user to turn on the cloud sync.
 */
internal class DataBackupBottomSheet :
    BaseMVIRoundedBottomSheet<DataBackupState, DataBackupSideEffect, DataBackupUIState, DataBackupAction, DataBackupViewModel>() {
    /**
     * Filled by injection, and it must be set before viewModel is first read, because the lazy
     * factory below calls it.
     */
    @Inject
    lateinit var factory: DataBackupViewModel.Factory

    /**
     * Scoped to this sheet's own ViewModelStore, so the view model lives and dies with the sheet
     * rather than with its parent.
     */
    override val viewModel: DataBackupViewModel by createViewModelLazy(
        viewModelClass = DataBackupViewModel::class,
        storeProducer = { this.viewModelStore },
        extrasProducer = {
            (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        factoryProducer = {
            object : AbstractSavedStateViewModelFactory(
                this@DataBackupBottomSheet,
                arguments
            ) {
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T {
                    // The key, class and SavedStateHandle are ignored. The unchecked cast holds
                    // because only DataBackupViewModel is ever requested through this factory.
                    return factory.create(DataBackupViewModel.UiMode.cloudSyncPromo) as T
                }
            }
        }
    )

    @Composable
    override fun CreateScreen() = CloudSyncPromoBottomSheetScreen(modifier = Modifier, viewModel = viewModel)

    /**
     * The parent is told before the base dismiss logic runs. A parent that does not implement
     * DismissListener gets no call.
     */
    override fun onDismiss(dialog: DialogInterface) {
        (parentFragment as? DismissListener)?.let { listener ->
            listener.invoke()
        }
        super.onDismiss(dialog)
    }

    override val launchExpanded: Boolean = true

    override fun onSideEffect(sideEffect: DataBackupSideEffect) {
        super.onSideEffect(sideEffect)
        when (sideEffect) {
            is DataBackupSideEffect.Dismiss -> {
                // Allows dismissal even after the host's state has been saved, where a plain
                // dismiss would throw.
                dismissAllowingStateLoss()
            }
            is DataBackupSideEffect.OpenBackupSettingsScreen -> {
                openSettingsBackupScreen()
            }
        }
    }

    companion object {
        private const val TAG = "DataBackupBottomSheet"
        fun show(fragmentManager: FragmentManager) {
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                DataBackupBottomSheet().show(fragmentManager, TAG)
            }
        }
    }
}
