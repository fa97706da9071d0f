/*
 * Sealed set of one-off effects for the backup chooser: going back, passing on a Google auth
 * effect, showing manual backup, or launching password creation.
 */
package io.dalledor.android.feature.wallet.backup.choose.presentation

import io.dalledor.android.core.arch.SideEffect
import io.dalledor.android.feature.google.auth.presentation.component.GoogleAuthComponentSideEffect

sealed class ChooserBackupSideEffect : SideEffect {
    object Back : ChooserBackupSideEffect()
    /**
     * Carries the Google auth component's own effect inside this type, so a receiver reads it from
     * googleAuthEffect.
     */
    class GoogleAuthEffect(val googleAuthEffect: GoogleAuthComponentSideEffect) : ChooserBackupSideEffect()
    object ShowManualBackup : ChooserBackupSideEffect()
    object LaunchCreationPassword : ChooserBackupSideEffect()
}
