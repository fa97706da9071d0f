/*
 * Payload for a backup prompt: which container, and the isGDriveBackup flag.
 */
package io.dalledor.android.domain.wallet.management.models

data class ShowBackupPromptEvent(val walletContainerId: String, val isGDriveBackup: Boolean)
