/*
 * Hosts a Compose screen for managing a Google Drive backup of one wallet container, and connects
 * its view model to bottom sheets, Google sign-in and Drive permissions. newInstance packs the
 * container id, type name and accounts into arguments, which the view model factory reads back.
 * The view model emits side effects that onSideEffect turns into bottom sheets or auth steps.
 * Their outcomes return through fragment result listeners, the sign-in launcher or the permission
 * callback, and each becomes another action for the view model.
 */
package io.dalledor.android.feature.gdrive.backup.manage.presentation

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.data.realm.model.WalletContainerType
import io.dalledor.android.core.ui.base.BaseMVIFragment
import io.dalledor.android.core.ui.legacy.dialogs.NoticeBottomSheet
import io.dalledor.android.core.ui.utils.assistedViewModel
import io.dalledor.android.feature.gdrive.backup.manage.R
import io.dalledor.android.feature.gdrive.backup.manage.presentation.screens.ManageGDriveBackupScreen
import io.dalledor.android.feature.gdrive.backup.manage.state.ManageGDriveBackupState
import io.dalledor.android.feature.gdrive.backup.manage.state.ManageGDriveBackupUIState
import io.dalledor.android.feature.google.auth.presentation.GoogleAuthDialogHandler
import io.dalledor.android.feature.google.auth.presentation.component.GoogleAuthComponentAction
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.ui.components.items.AccountShortUIItem
import javax.inject.Inject
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

class ManageGDriveBackupFragment :
    BaseMVIFragment<ManageGDriveBackupState, ManageGDriveBackupSideEffect, ManageGDriveBackupUIState, ManageGDriveBackupAction, ManageGDriveBackupViewModel>() {

    @Inject
    lateinit var appScreens: AppScreens

    @Inject
    lateinit var factory: ManageGDriveBackupViewModel.Factory

    /**
     * Built lazily from the arguments set in newInstance, so the keys must match there; a missing
     * key fails on the non-null assertion, and an unknown type name makes valueOf throw
     * IllegalArgumentException.
     */
    override val viewModel: ManageGDriveBackupViewModel by assistedViewModel {
        factory.create(
            requireArguments().getString("WALLET_CONTAINER_ID")!!,
            WalletContainerType.valueOf(requireArguments().getString(KEY_WALLET_CONTAINER_TYPE)!!),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and later use the class-typed overload, and older versions fall back to
                // the deprecated untyped one.
                requireArguments().getParcelableArrayList("KEY_ACCOUNT_ADDRESS", AccountShortUIItem::class.java)
            } else {
                @Suppress("DEPRECATION") requireArguments().getParcelableArrayList<AccountShortUIItem>("KEY_ACCOUNT_ADDRESS")
            }!!
        )
    }

    private val googleAuthDialogHandler = GoogleAuthDialogHandler()

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the fragment is created; the sign-in result is turned into a GoogleAuthAction for the
     * view model.
     */
    private val signInGoogleLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        googleAuthDialogHandler.processSignInResult(result) { action ->
            viewModel.handle(ManageGDriveBackupAction.GoogleAuthAction(action))
        }
    }

    // The screen is built with Compose in onCreateView, so no layout resource is used.
    override val layoutRes: Int = 0

    /**
     * Both listeners sit on the activity's fragment manager. The first is bound to the view
     * lifecycle and is removed with the view, while the second is bound to the fragment itself and
     * is cleared by hand in onDestroyView.
     */
    private fun handleFragmentResult() {
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "BOTTOMSHEET_EXTRA_KEY",
            viewLifecycleOwner
        ) { _, bundle ->

            when {
                // The keys match the positiveKeyExtra values passed in onSideEffect; they are
                // checked in order, so a bundle holding both keys triggers only the backup.
                bundle.containsKey("BACKUP_EXTRA") ->
                    viewModel.handle(
                        ManageGDriveBackupAction.LaunchManualBackupClick
                    )

                bundle.containsKey("REMOVE_GROUP_KEY") ->
                    viewModel.handle(
                        ManageGDriveBackupAction.DeletionBackupConfirmed
                    )
            }
        }
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "KEY_GDRIVE_BACKUP_COMPLETED",
            this
        ) { _, bundle ->
            val fileId = bundle.getString("KEY_FILE_ID") ?: return@setFragmentResultListener
            viewModel.handle(ManageGDriveBackupAction.GDriveBackupCompleted(fileId))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Registered here because viewLifecycleOwner exists once view creation starts; registering
        // again for the same key replaces the earlier listener.
        handleFragmentResult()
        return ComposeView(requireContext()).apply {
            // Ties the composition to the view lifecycle, so it is disposed when the view goes
            // away even while the fragment lives on.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                DalledorTheme {
                    ManageGDriveBackupScreen(modifier = Modifier.fillMaxSize(), viewModel = viewModel)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Needed because this listener was registered with the fragment as owner, so it would
        // otherwise outlive the view.
        requireActivity().supportFragmentManager.clearFragmentResultListener(
            "KEY_GDRIVE_BACKUP_COMPLETED"
        )
        super.onDestroyView()
    }

    /**
     * EasyPermissions calls this once every permission asked for with request code 1001 is
     * granted, after the forwarding in onRequestPermissionsResult.
     */
    @AfterPermissionGranted(1001)
    fun onPermissionsGranted() {
        viewModel.handle(
            ManageGDriveBackupAction.GoogleAuthAction(
                GoogleAuthComponentAction.DrivePermissionsGranted
            )
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding lets EasyPermissions find and invoke the annotated method above.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onSideEffect(sideEffect: ManageGDriveBackupSideEffect) {
        super.onSideEffect(sideEffect)
        // The object side effect is matched by equality and the others by type, because those
        // carry data.
        when {
            sideEffect == ManageGDriveBackupSideEffect.ShowManualBackupWarningDialog ->
                NoticeBottomSheet.show(
                    childFragmentManager,
                    getString(R.string.backup_your_recovery_phrase),
                    getString(R.string.manual_backup_notice_subtitle),
                    getString(R.string.skip),
                    getString(R.string.backup_button_titlle),
                    positiveKeyExtra = "BACKUP_EXTRA"
                )

            sideEffect is ManageGDriveBackupSideEffect.ShowWarningDeleteGDriveBackup ->
                appScreens.ShowWarningRemoveWalletGroupBS(
                    fragmentManager = childFragmentManager,
                    addresses = sideEffect.accounts,
                    titleRes = R.string.google_drive_delete_backup,
                    subtitleRes = sideEffect.subtitleRes,
                    buttonTitleRes = R.string.google_drive_delete_backup_button_title,
                    chipTitle = R.string.google_drive_delete_chip_title,
                    positiveKeyExtra = "REMOVE_GROUP_KEY"
                )

            // The handler gets the launcher and this fragment so it can start sign-in or ask for
            // permissions; results come back through the launcher callback or
            // onPermissionsGranted.
            sideEffect is ManageGDriveBackupSideEffect.GoogleAuthSideEffect -> googleAuthDialogHandler.handle(
                sideEffect.authEffect,
                signInGoogleLauncher,
                this
            )
        }
    }

    companion object {
        private const val KEY_WALLET_CONTAINER_TYPE = "KEY_WALLET_CONTAINER_TYPE"

        fun newInstance(
            walletContainerId: String,
            walletContainerType: WalletContainerType,
            accounts: List<AccountShortUIItem>
        ) = ManageGDriveBackupFragment().apply {
            // The type is stored by name to match valueOf on the reading side, and the accounts
            // are copied into an ArrayList because the bundle stores a parcelable ArrayList.
            arguments = bundleOf(
                "WALLET_CONTAINER_ID" to walletContainerId,
                KEY_WALLET_CONTAINER_TYPE to walletContainerType.name,
                "KEY_ACCOUNT_ADDRESS" to ArrayList(accounts)
            )
        }
    }
}
