/*
 * Builds the fragment for managing a Google Drive backup and puts the wallet container id, its
 * type and the account list into its arguments bundle under fixed keys.
 */
package io.dalledor.android.feature.gdrive.backup.manage

import android.os.Parcelable

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import io.dalledor.android.feature.gdrive.backup.manage.presentation.ManageGDriveBackupFragment

object FeatureManageGDriveBackupCreator {

    private const val KEY_WALLET_CONTAINER_TYPE = "KEY_WALLET_CONTAINER_TYPE"

    fun newInstance(
        walletContainerId: String,
        walletContainerType: String,
        accounts: List<Parcelable>
    ): Fragment {
        return ManageGDriveBackupFragment().apply {
            arguments = bundleOf(
                "WALLET_CONTAINER_ID" to walletContainerId,
                KEY_WALLET_CONTAINER_TYPE to walletContainerType,
                "KEY_ACCOUNT_ADDRESS" to ArrayList(accounts)
            )
        }
    }
}
