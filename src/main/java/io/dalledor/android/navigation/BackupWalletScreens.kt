/*
 * Declares the backup-flow destinations. Each returns a Cicerone FragmentScreen built from a
 * wallet container id, raw byte arrays, or both.
 */
package io.dalledor.android.navigation

import android.os.Parcelable

import com.github.terrakok.cicerone.androidx.FragmentScreen

interface BackupWalletScreens {
    /**
     * The pincode and password are passed as byte arrays, not strings.
     */
    fun CreationGDriveBackupScreen(walletContainerId: String, pincodeValue: ByteArray, passwordValue: ByteArray): FragmentScreen
    fun ChooserBackupScreen(walletContainerId: String): FragmentScreen
    fun CreationBackupPasswordScreen(walletContainerId: String): FragmentScreen
    fun ManageGDriveBackupScreen(walletContainerId: String, walletContainerType: String, accounts: List<Parcelable>): FragmentScreen
    fun SelectionGDriveBackupScreen(): FragmentScreen
    fun DecryptionGDriveBackupScreen(file: ByteArray, pincode: ByteArray): FragmentScreen
}
